/*
 * Receives the notification list and a single notification's detail from the notification
 * presenter.
 */
package app.presenter4;

import java.util.List;

import app.model.NewsDetailModel;
import app.model.NotificationModel;

public interface NotificationView extends BaseView {

    void showNotifications(List<NotificationModel> news);

    void showNotificationDetail(NewsDetailModel news);

}
