/*
 * Loads item details, bookmark pages and recipe pages, and toggles bookmarks for a BookmarkView.
 * Each request runs as a PromiseAsyncTask on a SerialAsyncTask. Its background step builds a data
 * source from the inherited context and ownerId and calls it with getAuthorizationHeader(). The
 * resolved response goes to a private handler that checks BasePresenter.isSuccess, maps the result
 * to a model and calls the view, or reports through notifyApiFailure; errors thrown in a handler,
 * and rejected tasks, go to notifyFailure. Only the item path also calls view.showError, so the
 * other paths report failures solely through the base presenter.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA170DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.GoalUpdateDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.PointsDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.StepCountDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA173Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA170Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA171Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172ResultPagination;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.task.ErrorCallback;

import app.model.OikenRecipeModel;
import app.model.OikenRecipeDetailModel;
import app.model.RecipeFavoriteModel;

public final class BookmarkPresenter extends BasePresenter {
    private final BookmarkView view;
    /**
     * Shared rejection handler for loadBookmarks, loadRecipes and toggleBookmark; it only reports
     * through notifyFailure and, unlike onItemError, never calls view.showError.
     */
    private final ErrorCallback<Throwable> errorListener = new ErrorCallback<Throwable>() {
        @Override
        public void onError(Throwable error) {
            notifyFailure(view, error);
        }
    };

    public BookmarkPresenter(Context context, BookmarkView view) {
        super(context, view);
        this.view = view;
    }

    private void onItemLoaded(CACommonResponse<CA171Result> response) {
        try {
            if (BasePresenter.isSuccess(response)) {
                CA171Result result = response.getResult();
                OikenRecipeDetailModel model = new OikenRecipeDetailModel(result);
                view.showItem(model);
            } else {
                notifyApiFailure(view, response);
                // showError gets null here because an unsuccessful response carries no Throwable;
                // the catch below passes the caught one.
                view.showError(null);
            }
        } catch (Throwable err) {
            notifyFailure(view, err);
            view.showError(err);
        }
    }

    private void onItemError(Throwable error) {
        notifyFailure(view, error);
        view.showError(error);
    }

    private void onBookmarksLoaded(int limit, CACommonResponse<CA172Result> response) {
        try {
            if (BasePresenter.isSuccess(response)) {
                CA172Result result = response.getResult();
                CA172ResultPagination pagination = result.getPagination();
                // Marks the last page when fewer bookmarks came back than requested: with limit 20
                // and 12 bookmarks lastPage is set to true, while exactly 20 leaves the flag as
                // received. A null pagination or list skips the check.
                if (pagination != null && result.getRecipeBookmarks() != null) {
                    int size = result.getRecipeBookmarks().size();
                    if (size < limit) {
                        pagination.setLastPage(true);
                    }
                }
                RecipeFavoriteModel model = new RecipeFavoriteModel(result);
                view.showBookmarks(model);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable err) {
            notifyFailure(view, err);
        }
    }

    private void onRecipesLoaded(LoadState state, int maxItems, CACommonResponse<CA170Result> response) {
        try {
            // A cancelled fetch resolves with a null response, so this check has to come before
            // the response is examined; the result is dropped without telling the view.
            if (state.cancelled) {
                return;
            }

            if (!BasePresenter.isSuccess(response)) {
                notifyApiFailure(view, response);
                return;
            }

            CA170Result result = response.getResult();
            CA170Result.Pagination pagination = result.getPagination();
            if (pagination != null && result.getRecipes() != null) {
                int size = result.getRecipes().size();
                // Same last-page rule as for bookmarks, compared against maxItems, which
                // loadRecipes passes as its limit.
                if (size < maxItems) {
                    pagination.setLastPage(true);
                }
            }

            OikenRecipeModel model = new OikenRecipeModel(result);
            view.showRecipeList(model);
        } catch (Throwable err) {
            notifyFailure(view, err);
        }
    }

    private void onBookmarkToggled(Integer recipeId, boolean isBookmarked, CACommonResponse<Void> response) {
        try {
            if (BasePresenter.isSuccess(response)) {
                view.showBookmarkState(recipeId, isBookmarked);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable err) {
            notifyFailure(view, err);
        }
    }

    /**
     * Fetches the detail for itemPk through PointsDataSource.fetchPoints; both outcomes end in
     * onItemLoaded or onItemError, and both of those can call view.showError.
     */
    public void loadItem(int itemPk) {
        new SerialAsyncTask()
            .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA171Result>>() {
                @Override
                protected CACommonResponse<CA171Result> runInBackground(Void... params) throws Exception {
                    return new PointsDataSource(context, ownerId).fetchPoints(getAuthorizationHeader(), itemPk);
                }
            })
            .onResolved(res -> onItemLoaded(res))
            .onRejected(err -> onItemError(err));
    }

    /**
     * limit is captured for the resolved handler so the requested page size can be compared with
     * the returned count.
     */
    public void loadBookmarks(int limit, int offset) {
        new SerialAsyncTask()
            .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA172Result>>() {
                @Override
                protected CACommonResponse<CA172Result> runInBackground(Void... params) throws Exception {
                    return new StepCountDataSource(context, ownerId).fetchStepCount(getAuthorizationHeader(), limit, offset);
                }
            })
            .onResolved(res -> onBookmarksLoaded(limit, res))
            .onRejected(errorListener);
    }

    // Set when the recipe request was cancelled, so its result is ignored.
    private static final class LoadState {
        /**
         * Written in the background step and read in onRecipesLoaded; each loadRecipes call
         * creates its own LoadState, so a cancellation affects only that request.
         */
        boolean cancelled;
    }

    public void loadRecipes(String category, String similar, String sortBy, int limit, int offset) {
        final LoadState state = new LoadState();
        // Null filters become empty strings before the task captures them, so the data source
        // never gets null for category, similar or sortBy.
        final String safeCategory = category != null ? category : "";
        final String safeSimilar = similar != null ? similar : "";
        final String safeSortBy = sortBy != null ? sortBy : "";

        new SerialAsyncTask()
            .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA170Result>>() {

                @Override
                protected CACommonResponse<CA170Result> runInBackground(Void... params) throws IOException, CoreServerException {
                    CA170DataSource source = new CA170DataSource(context, ownerId);
                    String token = getAuthorizationHeader();

                    try {
                        return source.fetch(token, safeCategory, safeSimilar, safeSortBy, "newest", limit, offset);
                    } catch (CA170DataSource.CA170CancelException e) {
                        state.cancelled = true;
                        return null;
                    }
                }
            })
            .onResolved(res -> onRecipesLoaded(state, limit, res))
            .onRejected(errorListener);
    }

    public void toggleBookmark(Integer recipeId, boolean isBookmarked) {
        // The body is built on the calling thread from recipeId and the wanted isBookmarked value;
        // the view is told that same value only after a successful response.
        CA173Body body = new CA173Body(recipeId, isBookmarked);

        new SerialAsyncTask()
            .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {

                @Override
                protected CACommonResponse<Void> runInBackground(Void... params) throws Exception {
                    return new GoalUpdateDataSource(context, ownerId).fetchGoalUpdate(getAuthorizationHeader(), body);
                }
            })
            .onResolved(res -> onBookmarkToggled(recipeId, isBookmarked, res))
            .onRejected(errorListener);
    }
}
