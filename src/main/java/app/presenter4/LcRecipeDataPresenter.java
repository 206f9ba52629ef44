/*
 * Drives the recipe screen with three independent server calls: loading one recipe's detail,
 * loading a batch of recipes for a category, and saving a recipe request body. Each call builds
 * its data source in a background task from context, ownerId and the inherited authorization
 * header. A successful response is then turned into view models (RecipeDetailModel,
 * RecipeListModel), or triggers a view method directly. All three calls share errorCallback for
 * exceptions from the task, while each result handler catches its own exceptions and sends API
 * failures to notifyApiFailure.
 */
package app.presenter4;

import android.content.Context;

import app.model.RecipeDetailModel;
import app.model.RecipeListModel;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA151DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA152DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA154DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA151ResultRecipe;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import org.jdeferred.FailCallback;

/**
 * 「みんなのレシピ」画面のPresenter
 */
public final class LcRecipeDataPresenter extends UserSessionManager {

    private final LcRecipeDataView view;
    /**
     * Shared by all three requests, so an exception from any background task ends in notifyFailure
     * with this presenter's view.
     */
    private final FailCallback<Throwable> errorCallback = new FailCallback<Throwable>() {
        @Override
        public void onFail(final Throwable e) {
            notifyFailure(view, e);
        }
    };

    public LcRecipeDataPresenter(Context context, LcRecipeDataView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * レシピを取得する
     *
     * @param contentId レシピID
     * @param openYmd   公開日
     */
    public void loadRecipe(final String contentId, final String openYmd) {
        new AndroidDeferredManager()
                .when(new DeferredAsyncTask<Void, Void, CACommonResponse<CA152Result>>() {
                    @Override
                    protected CACommonResponse<CA152Result> doInBackgroundSafe(final Void... voids) throws Exception {
                        // A null contentId is sent as an empty string, while openYmd is passed
                        // through unchanged, including when it is null.
                        final String id = (contentId == null) ? "" : contentId;
                        final CA152DataSource dataSource = new CA152DataSource(context, ownerId);
                        return dataSource.fetch(getAuthorizationHeader(), id, openYmd);
                    }
                })
                .done(response -> handleRecipeResult(response))
                .fail(errorCallback);
    }

    /**
     * The result is wrapped in a RecipeDetailModel before it reaches the view. An exception during
     * that conversion is reported through notifyFailure instead of showRecipe.
     */
    private void handleRecipeResult(CACommonResponse<CA152Result> response) {
        try {
            if (isSuccess(response)) {
                final CA152Result result = response.getResult();
                view.showRecipe(new RecipeDetailModel(result));
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable t) {
            notifyFailure(view, t);
        }
    }

    /**
     * レシピリストを取得する
     *
     * @param categoryId カテゴリID
     * @param dataOffset データオフセット
     */
    public void loadRecipeList(final int categoryId, final int dataOffset) {
        new AndroidDeferredManager()
                .when(new DeferredAsyncTask<Void, Void, CACommonResponse<CA151Result>>() {
                    @Override
                    protected CACommonResponse<CA151Result> doInBackgroundSafe(final Void... voids) throws IOException, CoreServerException {
                        final CA151DataSource dataSource = new CA151DataSource(context, ownerId);
                        // Only categoryId and dataOffset vary between calls; the literal 5, the
                        // six nulls and the 20 are the same every time. categoryId is sent as its
                        // decimal string, for example 12 becomes "12".
                        return dataSource.fetch(getAuthorizationHeader(), 5, null, null, null,
                                null, null, null, String.valueOf(categoryId), dataOffset, 20);
                    }
                })
                .done(response -> handleRecipeListResult(categoryId, response))
                .fail(errorCallback);
    }

    /**
     * categoryId is handed back to showRecipeList so the view can tell which category the returned
     * list belongs to.
     */
    private void handleRecipeListResult(final int categoryId, CACommonResponse<CA151Result> response) {
        try {
            if (isSuccess(response)) {
                // Both lists start empty, so when getRecipeList returns null the view still
                // receives two empty lists rather than null.
                final List<Integer> middleCategoryIdList = new LinkedList<>();
                final List<RecipeListModel> items = new LinkedList<>();
                final CA151Result result = response.getResult();
                final List<CA151ResultRecipe> recipes = result.getRecipeList();
                if (recipes != null) {
                    // Middle category IDs are copied only when the recipe list is non-null. If
                    // getMiddleCategoryIdList returns null, addAll throws a NullPointerException,
                    // which the catch below reports through notifyFailure.
                    middleCategoryIdList.addAll(result.getMiddleCategoryIdList());
                    for (CA151ResultRecipe item : recipes) {
                        items.add(new RecipeListModel(item));
                    }
                }
                view.showRecipeList(middleCategoryIdList, items, categoryId);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable t) {
            notifyFailure(view, t);
        }
    }

    /**
     * レシピの結果を保存する
     *
     * @param body リクエスト
     */
    public void saveRecipeBody(final CA154Body body) {
        // The caller's body is sent as it is, without any changes made here, and the response
        // carries no result data.
        new AndroidDeferredManager()
                .when(new DeferredAsyncTask<Void, Void, CACommonResponse<Void>>() {
                    @Override
                    protected CACommonResponse<Void> doInBackgroundSafe(final Void... voids) throws Exception {
                        final CA154DataSource dataSource = new CA154DataSource(context, ownerId);
                        return dataSource.fetch(getAuthorizationHeader(), body);
                    }
                })
                .done(response -> handleSaveResult(response))
                .fail(errorCallback);
    }

    /**
     * Success only triggers showRecipeSaved; the view gets no data from the response.
     */
    private void handleSaveResult(CACommonResponse<Void> response) {
        try {
            if (isSuccess(response)) {
                view.showRecipeSaved();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable t) {
            notifyFailure(view, t);
        }
    }

}
