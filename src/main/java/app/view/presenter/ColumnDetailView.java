package app.view.presenter;

import android.graphics.Bitmap;

import app.common.home.ControllerCallbacks;
import app.model.ColumnDetailModel;

/**
 * Screen callbacks that ColumnDetailPresenter forwards results to, including progress, images and
 * saved data.
 */
public interface ColumnDetailView extends ControllerCallbacks {
    void setRefreshing(boolean isRefreshing);

    void showProgress();

    void showMessage(ColumnDetailModel detail);

    void showImage(Object tag, Bitmap image);
    void hideProgress();
    void showData(Object data);
}
