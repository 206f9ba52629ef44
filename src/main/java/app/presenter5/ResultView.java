package app.presenter5;

import android.graphics.Bitmap;

import app.common.home.ControllerCallbacks;
import app.model.RecipeDetailModel;

/**
 * onContentStatusUpdated follows a sent content status (CA154); onEatTaskCompleted follows the
 * completed eat task (CA122).
 */
public interface ResultView extends ControllerCallbacks {
    void showDetail(RecipeDetailModel model);

    void showImage(Object tag, Bitmap image);

    void onContentStatusUpdated();

    void onEatTaskCompleted();
}
