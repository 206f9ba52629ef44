/*
 * Warns that the contract is in its grace period, choosing a family or contractor message and
 * showing the remaining days. newInstance puts the family flag and day count in the arguments.
 * onCreate reads the day count from saved state or the arguments, and onSaveInstanceState writes
 * it back. onCreateDialog builds the message from it with an OK button.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import jp.co.lorlenix.kenkoappli.presentation.view.common.QueuedDialogFragment;
import jp.co.neofirst.kenkoappli.R;

/**
 * 猶予期間表示ダイアログ
 *
 */
public final class GracePeriodDialog extends PrmFamilyFragment {

    /** 残りの猶予期間 */
    private int graceDays;

    /**
     * 表示メッセージの構築を行う
     *
     * @return 表示メッセージ
     */
    private CharSequence buildMessage() {
        // The inherited isFamily flag picks which format string gets the day text.
        final int resId = isFamily
                ? R.string.grace_period_family_message
                : R.string.grace_period_contractor_message;
        // Example: graceDays of 1, 0 or any negative value gives "本日", while 5 gives "あと5日"; the
        // result fills the chosen resource's format argument.
        final String dispDays =
                graceDays <= 1 ? "本日" : String.format("あと%d日", graceDays);
        return getString(resId, dispDays);
    }

    /**
     * ダイアログを構築する
     *
     * @param family 家族ユーザの場合 true
     * @param days 残りの猶予期間
     * @return ダイアログ
     */
    public static QueuedDialogFragment newInstance(
            final boolean family, final int days) {
        Bundle args = new Bundle();
        args.putBoolean("IsFamily", family);
        args.putInt("GracePeriodDays", days);

        QueuedDialogFragment f = new GracePeriodDialog();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over the arguments, so a recreated fragment keeps the value from
        // onSaveInstanceState.
        Bundle args = savedInstanceState;
        if (args == null) {
            args = getArguments();
        }
        if (args != null) {
            // getInt returns 0 when the key is absent, and buildMessage shows 0 as "本日".
            graceDays = args.getInt("GracePeriodDays");
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key as newInstance, so onCreate reads either bundle with one lookup.
        outState.putInt("GracePeriodDays", graceDays);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final FragmentActivity a = getActivity();

        final MaterialDialog.Builder builder = new MaterialDialog.Builder(a);
        // onCreateDialog runs after onCreate, so graceDays is already restored; getString inside
        // buildMessage needs the fragment attached.
        builder.content(buildMessage());
        builder.positiveText(android.R.string.ok);

        return builder.build();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Only delegates to super; unlike ExpiredContractDialog, the host gets no dismissal
        // callback.
        super.onDismiss(dialog);
    }
}
