/*
 * Reads the new-notification count from a user-profile request and passes it to a
 * NotificationCountView. loadNotificationCount picks a service plan code from the enrollment flag
 * and calls UserProfileDataSource.fetchUserProfile in the background. The response goes to
 * onNotificationCount, which shows the count on success or reports through notifyApiFailure;
 * rejections and thrown errors go to notifyFailure.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.UserProfileDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA015Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.model.ServicePlan;

public final class NotificationCountPresenter extends BasePresenter {
    private final NotificationCountView view;

    public NotificationCountPresenter(Context context, NotificationCountView view) {
        super(context, view);
        this.view = view;
    }

    private void onNotificationCount(CACommonResponse<CA015Result> response) {
        try {
            if (BasePresenter.isSuccess(response)) {
                CA015Result result = response.getResult();
                // If getResult() returns null this call throws, and the catch below reports it
                // through notifyFailure.
                int count = result.getNewNotificationCount();
                view.showNewNotificationCount(count);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable err) {
            notifyFailure(view, err);
        }
    }

    private void onNotificationCountError(Throwable error) {
        notifyFailure(view, error);
    }

    public void loadNotificationCount(boolean isEnrolled) {
        new SerialAsyncTask()
            .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA015Result>>() {
                @Override
                protected CACommonResponse<CA015Result> runInBackground(Void... params) throws IOException, CoreServerException {
                    // Enrolled users send PREMIUM's code and everyone else sends STANDARD's; the
                    // choice is made inside the background step from the captured flag.
                    String plan = isEnrolled ? ServicePlan.PREMIUM.getCode() : ServicePlan.STANDARD.getCode();
                    UserProfileDataSource source = new UserProfileDataSource(context, ownerId);
                    return source.fetchUserProfile(getAuthorizationHeader(), plan);
                }
            })
            .onResolved(this::onNotificationCount)
            .onRejected(this::onNotificationCountError);
    }
}
