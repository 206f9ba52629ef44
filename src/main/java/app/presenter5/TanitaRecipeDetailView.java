package app.presenter5;

import android.graphics.Bitmap;

import app.common.home.ControllerCallbacks;
import app.model.RecipeDetailModel;

/**
 * showLoading follows a completed save; hideLoading follows the end of progress.
 */
public interface TanitaRecipeDetailView extends ControllerCallbacks {
    void showDetail(RecipeDetailModel recipeDetailModel);

    void showImage(Object obj, Bitmap bitmap);

    void showLoading();

    void hideLoading();
}
