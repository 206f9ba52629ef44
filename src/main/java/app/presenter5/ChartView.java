/*
 * Callbacks a chart screen implements to receive a recipe list with its count, and tagged bitmaps.
 */
package app.presenter5;

import android.graphics.Bitmap;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.model.RecipeListModel;

public interface ChartView extends ControllerCallbacks {

    void showChart(List<RecipeListModel> list, int cnt);

    void showImage(Object tag, Bitmap image);
}
