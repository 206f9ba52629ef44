/*
 * Loads a notification list and a single notification's detail from two data sources, each on a
 * SerialAsyncTask, and hands the resulting models to NotificationView. Both requests share one
 * errorHandler for rejected tasks. The result handlers check isSuccess, cast the raw result to the
 * expected type, and route failures to notifyApiFailure or notifyFailure.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;
import app.task.ErrorCallback;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import app.common.model.NoticeCategory;
import app.common.model.ServicePlan;

import app.model.NewsDetailModel;
import app.model.NotificationModel;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CampaignDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ProgramRecordDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016ResultNotification;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class NotificationPresenter extends BasePresenter {

    private final NotificationView view;
    /**
     * Built once in the constructor and reused by both load methods as their rejection callback.
     */
    private final ErrorCallback<Throwable> errorHandler;

    public NotificationPresenter(Context context, NotificationView view) {
        super(context, view);
        this.view = view;
        NotificationPresenter self = this;
        this.errorHandler = (Throwable result) -> self.onNotificationError(result);
    }

    /**
     * userIsCampaignMember is forwarded unchanged as the log type argument, and noiticeMngId and
     * servicePlan are passed straight to fetchProgramRecord.
     */
    public void loadNotifications(Long noiticeMngId, ServicePlan servicePlan, boolean isMonitoringCampaign, int userIsCampaignMember) {
        NotificationPresenter self = this;
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA016Result>>() {
            @Override
            protected CACommonResponse<CA016Result> runInBackground(Void... params) throws IOException, CoreServerException {
                ProgramRecordDataSource dataSource = new ProgramRecordDataSource(context, ownerId);
                String version = getAuthorizationHeader();
                // Picks the NoticeCategory code: EXTERNAL_CAMPAIGN when isMonitoringCampaign is
                // true, ALL otherwise.
                int countryCode = isMonitoringCampaign ? NoticeCategory.EXTERNAL_CAMPAIGN.getCode() : NoticeCategory.ALL.getCode();
                int logtype = userIsCampaignMember;
                return dataSource.fetchProgramRecord(version, countryCode, noiticeMngId, logtype, servicePlan);
            }
        }).onPending(response -> self.onNotificationsLoaded(response)).onRejected(errorHandler);
    }

    /**
     * The handler takes a raw CACommonResponse, so the cast to CA016Result is unchecked. A
     * ClassCastException or a null result throws inside the try and is reported through
     * notifyFailure.
     */
    private void onNotificationsLoaded(CACommonResponse value) {
        try {
            if (NotificationPresenter.isSuccess(value)) {
                CA016Result result = (CA016Result) value.getResult();
                List<CA016ResultNotification> items = result.getNotifications();
                LinkedList<NotificationModel> optionList = new LinkedList<>();
                // A null notification list is shown as an empty list, not reported as an error.
                if (items != null) {
                    for (CA016ResultNotification item : items) {
                        optionList.add(new NotificationModel(item));
                    }
                }
                view.showNotifications(optionList);
            } else {
                notifyApiFailure(view, value);
            }
        } catch (Throwable error) {
            notifyFailure(view, error);
        }
    }

    /**
     * notificationId is passed as-is to fetchCampaign together with the authorization header.
     */
    public void loadNotificationDetail(Long notificationId) {
        NotificationPresenter self = this;
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA017Result>>() {
            @Override
            protected CACommonResponse<CA017Result> runInBackground(Void... params) throws IOException, CoreServerException {
                CampaignDataSource dataSource = new CampaignDataSource(context, ownerId);
                return dataSource.fetchCampaign(getAuthorizationHeader(), notificationId);
            }

        }).onPending(response -> self.onDetailLoaded(response)).onRejected(errorHandler);
    }

    /**
     * Has the same shape as onNotificationsLoaded, but for a single CA017Result that is wrapped in
     * a NewsDetailModel.
     */
    private void onDetailLoaded(CACommonResponse value) {
        try {
            if (isSuccess(value)) {
                CA017Result result = (CA017Result) value.getResult();
                NewsDetailModel detail = new NewsDetailModel(result);
                view.showNotificationDetail(detail);
            } else {
                notifyApiFailure(view, value);
            }
        } catch (Throwable error) {
            notifyFailure(view, error);
        }
    }

    private void onNotificationError(Throwable error) {
        notifyFailure(view, error);
    }

}
