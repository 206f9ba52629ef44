/*
 * Callbacks that ColumnPresenter uses to give a screen loaded images and column list results.
 */
package app.view.presenter;

import android.graphics.Bitmap;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.model.ColumnListModel;

public interface ColumnView extends ControllerCallbacks {
    void showImage(Object tag, Bitmap image);

    /**
     * 显示文章一览
     *
     * @param result     文章一览
     */
    void showResults(List<ColumnListModel> result, String isGood);
}
