/*
 * Dialog asking to confirm leaving the enrollee registration. Creation builds a titleless dialog
 * and binds its two buttons. Back only dismisses it, while OK dismisses and tells the registration
 * activity to run its saved handling. Once the activity exists, the window is widened to full
 * width, the background is made transparent and touching outside cancels.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.RegisterEnrolleeActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * 被保険者情報戻り確認ダイアログ
 */
final public class EnrolleeCancelDialog extends BaseDialogFragment {
    /**
     * ダイアログ作成
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Activity activity = getActivity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.initial_fragment_enrollee_cancel);

        // Binding after setContentView connects both buttons to their handlers.
        ButterKnife.bind(this, dialog);

        return dialog;
    }

    @OnClick(R.id.cancelBackButton)
    void onBackClicked() {
        dismiss();
    }

    @OnClick(R.id.cancelOkButton)
    void onOkClicked() {
        // The cast on the next line requires the host to be a RegisterEnrolleeActivity.
        dismiss();
        ((RegisterEnrolleeActivity) getActivity()).onEnrolleeSaved();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        // This runs after onCreateDialog, so getDialog returns the dialog built there.
        super.onActivityCreated(savedInstanceState);

        // ダイアログを横幅いっぱいに表示
        Window windows = getDialog().getWindow();
        // Layout changes are applied only when the dialog has a window, because getWindow can
        // return null.
        if (windows != null) {
            windows.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        makeBackgroundTransparent();

        // ダイアログ外側接触時キャンセル有効化
        enableCancelOnTouchOutside();
    }
}
