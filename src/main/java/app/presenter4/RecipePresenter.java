/*
 * Loads recipe lists and recipe details, and sends recipe requests, over the CA151, CA152 and
 * CA154 APIs. Each public method runs one request on a new SerialAsyncTask with the session's
 * authorization header. A resolved response goes to a private handler that checks isSuccess and
 * converts the result into view models. Rejections from all three requests share one error handler
 * that calls notifyFailure.
 */
package app.presenter4;

import android.content.Context;

import app.model.RecipeDetailModel;
import app.model.RecipeListModel;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;
import app.task.ErrorCallback;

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

/**
 * レシピPresenter.
 *
 */
public final class RecipePresenter extends UserSessionManager {
    /** Viewに対する参照 */
    private final FincRecipeDataView view;

    /**
     * レシピPresenterを構築する.
     *
     * @param context アプリコンテキスト
     * @param view View参照
     */
    public RecipePresenter(final Context context, final FincRecipeDataView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * APIエラーハンドリング.
     */
    private final ErrorCallback<Throwable> errorHandler = new ErrorCallback<Throwable>() {
        @Override
        public void onError(final Throwable err) {
            // The handler reads the view field when an error arrives, not when the field is
            // initialised. Field initialisers run before the constructor body, but the handler
            // still sees the view assigned there.
            notifyFailure(view, err);
        }
    };

    /**
     * レシピ詳細APIが成功したときの処理
     *
     * @param response レシピ詳細APIレスポンス
     */
    private void onRecipeDetailResponse(final CACommonResponse<CA152Result> response) {
        try {
            // Any exception while building RecipeDetailModel is reported through notifyFailure,
            // just like a network error.
            if (isSuccess(response)) {
                final CA152Result result = response.getResult();
                view.showRecipeDetail(new RecipeDetailModel(result));
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable err) {
            notifyFailure(view, err);
        }
    }

    /**
     * レシピ種別APIが成功したときの処理
     *
     * @param response レシピ種別APIレスポンス
     */
    private void onRecipeListResponse(final CACommonResponse<CA151Result> response) {
        try {
            if (!isSuccess(response)) {
                notifyApiFailure(view, response);
                return;
            }

            final List listIds = new LinkedList<>();
            final List<RecipeListModel> listRecipes = new LinkedList<RecipeListModel>();
            final CA151Result result = response.getResult();
            final List<CA151ResultRecipe> recipes = result.getRecipeList();
            // When the result carries no recipe list, an empty list is still passed to the view,
            // so the screen shows no recipes rather than an error.
            if (recipes != null) {
                listIds.addAll(result.getMiddleCategoryIdList());
                // Recipes keep the order the API returned them in.
                for (CA151ResultRecipe recipe : recipes) {
                    listRecipes.add(new RecipeListModel(recipe));
                }
            }
            // レシピ一覧表示
            view.showRecipeList(listRecipes);
        } catch (Throwable err) {
            notifyFailure(view, err);
        }
    }

    /**
     * レシピリクエスト送信時の処理
     *
     * @param response APIレスポンス
     */
    private void onFavoriteResponse(final CACommonResponse<Void> response) {
        try {
            // The response carries no payload, so the status alone decides between onSaveComplete
            // and notifyApiFailure.
            if (isSuccess(response)) {
                view.onSaveComplete();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable err) {
            notifyFailure(view, err);
        }
    }

    /**
     * レシピ詳細APIを呼び出す.
     *
     * @param recipeId レシピID
     */
    public void loadRecipeDetail(String recipeId) {
        // タスクランナー
        final SerialAsyncTask asyncTask = new SerialAsyncTask();
        // A null recipe id is sent as an empty string instead of failing.
        final String contentId = recipeId == null ? "" : recipeId;
        // API呼び出し
        asyncTask.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA152Result>>() {
                @Override
                protected CACommonResponse<CA152Result> runInBackground(Void... voids) throws Exception {
                    return new CA152DataSource(context, ownerId)
                            .fetch(
                                    getAuthorizationHeader(),
                                    contentId,
                                    "20"
                            );
                }
                // 成功
              }).onResolved(response -> { onRecipeDetailResponse(response); })
                // 失敗
                .onRejected(errorHandler);
    }

    /**
     * レシピ種別APIを呼び出す.
     *
     * @param categoryId カテゴリID
     */
    public void loadRecipeList(final String categoryId, final int page, final int pageSize) {
        // タスクランナー
        final SerialAsyncTask asyncTask = new SerialAsyncTask();
        // API呼び出し
        asyncTask.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA151Result>>() {

                @Override
                protected CACommonResponse<CA151Result> runInBackground(Void... voids)
                        throws IOException, CoreServerException {
                    // Only the category id and the paging values vary between calls. The leading
                    // number and the six null filters are passed unchanged every time.
                    return new CA151DataSource(context, ownerId).fetch(
                            getAuthorizationHeader(),
                            4,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            categoryId,
                            page,
                            pageSize
                    );
                }
                // 成功
              }).onResolved(response -> { onRecipeListResponse(response); })
                // 失敗
                .onRejected(errorHandler);
    }

    /**
     * レシピリクエストを送信する.
     *
     * @param body リクエスト本文
     */
    public void sendRecipeRequest(final CA154Body body) {
        // タスクランナー
        final SerialAsyncTask asyncTask = new SerialAsyncTask();
        // API呼び出し
        asyncTask.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {
            @Override
            protected CACommonResponse<Void> runInBackground(final Void... args) throws Exception {
                // The body is sent exactly as given, and a successful reply reaches onSaveComplete
                // through onFavoriteResponse.
                return new CA154DataSource(context, ownerId).fetch(getAuthorizationHeader(), body);
            }
            // 成功
          }).onResolved(response -> { onFavoriteResponse(response); })
            // 失敗
            .onRejected(errorHandler);
    }

}
