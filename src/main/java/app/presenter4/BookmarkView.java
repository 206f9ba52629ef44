/*
 * Callbacks BookmarkPresenter drives: item detail, bookmark page, recipe page, a toggled
 * bookmark's state, and item errors, where showError may get null.
 */
package app.presenter4;

import app.model.OikenRecipeModel;
import app.model.OikenRecipeDetailModel;
import app.model.RecipeFavoriteModel;

public interface BookmarkView extends BaseView {
    void showBookmarkState(Integer recipeId, boolean isFavorite);

    void showItem(OikenRecipeDetailModel model);

    void showBookmarks(RecipeFavoriteModel model);

    void showRecipeList(OikenRecipeModel model);

    void showError(Throwable error);
}
