/*
 * Fetches the joined-course list for the day before today and hands it to CourseListView wrapped
 * in a PointReportData. loadCourses runs the fetch in a background task, using the context,
 * ownerId and authorization header inherited from UserSessionManager. A completed response goes to
 * handleCourseResult, and an exception thrown by the task goes to the shared errorCallback. API
 * failures and exceptions both end in the inherited notify methods instead of reaching the view's
 * showCourses.
 */
package app.presenter4;

import android.content.Context;

import app.model.PointReportData;
import app.common.security.DateUtils;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA186ListDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA186Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import org.jdeferred.FailCallback;

/**
 * 「ポイントチャレンジ（参加済）」画面のPresenter
 */
public final class CourseListPresenter extends UserSessionManager {

    private final CourseListView view;
    /**
     * Built once per presenter and reused by every loadCourses call, so each background failure is
     * routed to onCourseError with the same view.
     */
    private final FailCallback<Throwable> errorCallback = new FailCallback<Throwable>() {
        @Override
        public void onFail(final Throwable e) {
            onCourseError(e);
        }
    };

    public CourseListPresenter(Context context, CourseListView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * コースリストを取得する
     */
    public void loadCourses() {
        new AndroidDeferredManager()
                .when(new DeferredAsyncTask<Void, Void, CACommonResponse<List<CA186Result>>>() {
                    @Override
                    protected CACommonResponse<List<CA186Result>> doInBackgroundSafe(final Void... voids) throws IOException, CoreServerException {
                        // The date is computed inside the background task, so it is based on the
                        // day the task runs. For example, a task running on the 10th requests the
                        // 9th.
                        final String targetYmd = DateUtils.formatYmd(DateUtils.previousDay(DateUtils.today()));
                        final CA186ListDataSource dataSource = new CA186ListDataSource(context, ownerId);
                        return dataSource.fetch(getAuthorizationHeader(), targetYmd);
                    }
                })
                .done(response -> handleCourseResult(response))
                .fail(errorCallback);
    }

    /**
     * isSuccess chooses between showing results and notifyApiFailure. The try block also catches
     * exceptions thrown while building PointReportData or inside view.showCourses and reports them
     * through notifyFailure, so they do not escape the done callback.
     */
    private void handleCourseResult(CACommonResponse<List<CA186Result>> response) {
        try {
            if (isSuccess(response)) {
                final List<CA186Result> results = response.getResult();
                final PointReportData items = new PointReportData(results);
                view.showCourses(items);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable t) {
            notifyFailure(view, t);
        }
    }

    private void onCourseError(final Throwable error) {
        notifyFailure(view, error);
    }
}
