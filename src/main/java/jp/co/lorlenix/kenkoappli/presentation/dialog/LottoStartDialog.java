/*
 * Notification dialog that offers to start a lottery. On first creation it sets the home
 * activity's step sync according to the notification category. The dialog shows the model's title
 * and message. Draw dismisses and sends the category to the home activity's lottery entry, while
 * close only dismisses.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.NotificationDialog;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.PushCategory;

import app.model.PopupNotificationModel;

/**
 * 抽選開始ダイアログ
 */
final public class LottoStartDialog extends NotificationDialog {
    @BindView(R.id.startLottoTitle)
    TextView mTitleView;

    @BindView(R.id.startLottoMessage)
    TextView mMessageView;

    /**
     * データを指定し、インスタンスを生成する。
     *
     * @param notificationModel ダイアログに使用するデータ
     * @return ダイアログインスタンス
     */
    public static LottoStartDialog newInstance(PopupNotificationModel notificationModel) {
        Bundle bundle = new Bundle();
        // The framework keeps fragment arguments across re-creation, so the model stored under
        // this key survives a restore.
        bundle.putSerializable("NotificationModel", notificationModel);
        LottoStartDialog dialog = new LottoStartDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means a restore after re-creation, and then step sync is left as it is.
        if (savedInstanceState == null) {
            BaseHomeActivity home = (BaseHomeActivity) getActivity();
            // Step sync is turned on only for PREMIUM_LOTTERY; any other category turns it off.
            home.setStepSyncEnabled(notificationModel.getAppNotificationType() == PushCategory.PREMIUM_LOTTERY);
        }
    }

    /**
     * ダイアログ作成
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Activity activity = getActivity();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_layout_lotto_start);
        ButterKnife.bind(this, dialog);

        // The title and message come from the base class's notificationModel, and either may be
        // null, which setText accepts.
        String title = notificationModel.getTitle();
        String message = notificationModel.getMessage();

        mTitleView.setText(title);
        mMessageView.setText(message);

        return dialog;
    }

    @OnClick(R.id.startLottoDraw)
    void onDrawClicked() {
        dismiss();
        // The category is passed on so that the home activity can choose which lottery to open.
        PushCategory category = notificationModel.getAppNotificationType();
        ((BaseHomeActivity) getActivity()).goLottery(category);
    }

    @OnClick(R.id.startLottoClose)
    void onCloseClicked() {
        dismiss();
    }
}
