/*
 * Controller that sends recipe list and search requests from a RecipeListView to
 * TanitaRecipeDataPresenter and image loads to ImageCachePresenter, then passes recipe lists and
 * images back to the view. Detail and save callbacks report unsupported, and showError(Object) is
 * empty, so errors delivered there never reach the view.
 */
package app.presenter5;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import app.common.home.BaseController;
import app.model.RecipeDetailModel;
import app.model.RecipeListModel;
import app.presenter4.ImageCachePresenter;
import app.presenter4.PhotoView;
import app.presenter4.TanitaRecipeDataPresenter;
import app.presenter4.TanitaRecipeDataView;

public final class RecipeListPresenter extends BaseController implements TanitaRecipeDataView, PhotoView {
    private final RecipeListView view;
    private final TanitaRecipeDataPresenter recipeController;
    private final ImageCachePresenter photoController;

    public RecipeListPresenter(Context context, RecipeListView view) {
        super(context, view);
        this.view = view;
        recipeController = new TanitaRecipeDataPresenter(context, this);
        photoController = new ImageCachePresenter(context, this);
    }

    public void loadRecipeList(String str, int i, int i2) {
        // Searches by name; results return through showRecipes.
        recipeController.searchRecipeByName(str, i, i2);
    }

    public void requestRankingRecipes(int i, int i2) {
        // Calls loadRecipeList with the two int arguments only, with no search text.
        recipeController.loadRecipeList(i, i2);
    }

    public void searchRecipes(String str, String str2, String str3, String str4, int i, int i2) {
        // A first argument of "0" is sent on as null. str must not be null, since equals is called
        // on it.
        if (str.equals("0")) {
            str = null;
        }
        recipeController.searchRecipeByCondition(str, str2, str3, str4, i, i2);
    }

    public void requestCalendarRecipes(String str, int i, int i2) {
        // Searches by ingredient using str.
        recipeController.searchRecipeByIngredient(str, i, i2);
    }

    public void loadImage(Object obj, String str) {
        photoController.loadBitmap(obj, str);
    }

    @Override
    public void showImage(Object obj, Bitmap bitmap) {
        view.showImage(obj, bitmap);
    }

    @Override
    public void showDetail(RecipeDetailModel recipeDetailModel) {
        BaseController.reportUnsupported(view);
    }

    @Override
    public void showRecipes(List<RecipeListModel> list) {
        view.showRecipes(list);
    }

    @Override
    public void showSaved() {
        BaseController.reportUnsupported(view);
    }

    @Override
    public void showError(Object obj) {
    }
}
