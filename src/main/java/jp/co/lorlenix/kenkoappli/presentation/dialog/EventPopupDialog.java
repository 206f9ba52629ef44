/*
 * Event popup notification dialog for the premium home screen. Creation binds the views and shows
 * the model's title. When offline it shows the bundled image; otherwise it asks the hosting
 * PremiumHomeActivity to load today's lottery image, and the result comes back through
 * onImageLoaded. Clicking the image opens the event screen and dismisses, while the negative
 * button only dismisses.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumViewBridge.ImageLoadListener;

import app.common.security.DateUtils;
import app.common.security.NetworkUtil;
import app.model.PopupNotificationModel;

import jp.co.lorlenix.kenkoappli.presentation.view.common.NotificationDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumNavigator;
import jp.co.neofirst.kenkoappli.R;

final public class EventPopupDialog extends NotificationDialog implements ImageLoadListener {
    @BindView(R.id.eventPopupTitle)
    TextView mTitleView;

    @BindView(R.id.eventPopupImage)
    ImageView mImageView;

    /**
     * The %s is replaced by the current date as formatted by DateUtils.formatDate, giving a path
     * of the form lottery/image_ followed by that text and .png.
     */
    private final String LOTTERY_IMAGE_FORMAT = "lottery/image_%s.png";

    /**
     * インスタンス作成
     *
     * @param notificationModel ダイアログに使用するデータ
     * @return ダイアログインスタンス
     */
    public static EventPopupDialog newInstance(PopupNotificationModel notificationModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("NotificationModel", notificationModel);
        EventPopupDialog dialog = new EventPopupDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private void showDefaultImage() {
        // The null check lets this run safely even when the views are not bound.
        if (mImageView != null) {
            mImageView.setImageResource(R.drawable.prm_event_popup_img);
        }
    }

    @Override
    public void onImageLoaded(final Bitmap bitmap) {
        // A null bitmap falls back to the bundled default image.
        if (bitmap == null) {
            showDefaultImage();
        } else {
            mImageView.setImageBitmap(bitmap);
        }
    }

    /**
     * ダイアログ作成
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Hosting must be a PremiumHomeActivity, since its loadImage is needed below.
        final PremiumHomeActivity activity = (PremiumHomeActivity) getActivity();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_layout_event_popup);

        ButterKnife.bind(this, dialog);

        // getNotificationModel comes from the base class, so the title shown depends on the model
        // that base holds.
        mTitleView.setText(getNotificationModel().getTitle());

        if (NetworkUtil.isOffline()) {
            showDefaultImage();
        } else {
            // This dialog is passed as the listener, so the loaded bitmap returns through
            // onImageLoaded.
            activity.loadImage(this, String.format(LOTTERY_IMAGE_FORMAT, DateUtils.formatDate(DateUtils.getNow())));
        }

        return dialog;
    }

    @Override
    public void onLoadStarted() {
    }

    @OnClick(R.id.eventPopupImage)
    void onImageClicked() {
        // Navigation runs before dismiss.
        PremiumNavigator.INSTANCE.showEvent();
        dismiss();
    }

    @OnClick(R.id.eventPopupNegativeButton)
    void onNegativeButtonClicked() {
        dismiss();
    }
}
