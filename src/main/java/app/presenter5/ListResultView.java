/*
 * Callbacks a list result screen implements to receive recipe lists and bitmaps matched by their
 * request tag.
 */
package app.presenter5;

import android.graphics.Bitmap;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.model.RecipeListModel;

public interface ListResultView extends ControllerCallbacks {

    void showListResult(List<RecipeListModel> list);

    void showImage(Object tag, Bitmap image);
}
