package app.presenter4;

import android.content.Context;

import app.common.security.Logger;
import app.model.ConvenienceRecipeListModel;
import app.model.Recipe;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;
import app.task.ErrorCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.PagedListSource;
import jp.co.lorlenix.kenkoappli.data.datasource.RecommendationListDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA168Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA169Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 *
 * おすすめレシピリスト・レシピ/料理名検索リストのプレゼンター
 */
public final class RecipeListPresenter extends BasePresenter {
	/**
	 * Log tag used for every trace line this presenter writes, including the keyword and category
	 * of each search.
	 */
	private static final String LOG_TAG2 = "x7.i2";

	/** Page result limit */
	private static final int LIMIT = 20;
	/** Next start position (1-based) */
	private int page = 1;
	/** Has more pages */
	private boolean hasMore = true;
	/** Number of the latest search request; only its response is applied */
	private int searchSeq;

	private final RecipeListView view;

	public RecipeListPresenter(Context context, RecipeListView view) {
		super(context, view);
		final RecipeListPresenter self = this;
		// Set before the assignment of view; the method reference captures this, so onError reads
		// view only when it is actually called.
		errorHandler = self::onError;
		this.view = view;
	}

	/**
	 * Load recipe detail.
	 * @param recipeId レシピＩＤ
	 */
	public void loadRecipeDetail(final String recipeId) {
		Logger.log(LOG_TAG2, String.format("#detailRecipe: %s", recipeId));
		final RecipeListPresenter self = this;
		new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<List<CA169Result>>>() {
			@Override
			protected CACommonResponse<List<CA169Result>> runInBackground(final Void... params) throws IOException, CoreServerException {
				// The recipe id is passed as-is; the response holds a list, all of which is handed
				// to the view.
				return new RecommendationListDataSource(context, ownerId).fetchRecommendationList(getAuthorizationHeader(), recipeId);
			}
		})
		.onResolved(response -> self.onDetailResponse(response))
		.onRejected(errorHandler);
	}

	/**
	 * Load recipe list by search keyword and category id
	 * @param keyword 検索キーワード
	 * @param category カテゴリＩＤ
	 * @param init 初期化フラグ
	 */
	public void searchRecipes(final String keyword, final String category, final boolean init) {
		Logger.log(LOG_TAG2, String.format("#searchRecipe: %s, %s, %s", keyword, category, init?"true":"false"));

		// Reset paging on initial search
		if (init) {
			// A new search restarts at position 1, so paging left over from an earlier query never
			// carries into the next one.
			page = 1;
			hasMore = true;
		}

		// Ignore excessive requests
		if (!hasMore) {
			// Once a short page has been seen, further calls never reach the server; the view
			// still gets a null append so it can stop its loading state.
			Logger.log(LOG_TAG2, "#searchRecipe: cancel");
			view.appendRecipes(null);
			return;
		}

		Logger.log(LOG_TAG2, "#searchRecipe: execute");
		final RecipeListPresenter self = this;
		final int start = page;
		final int seq = ++searchSeq;

		new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<List<CA168Result>>>() {
			@Override
			protected CACommonResponse<List<CA168Result>> runInBackground(final Void... params) throws IOException, CoreServerException {
				// The start position is taken when the search is scheduled, so later paging
				// changes do not affect this request.
				return new PagedListSource(context, ownerId).fetchPagedList(
				    getAuthorizationHeader(), keyword, category, start, LIMIT);
			}
		})
		.onResolved(response -> {
			if (seq == self.searchSeq) self.onSearchResponse(response);
		})
		.onRejected(errorHandler);
	}

	/**
	 * Handle search result.
	 * @param response API response
	 */
	private void onSearchResponse(final CACommonResponse response) {
		try {
			if (BasePresenter.isSuccess(response)) {
				final List<CA168Result> pagedList = (List<CA168Result>) response.getResult();
				final List<ConvenienceRecipeListModel> appendVM = new ArrayList<>();

				// Unwrap result
				for (final CA168Result item : pagedList) {
					appendVM.add(new ConvenienceRecipeListModel(item));
				}

				// Update page information
				page += appendVM.size();
				// page is a 1-based start position advanced by the number of items, not a page
				// index: after two full pages of 20 it is 41. Any page shorter than LIMIT, or an
				// empty one, ends paging.
				if (appendVM.isEmpty() || (appendVM.size() % LIMIT) != 0) hasMore = false;

				// The view receives only the newly fetched items and is expected to append them to
				// what it already shows.
				view.appendRecipes(appendVM);
			} else {
				notifyApiFailure(view, response);
			}
		} catch (Throwable e) {
			notifyFailure(view, e);
		}
	}


	/**
	 * Handle detail result.
	 * @param response API response
	 */
	private void onDetailResponse(CACommonResponse response) {
		try {
			if (BasePresenter.isSuccess(response)) {
				final List<CA169Result> result = (List<CA169Result>) response.getResult();
				final List<Recipe> model = new ArrayList<>();
				// Each result is converted one by one; a conversion failure falls through to the
				// catch and is reported as a general failure.
				for (final CA169Result ca169Result : result) {
					final Recipe recipe = new Recipe(ca169Result);
					model.add(recipe);
				}
				view.showRecipes(model);
            } else {
                notifyApiFailure(view, response);
            }
		} catch (Throwable e) {
			notifyFailure(view, e);
		}
	}

	/** Error handler */
	private final ErrorCallback<Throwable> errorHandler;

	/** Error event handler */
	private void onError(final Throwable e) {
		notifyFailure(view, e);
	}
}
