package app.presenter5;

import android.graphics.Bitmap;

import app.common.home.ControllerCallbacks;
import app.model.RecipeDetailModel;

/**
 * onContentStatusUpdated follows a sent content status (CA154). dismiss is called when progress
 * is hidden.
 */
public interface ResultView extends ControllerCallbacks {
    void showDetail(RecipeDetailModel model);

    void showImage(Object tag, Bitmap image);

    void onContentStatusUpdated();

    void dismiss();
}
