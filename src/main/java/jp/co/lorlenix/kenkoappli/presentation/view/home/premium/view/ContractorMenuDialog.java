/*
 * Shows a queued MaterialDialog with a title, a message and two buttons, which report true or
 * false to the host BaseActivity through onQrMigrationResult. The host is cast to BaseActivity
 * when the dialog is built, so showing it from any other activity fails with a ClassCastException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.app.Dialog;
import android.os.Bundle;

import app.common.session.BaseActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import jp.co.lorlenix.kenkoappli.presentation.view.common.QueuedDialogFragment;
import jp.co.neofirst.kenkoappli.R;

/**
 * 契約者メニューダイアログ
 *
 */
public final class ContractorMenuDialog extends QueuedDialogFragment {

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Both button lambdas capture this activity, so the result goes to the activity that
        // existed when the dialog was built.
        final BaseActivity a = (BaseActivity) getActivity();

        final MaterialDialog.Builder builder = new MaterialDialog.Builder(a);
        builder.title(R.string.contractor_menu_dialog_title);
        builder.content(R.string.contractor_menu_dialog_message);
        builder.positiveText(R.string.contractor_menu_positive);
        builder.negativeText(R.string.contractor_menu_negative);
        // Each button has its own static handler; both ignore dialog and which, and differ only in
        // the boolean passed on.
        builder.onPositive(
                (dialog, which) -> onConfirm(a, dialog, which));
        builder.onNegative(
                (dialog, which) -> onCancel(a, dialog, which));

        return builder.build();
    }

    /**
     * 肯定ボタン押下時の処理
     *
     * @param activity 呼び出し元のアクティビティ
     * @param dialog 自身
     * @param which 押されたボタン
     */
    private static void onConfirm(final BaseActivity activity,
            final MaterialDialog dialog,
            final DialogAction which) {
        activity.onQrMigrationResult(true);
    }

    /**
     * 否定ボタン押下時の処理
     *
     * @param activity 呼び出し元のアクティビティ
     * @param dialog 自身
     * @param which 押されたボタン
     */
    private static void onCancel(final BaseActivity activity,
            final MaterialDialog dialog,
            final DialogAction which) {
        activity.onQrMigrationResult(false);
    }

    /**
     * Overrides the QueuedDialogFragment hook with an empty body, so this dialog sends no
     * notification of its own.
     */
    @Override
    public void dispatchNotification() {
    }
}
