/*
 * Callbacks a recipe detail screen implements to receive recipes, error text, and bitmaps keyed by
 * string tag.
 */
package app.presenter5;

import android.graphics.Bitmap;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.model.Recipe;

public interface RecipeDetailView extends ControllerCallbacks {

    void showItems(List<Recipe> items);

    void showError(String error);

    void showImage(String tag, Bitmap image);
}
