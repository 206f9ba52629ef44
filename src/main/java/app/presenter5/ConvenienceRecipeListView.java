/*
 * Callbacks a recipe list screen implements to receive the loaded list, error causes as text, and
 * bitmaps keyed by string tag.
 */
package app.presenter5;

import android.graphics.Bitmap;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.model.ConvenienceRecipeListModel;

/**
 * レシピ一覧用 Viewインターフェイス
 */
public interface ConvenienceRecipeListView extends ControllerCallbacks {

    void showSelection(List<ConvenienceRecipeListModel> list);
    void showError(String errorCause);
    void showImage(String tag, Bitmap image);
}
