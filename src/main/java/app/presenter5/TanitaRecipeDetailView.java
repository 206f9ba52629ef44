package app.presenter5;

import android.graphics.Bitmap;

import app.common.home.ControllerCallbacks;
import app.model.RecipeDetailModel;

/**
 * onContentStatusUpdated follows a sent content status (CA154); onEatTaskCompleted follows the
 * completed eat task (CA122).
 */
public interface TanitaRecipeDetailView extends ControllerCallbacks {
    /**
     * Receives the detail model exactly as the recipe helper delivered it.
     */
    void showDetail(RecipeDetailModel recipeDetailModel);

    /**
     * The object is the one given to loadImage, passed through unchanged.
     */
    void showImage(Object obj, Bitmap bitmap);

    void onContentStatusUpdated();

    void onEatTaskCompleted();
}
