/*
 * Loads recipe lists and recipe details and saves recipes, each call running one data-source fetch
 * on a background SerialAsyncTask. List calls share CA151DataSource, passing a mode number (1, 2
 * or 3), optional filters and paging. Their handlers turn the returned recipe list into
 * RecipeListModel items for showRecipes. Detail results become a RecipeDetailModel, and a save
 * ends in a plain confirmation. Unsuccessful responses go to notifyApiFailure, while thrown errors
 * go to notifyFailure, either directly in a handler or through errorAction.
 */
package app.presenter4;

import android.content.Context;

import app.task.ErrorCallback;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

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

import app.model.RecipeDetailModel;
import app.model.RecipeListModel;

public final class TanitaRecipeDataPresenter extends UserSessionManager {

    private final TanitaRecipeDataView view;

    public TanitaRecipeDataPresenter(Context context, TanitaRecipeDataView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Builds the detail model from the CA152 result; a throw in that constructor or in the view
     * lands in notifyFailure.
     */
    private void handleDetailResult(CACommonResponse<CA152Result> response) {
        try {
            if (UserSessionManager.isSuccess(response)) {
                final CA152Result result = response.getResult();
                RecipeDetailModel model = new RecipeDetailModel(result);
                view.showDetail(model);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable th) {
            notifyFailure(view, th);
        }
    }

    /**
     * A null recipe list still ends in showRecipes with an empty list, so the view is never given
     * null; item order follows the response.
     */
    private void handleRecipeListResult(CACommonResponse<CA151Result> response) {
        try {
            if (UserSessionManager.isSuccess(response)) {
                List<RecipeListModel> recipeModels = new LinkedList<RecipeListModel>();
                List<CA151ResultRecipe> recipes = new LinkedList<CA151ResultRecipe>();
                CA151Result result = response.getResult();
                recipes = result.getRecipeList();
                if (recipes != null) {
                    for (CA151ResultRecipe recipe : recipes)
                        recipeModels.add(new RecipeListModel(recipe));
                }
                view.showRecipes(recipeModels);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable th) {
            notifyFailure(view, th);
        }
    }

    /**
     * Same conversion as handleRecipeListResult; wired to searchRecipeByName.
     */
    private void handleRecipeSearchResult(CACommonResponse<CA151Result> response) {
        try {
            if (UserSessionManager.isSuccess(response)) {
                List<RecipeListModel> recipeModels = new LinkedList<RecipeListModel>();
                List<CA151ResultRecipe> recipes = new LinkedList<CA151ResultRecipe>();
                CA151Result result = response.getResult();
                recipes = result.getRecipeList();
                if (recipes != null) {
                    for (CA151ResultRecipe recipe : recipes)
                        recipeModels.add(new RecipeListModel(recipe));
                }
                view.showRecipes(recipeModels);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable th) {
            notifyFailure(view, th);
        }
    }

    /**
     * Same conversion again; wired to searchRecipeByIngredient.
     */
    private void handleRecipeNameResult(CACommonResponse<CA151Result> response) {
        try {
            if (UserSessionManager.isSuccess(response)) {
                List<RecipeListModel> recipeModels = new LinkedList<RecipeListModel>();
                List<CA151ResultRecipe> recipes = new LinkedList<CA151ResultRecipe>();
                CA151Result result = response.getResult();
                recipes = result.getRecipeList();
                if (recipes != null) {
                    for (CA151ResultRecipe recipe : recipes)
                        recipeModels.add(new RecipeListModel(recipe));
                }
                view.showRecipes(recipeModels);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable th) {
            notifyFailure(view, th);
        }
    }

    /**
     * Same conversion again; wired to searchRecipeByCondition.
     */
    private void handleRecipeIngredientResult(CACommonResponse<CA151Result> response) {
        try {
            if (UserSessionManager.isSuccess(response)) {
                List<RecipeListModel> recipeModels = new LinkedList<RecipeListModel>();
                List<CA151ResultRecipe> recipes = new LinkedList<CA151ResultRecipe>();
                CA151Result result = response.getResult();
                recipes = result.getRecipeList();
                if (recipes != null) {
                    for (CA151ResultRecipe recipe : recipes)
                        recipeModels.add(new RecipeListModel(recipe));
                }

                view.showRecipes(recipeModels);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable th) {
            notifyFailure(view, th);
        }
    }

    /**
     * One rejection callback shared by every load and save method here, so each fetch failure gets
     * the same notifyFailure report.
     */
    private final ErrorCallback<Throwable> errorAction = new ErrorCallback<Throwable>() {
        @Override
        public void onError(Throwable th) {
            notifyFailure(view, th);
        }
    };

    /**
     * CA154 carries no result body, so success is judged by isSuccess alone.
     */
    private void handleSaveResult(CACommonResponse<Void> response) {
        try {
            if (UserSessionManager.isSuccess(response)) {
                view.showSaved();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable th) {
            notifyFailure(view, th);
        }
    }

    /**
     * Fetches one recipe by contentId; the constant "10" is sent as the third fetch argument on
     * every call.
     */
    public void loadRecipeDetail(final String contentId) {
    	new SerialAsyncTask()
    	.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA152Result>>() {
					@Override
					protected CACommonResponse<CA152Result> runInBackground(Void... params)
							throws Exception {
						return new CA152DataSource(context, ownerId)
								.fetch(getAuthorizationHeader(), contentId,
									"10");
					}
				})
    	.onResolved(this::handleDetailResult).onRejected(this.errorAction);
    }

    /**
     * Mode 3 with every filter null, so only pageNumber and listCount shape the request;
     * searchRecipeByCondition uses the same mode with filters set.
     */
    public void loadRecipeList(final int pageNumber, final int listCount) {
    	new SerialAsyncTask()
    	.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA151Result>>() {
					@Override
					protected CACommonResponse<CA151Result> runInBackground(Void... params)
							throws IOException, CoreServerException {
						return new CA151DataSource(context, ownerId)
								.fetch(getAuthorizationHeader(),
										3, null,
										null, null, null, null, null, null,
										pageNumber, listCount);
					}
				})
    	.onResolved(this::handleRecipeListResult).onRejected(this.errorAction);
    }

    /**
     * Mode 1 with name in the second slot and all other filters null.
     */
    public void searchRecipeByName(final String name, final int pageNumber,
            final int listCount) {
    	new SerialAsyncTask()
    	.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA151Result>>() {
					@Override
					protected CACommonResponse<CA151Result> runInBackground(Void... params)
							throws IOException, CoreServerException {
						return new CA151DataSource(context, ownerId)
								.fetch(getAuthorizationHeader(),
										1, name,
										null, null, null, null, null, null,
										pageNumber, listCount);
					}
				})
    	.onResolved(this::handleRecipeSearchResult).onRejected(this.errorAction);
    }

    /**
     * Mode 2 with ingredient in the third slot and all other filters null.
     */
    public void searchRecipeByIngredient(final String ingredient,
            final int pageNumber, final int listCount) {
    	new SerialAsyncTask()
    	.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA151Result>>() {
					@Override
					protected CACommonResponse<CA151Result> runInBackground(Void... params)
							throws IOException, CoreServerException {
						return new CA151DataSource(context, ownerId)
								.fetch(getAuthorizationHeader(),
										2, null,
										ingredient, null, null, null, null,
										null, pageNumber, listCount);
					}
				})
    	.onResolved(this::handleRecipeNameResult).onRejected(this.errorAction);
    }

    /**
     * Mode 3 with goal, genre, cooking and category in slots four to seven; the eighth slot stays
     * null.
     */
    public void searchRecipeByCondition(final String goal, final String genre,
            final String cooking, final String category, final int pageNumber,
            final int listCount) {
    	new SerialAsyncTask()
    	.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA151Result>>() {
					@Override
					protected CACommonResponse<CA151Result> runInBackground(Void... params)
							throws IOException, CoreServerException {
						return new CA151DataSource(context, ownerId)
								.fetch(getAuthorizationHeader(),
										3, null, null,
										goal, genre, cooking, category, null,
										pageNumber, listCount);
					}
				})
    	.onResolved(this::handleRecipeIngredientResult).onRejected(this.errorAction);
    }

    /**
     * Sends body unchanged; on success only showSaved is called, with no data from the response.
     */
    public void saveRecipe(final CA154Body body) {
    	new SerialAsyncTask()
    		.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {
						@Override
						protected CACommonResponse<Void> runInBackground(Void... params)
								throws Exception {
							return new CA154DataSource(context, ownerId)
									.fetch(getAuthorizationHeader(),
											body);
						}
					})
    	.onResolved(this::handleSaveResult).onRejected(this.errorAction);
    }

}
