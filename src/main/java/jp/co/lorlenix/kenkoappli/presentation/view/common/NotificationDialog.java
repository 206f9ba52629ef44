/*
 * Queued dialog that carries a popup notification model. The model is read in onCreate from saved
 * state, or else from the arguments, and is saved again in onSaveInstanceState. On first creation
 * the base class calls dispatchNotification, which hands the model to the host's
 * onEventPopupClosed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.os.Bundle;

import app.model.PopupNotificationModel;

public abstract class NotificationDialog extends QueuedDialogFragment {

    private static final String TAG2 = NotificationDialog.class.getSimpleName();

    protected PopupNotificationModel notificationModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The model must be set before super.onCreate, because the base onCreate calls
        // dispatchNotification, which reads it.
        Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;

        if (args != null) {
            notificationModel = (PopupNotificationModel) args.getSerializable("NotificationModel");
        }
        // Creating the dialog without a model under NotificationModel fails at once. DialogQueue
        // reads the same key to compare notifications.
        if (notificationModel == null) {
            throw new IllegalArgumentException("No PopupNotificationModel");
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("NotificationModel", notificationModel);
    }

    @Override
    public final void dispatchNotification() {
        ((BaseHomeActivity) getActivity()).onEventPopupClosed(notificationModel);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        makeBackgroundTransparent();
    }

    public PopupNotificationModel getNotificationModel() {
        return notificationModel;
    }
}
