package app.presenter5;

import android.graphics.Bitmap;

import app.common.home.ControllerCallbacks;
import app.model.RecipeDetailModel;

/**
 * refresh follows a completed save. dismiss is called when progress is hidden.
 */
public interface LcRecipeDetailView extends ControllerCallbacks {

    void showDetail(RecipeDetailModel model);

    void showImage(Object tag, Bitmap image);

    void refresh();

    void dismiss();
}
