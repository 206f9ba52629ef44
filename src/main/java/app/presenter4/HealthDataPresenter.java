/*
 * Loads the column list and a column detail, toggles a bookmark, and reports the learning task as
 * done, each through one server call. Every public method starts a SerialAsyncTask whose
 * background step builds a data source from the inherited context and ownerId and sends the
 * authorization header. The matching private handler then checks isSuccess and calls either one
 * ColumnDataView method or notifyApiFailure. Task rejections and exceptions thrown inside a
 * handler both end in notifyFailure.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA160DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA161DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA162DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.EatAdviceApi;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA161Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA160Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA160ResultColumn;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA161Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA162Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.model.ContentCategory;

import app.common.security.Logger;

import app.model.ColumnDetailModel;
import app.model.ColumnListModel;
import app.model.ColumnListRequestParamsModel;

/**
 * コラム一覧・コラム詳細・ブックマーク・学ぶタスク完了の Presenter (CA160, CA161, CA162, CA122)。
 */
public final class HealthDataPresenter extends BasePresenter {

    /**
     * Log tag used only by the column list and column detail handlers.
     */
    private static final String TAG = "HealthDataPresenter";

    /**
     * The typed view is kept separately from the one passed to the superclass, so the
     * column-specific callbacks can be called on it.
     */
    private final ColumnDataView view;

    public HealthDataPresenter(Context context, ColumnDataView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * コラム一覧を取得する (CA160)。結果は中カテゴリ ID をそのまま付けて showColumns に返す。
     *
     * @param largeCategoryId  コラム大カテゴリID
     * @param middleCategoryId コラム中カテゴリID (お気に入りは null)
     * @param startPageNo      開始番号
     * @param fetchCount       取得件数
     */
    public void requestColumns(int largeCategoryId, String middleCategoryId, int startPageNo, int fetchCount) {
        // Bundling the four inputs lets one object feed the request and later give the handler the
        // middle category ID that was requested.
        final ColumnListRequestParamsModel params =
                new ColumnListRequestParamsModel(largeCategoryId, middleCategoryId, startPageNo, fetchCount);
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA160Result>>() {
            @Override
            protected CACommonResponse<CA160Result> runInBackground(Void... voids) throws IOException, CoreServerException {
                return new CA160DataSource(context, ownerId).fetch(getAuthorizationHeader(),
                        params.getLargeCategoryId(), params.getMiddleCategoryId(),
                        params.getStartPageNo(), params.getFetchCount());
            }
        }).onResolved(response -> onColumnsLoaded(params, response))
                .onRejected(e -> notifyFailure(view, e));
    }

    private void onColumnsLoaded(ColumnListRequestParamsModel params, CACommonResponse<CA160Result> response) {
        // The catch covers failures while building models or calling the view, such as a null
        // result in a successful response. These are logged, then reported the same way as a
        // failed request.
        try {
            if (isSuccess(response)) {
                final CA160Result result = response.getResult();
                final List<Integer> middleCategoryIds = new LinkedList<>();
                final List<ColumnListModel> columns = new LinkedList<>();
                // Null lists from the server become empty lists, so the view always gets two
                // non-null lists. For example, a response with no category list and two columns
                // gives an empty ID list and two ColumnListModel entries.
                if (result.getMiddleCategoryIdList() != null) {
                    middleCategoryIds.addAll(result.getMiddleCategoryIdList());
                }
                if (result.getColumnList() != null) {
                    for (CA160ResultColumn column : result.getColumnList()) {
                        columns.add(new ColumnListModel(column));
                    }
                }
                // The middle category ID passed back is the String sent with the request, not a
                // value taken from the response.
                view.showColumns(middleCategoryIds, columns, params.getMiddleCategoryId());
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable t) {
            Logger.error(TAG, "Failed on CA160Result", t);
            notifyFailure(view, t);
        }
    }

    /**
     * コラム詳細を取得する (CA162)。
     *
     * @param contentId コンテンツID
     */
    public void loadColumnDetail(final String contentId) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA162Result>>() {
            @Override
            protected CACommonResponse<CA162Result> runInBackground(Void... voids) throws IOException, CoreServerException {
                return new CA162DataSource(context, ownerId).fetch(getAuthorizationHeader(), contentId);
            }
        }).onResolved(this::onDetailLoaded).onRejected(e -> notifyFailure(view, e));
    }

    private void onDetailLoaded(CACommonResponse<CA162Result> response) {
        try {
            if (isSuccess(response)) {
                // The whole result is handed to ColumnDetailModel. A null result fails inside the
                // try, where it is logged and reported.
                view.showColumnDetail(new ColumnDetailModel(response.getResult()));
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable t) {
            Logger.error(TAG, "Failed on CA162Result", t);
            notifyFailure(view, t);
        }
    }

    /**
     * 「学ぶ」タスクの完了を通知する (CA122)。成功すると onLearnTaskCompleted を呼ぶ。
     */
    public void completeLearnTask() {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {
            @Override
            protected CACommonResponse<Void> runInBackground(Void... voids) throws IOException, CoreServerException {
                // The learning task is identified by ContentCategory.LEARN. The response has no
                // body, so success is the only thing the handler checks.
                return new EatAdviceApi(context, ownerId).fetch(getAuthorizationHeader(), ContentCategory.LEARN);
            }
        }).onResolved(this::onTaskCompleted).onRejected(e -> notifyFailure(view, e));
    }

    private void onTaskCompleted(CACommonResponse<Void> response) {
        try {
            if (isSuccess(response)) {
                view.onLearnTaskCompleted();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable t) {
            // Unlike the column list and detail handlers, this handler and the bookmark handler
            // report failures without logging.
            notifyFailure(view, t);
        }
    }

    /**
     * ブックマークの登録・解除を行う (CA161)。結果のブックマーク状態を showBookmarkState に返す。
     *
     * @param contentId コンテンツID
     */
    public void setBookmark(final String contentId) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA161Result>>() {
            @Override
            protected CACommonResponse<CA161Result> runInBackground(Void... voids) throws IOException, CoreServerException {
                // The request body holds only the content ID and does not say whether to register
                // or remove. The resulting state comes back in the response.
                return new CA161DataSource(context, ownerId).fetch(getAuthorizationHeader(), new CA161Body(contentId));
            }
        }).onResolved(this::onBookmarkUpdated).onRejected(e -> notifyFailure(view, e));
    }

    private void onBookmarkUpdated(CACommonResponse<CA161Result> response) {
        try {
            if (isSuccess(response)) {
                // The view gets the bookmark state reported by the server, not one computed here.
                view.showBookmarkState(response.getResult().isBookmarkFlag());
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable t) {
            notifyFailure(view, t);
        }
    }
}
