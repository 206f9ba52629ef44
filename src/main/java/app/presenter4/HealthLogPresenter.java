/*
 * Loads health log data for a date range in two forms: loadList fetches CA029Result entries
 * through WeightListApi, and loadHistory fetches CA007Result entries through CA007DataSource. Each
 * request formats the two Calendar bounds with DateUtils.formatDate inside a background task. It
 * then calls the data source with the inherited authorization header and ownerId and passes the
 * response to a handler that checks isSuccess. Success goes to the matching HistoryView method, an
 * unsuccessful response goes to notifyApiFailure, and exceptions from the task or the handler go
 * to notifyFailure. The two requests share only the view, so they can be issued in either order.
 */
package app.presenter4;

import android.content.Context;

import app.common.security.DateUtils;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA007DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.WeightListApi;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 「健康ログ」画面のPresenter
 */
public final class HealthLogPresenter extends UserSessionManager {

    private final HistoryView view;

    public HealthLogPresenter(Context context, HistoryView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * ログ一覧を取得する
     *
     * @param startDate 対象日付（開始）
     * @param endDate   対象日付（終了）
     */
    public void loadList(final Calendar startDate, final Calendar endDate) {
        // The Calendar arguments are captured by the background task and are only formatted when
        // it runs. Changing them after this call can therefore change the requested range.
        new AndroidDeferredManager()
                .when(new DeferredAsyncTask<Void, Void, CACommonResponse<List<CA029Result>>>() {
                    @Override
                    protected CACommonResponse<List<CA029Result>> doInBackgroundSafe(final Void... voids) throws IOException, CoreServerException {
                        final String auth = getAuthorizationHeader();
                        final String start = DateUtils.formatDate(startDate);
                        final String end = DateUtils.formatDate(endDate);
                        final WeightListApi dataSource = new WeightListApi(context, ownerId);
                        return dataSource.fetch(auth, start, end);
                    }
                })
                .done(response -> handleListResult(response))
                .fail(error -> onListError(error));
    }

    /**
     * Whatever getResult returns is passed unchanged to showList. Exceptions thrown by the view
     * while handling it are caught here and reported through notifyFailure.
     */
    private void handleListResult(CACommonResponse<List<CA029Result>> response) {
        try {
            if (isSuccess(response)) {
                final List<CA029Result> items = response.getResult();
                view.showList(items);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable t) {
            notifyFailure(view, t);
        }
    }

    private void onListError(Throwable error) {
        notifyFailure(view, error);
    }

    /**
     * 期間内の健康ログを取得する
     *
     * @param startDate 対象日付（開始）
     * @param endDate   対象日付（終了）
     */
    public void loadHistory(final Calendar startDate, final Calendar endDate) {
        // Same flow as loadList, except that startDate and endDate are also carried to
        // handleHistoryResult. This lets the view know which range the returned items belong to.
        new AndroidDeferredManager()
                .when(new DeferredAsyncTask<Void, Void, CACommonResponse<List<CA007Result>>>() {
                    @Override
                    protected CACommonResponse<List<CA007Result>> doInBackgroundSafe(final Void... voids) throws IOException, CoreServerException {
                        final String start = DateUtils.formatDate(startDate);
                        final String end = DateUtils.formatDate(endDate);
                        final CA007DataSource dataSource = new CA007DataSource(context, ownerId);
                        return dataSource.fetch(getAuthorizationHeader(), start, end);
                    }
                })
                .done(response -> handleHistoryResult(startDate, endDate, response))
                .fail(error -> onHistoryError(error));
    }

    /**
     * On success the same Calendar objects the caller passed in are handed to showHistory together
     * with the items, so any later change to them is visible to the view.
     */
    private void handleHistoryResult(final Calendar startDate, final Calendar endDate, CACommonResponse<List<CA007Result>> response) {
        try {
            if (isSuccess(response)) {
                final List<CA007Result> items = response.getResult();
                view.showHistory(startDate, endDate, items);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable t) {
            notifyFailure(view, t);
        }
    }

    private void onHistoryError(Throwable error) {
        notifyFailure(view, error);
    }

}
