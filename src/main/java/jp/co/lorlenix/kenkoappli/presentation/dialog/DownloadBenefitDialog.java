/*
 * Notification dialog for a download benefit. newInstance puts the popup model into the fragment
 * arguments, creation inflates the dialog layout and binds the click, and pressing draw-now
 * dismisses the dialog and asks the home activity to go to the lottery organization screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import app.model.PopupNotificationModel;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.NotificationDialog;
import jp.co.neofirst.kenkoappli.R;

/**
 * ダウンロード特典ダイアログ
 */
final public class DownloadBenefitDialog extends NotificationDialog {

    /**
     * インスタンス作成
     *
     * @param notificationModel ダイアログに使用するデータ
     * @return ダイアログインスタンス
     */
    public static DownloadBenefitDialog newInstance(PopupNotificationModel notificationModel) {
       Bundle bundle = new Bundle();
       // The framework keeps fragment arguments across re-creation, so the model stored under this
       // key survives a restore.
       bundle.putSerializable("NotificationModel", notificationModel);
       DownloadBenefitDialog dialog = new DownloadBenefitDialog();
       dialog.setArguments(bundle);
       return dialog;
    }

    /**
     * ダイアログ作成
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_layout_download_benefit);

        // Binding after setContentView is what connects the draw-now button to onDrawNowClicked.
        ButterKnife.bind(this, dialog);

        return dialog;
    }

    @OnClick(R.id.drawNowButton)
    void onDrawNowClicked() {
        dismiss();
        // This cast requires the host to be a BaseHomeActivity, or a ClassCastException is thrown.
        final Activity activity = (BaseHomeActivity) getActivity();
        ((BaseHomeActivity) activity).goLotteryOrganization();
    }
}
