/*
 * Receives the new-notification count read from a successful profile fetch.
 */
package app.presenter4;

public interface NotificationCountView extends BaseView {
    public void showNewNotificationCount(int count);
}
