/*
 * Confirms withdrawal with a two-button MaterialDialog and calls the listener given at
 * construction when the positive button is pressed. The negative button has no handler. With a
 * null listener, the positive press does nothing beyond the dialog's own behaviour. show registers
 * the dialog with SessionTimeoutManager.
 */
package app.common.sync;

import android.app.Activity;

import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

/** 退会確認ダイアログ */
public class WithdrawalDialog {

    private MaterialDialog dialog;

    private WithdrawalListener listener;

    public
    WithdrawalDialog(Activity activity, WithdrawalListener listener) {
        this.listener = listener;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(R.string.withdrawal_confirm_title);
        builder.content(R.string.withdrawal_confirm_message);
        builder.positiveText(R.string.withdrawal_confirm_positive);
        builder.negativeText(R.string.withdrawal_confirm_negative);
        MaterialDialog.SingleButtonCallback clickListener = new MaterialDialog.SingleButtonCallback(){
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // The listener is fixed at construction, and there is no setter, so it cannot be
                // replaced later.
                if(WithdrawalDialog.this.listener != null){
                    WithdrawalDialog.this.listener.onWithdrawalConfirmed();
                }
            }
        };
        builder.onPositive(clickListener);
        dialog = builder.build();
    }

    public void show(Activity activity){
        if(dialog != null){
            dialog.show();
            SessionTimeoutManager.attachTouchMonitor(activity, dialog);
        }
    }

    public interface WithdrawalListener {
        void onWithdrawalConfirmed();
    }
}
