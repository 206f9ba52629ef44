/*
 * Loads notification lists and single notification details through a NotificationPresenter that
 * calls back into this presenter. The list is handed to ListView.showRecords and the detail to
 * ListView.showRecord.
 */
package app.mvp;

import android.content.Context;

import java.util.List;

import app.common.model.ServicePlan;
import app.common.home.BaseController;
import app.model.NewsDetailModel;
import app.model.NotificationModel;
import app.presenter4.NotificationPresenter;
import app.presenter4.NotificationView;

public final class ListPresenter extends BaseController implements NotificationView
{
	private final ListView view;
	private final NotificationPresenter recordLoader;


	public ListPresenter(Context context, ListView view)
	{
		super(context, view);
		this.view = view;
		this.recordLoader = new NotificationPresenter(context, this);
	}


	public void loadRecords(Long rowIndex, ServicePlan plan, boolean canIncludePrivate, int limit)
	{
		// Arguments pass through unchanged; paging and filtering are left to the loader.
		this.recordLoader.loadNotifications(rowIndex, plan, canIncludePrivate, limit);
	}

	/**
	 * Despite its name, this fetches the detail for one id, not another page of records.
	 */
	public void loadMore(long id)
	{
		this.recordLoader.loadNotificationDetail(id);
	}


	@Override
	public void showNotifications(List<NotificationModel> records)
	{
		this.view.showRecords(records);
	}

	@Override
	public void showNotificationDetail(NewsDetailModel record)
	{
		this.view.showRecord(record);
	}
}
