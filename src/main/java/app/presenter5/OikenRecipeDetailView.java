package app.presenter5;

import android.graphics.Bitmap;

import app.common.home.ControllerCallbacks;
import app.model.RecipeDetailModel2;

public interface OikenRecipeDetailView extends ControllerCallbacks {

    void showResult(RecipeDetailModel2 model);

    void showError(Object cause);

    void showImage(Object tag, Bitmap image);

    void showException(Throwable error);

    /**
     * Receives the bookmark position and registration state from showBookmarkState.
     */
    void showProgress(Integer integer, boolean show);

}
