/*
 * Tells the user their contract has expired, with an OK button and a message chosen by the
 * inherited isFamily flag. newInstance stores that flag in the arguments. On dismissal the host
 * activity is called back only if it implements OnDialogDismissListener.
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
 * 契約切れダイアログ
 *
 */
public final class ExpiredContractDialog extends PrmFamilyFragment {

    /** コールバック */
    @FunctionalInterface
    public interface OnDialogDismissListener {
        /**
         * ダイアログ消去時のコールバック
         */
        void onDialogDismissed();
    }

    /**
     * ダイアログを構築する
     *
     * @param family 家族ユーザの場合 true
     * @return ダイアログ
     */
    public static QueuedDialogFragment newInstance(final boolean family) {
        Bundle args = new Bundle();
        // Uses the same "IsFamily" key that GracePeriodDialog writes, so both dialogs carry the
        // family flag the same way.
        args.putBoolean("IsFamily", family);

        QueuedDialogFragment f = new ExpiredContractDialog();
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final FragmentActivity a = getActivity();

        final MaterialDialog.Builder builder = new MaterialDialog.Builder(a);
        // isFamily is not set in this class but inherited; false selects the contractor message.
        if (isFamily) {
            builder.content(R.string.contract_expired_family_message);
        } else {
            builder.content(R.string.contract_expired_contractor_message);
        }
        builder.positiveText(android.R.string.ok);

        return builder.build();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Base dismissal runs first, and only then is the host told.
        super.onDismiss(dialog);

        final FragmentActivity a = getActivity();
        // instanceof is also false when getActivity returns null, so a detached fragment sends no
        // callback.
        if (a instanceof OnDialogDismissListener) {
            ((OnDialogDismissListener) a).onDialogDismissed();
        }
    }
}
