/*
 * Shows a yes/no confirmation dialog that displays an email address and, when the positive button
 * is pressed, asks the hosting UserRegisterMailActivity to resend the verification mail. The
 * address travels in the arguments Bundle under "MailAddress". onCreate reads it back, preferring
 * saved state over the arguments, and onSaveInstanceState writes it out again so it survives
 * recreation. onCreate runs before onCreateDialog in the DialogFragment lifecycle, so the field is
 * already filled when the message text is built.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import jp.co.neofirst.kenkoappli.R;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 確認ダイアログ
 */
public final class MailRegisterConfirmDialogFragment extends DialogFragment {
    /**
     * Stays null until onCreate finds the key; a null address is then passed as-is into the
     * message format.
     */
    private String mailAddress = null;

    /**
     * インスタンス生成
     *
     * @param mailAddress メールアドレス
     * @return フラグメントインスタンス
     */
    public static MailRegisterConfirmDialogFragment newInstance(final String mailAddress) {
        // MailAddress
        final Bundle bundle = new Bundle();
        // The key must match the one read in onCreate and written in onSaveInstanceState, or the
        // address is lost.
        bundle.putString("MailAddress", mailAddress);

        final MailRegisterConfirmDialogFragment fragment = new MailRegisterConfirmDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * ダイアログ生成処理
     *
     * @param savedInstanceState 保存インスタンスデータ
     * @return ダイアログ
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The cast assumes the dialog is only shown from UserRegisterMailActivity; any other host
        // throws ClassCastException here.
        final UserRegisterMailActivity activity = ((UserRegisterMailActivity) getActivity());
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);

        builder.title(R.string.mail_registration_confirm_title);
        // The address is supplied as the format argument of the message string resource.
        builder.content(R.string.mail_registration_confirm_message, mailAddress);
        builder.negativeText(R.string.mail_registration_confirm_no);
        builder.positiveText(R.string.mail_registration_confirm_yes);

        // Only the positive button has a callback; the negative button has no handler of its own
        // here.
        builder.onPositive((dialog, which) -> {
            activity.resendMailVerification();
        });

        return builder.build();
    }

    /**
     * フラグメント生成時処理
     *
     * @param savedInstanceState 保存インスタンスデータ
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is checked first so the value restored after recreation takes precedence;
        // both bundles use the same key.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getArguments();
        }
        if (bundle != null) {
            mailAddress = bundle.getString("MailAddress");
        }
    }

    /**
     * フラグメントデータ保存時処理
     *
     * @param outState 保存データ
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // MailAddress
        outState.putString("MailAddress", mailAddress);
    }
}
