/*
 * Receives notification lists and single news details from ListPresenter.
 */
package app.mvp;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.model.NewsDetailModel;
import app.model.NotificationModel;

public interface ListView extends ControllerCallbacks
{
	void showRecords(List<NotificationModel> records);

	void showRecord(NewsDetailModel record);
}
