/*
 * Callbacks a recipe detail screen implements to receive the detail model, bitmaps, errors as
 * objects or throwables, and a bookmark state update.
 */
package app.presenter5;

import android.graphics.Bitmap;

import app.common.home.ControllerCallbacks;
import app.model.OikenRecipeDetailModel;

public interface OikenRecipeDetailView extends ControllerCallbacks {

    void showResult(OikenRecipeDetailModel model);

    void showError(Object cause);

    void showImage(Object tag, Bitmap image);

    void showException(Throwable error);

    void showProgress(Integer integer, boolean show);

}
