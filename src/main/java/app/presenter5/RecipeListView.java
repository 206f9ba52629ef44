/*
 * Receives recipe lists and loaded images, each image with the tag given when its load was
 * requested.
 */
package app.presenter5;

import android.graphics.Bitmap;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.model.RecipeListModel;

public interface RecipeListView extends ControllerCallbacks {
    void showImage(Object obj, Bitmap bitmap);

    void showRecipes(List<RecipeListModel> list);
}
