package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.os.Bundle;

import app.model.PopupNotificationModel;

public abstract class NotificationDialog extends QueuedDialogFragment {

    private static final String TAG2 = NotificationDialog.class.getSimpleName();

    protected PopupNotificationModel notificationModel;

    @Override
    public void A4(Bundle savedInstanceState) {
        // After re-creation, the model comes from saved state rather than the original arguments.
        Bundle args = savedInstanceState == null ? I2() : savedInstanceState;

        if (args != null) {
            notificationModel = (PopupNotificationModel) args.getSerializable("NotificationModel");
        }
        // A notification dialog cannot exist without its model.
        if (notificationModel == null) {
            throw new IllegalArgumentException("No PopupNotificationModel");
        }

        // The model is set before super.A4, because the superclass calls dispatchNotification,
        // which reads it.
        super.A4(savedInstanceState);
    }

    @Override
    public void W4(Bundle outState) {
        super.W4(outState);
        // Saved under the same key that A4 reads back.
        outState.putSerializable("NotificationModel", notificationModel);
    }

    @Override
    public final void dispatchNotification() {
        ((BaseHomeActivity) C2()).onEventPopupClosed(notificationModel);
    }

    @Override
    public void u4(Bundle savedInstanceState) {
        super.u4(savedInstanceState);
        makeBackgroundTransparent();
    }

    public PopupNotificationModel getNotificationModel() {
        return notificationModel;
    }
}
