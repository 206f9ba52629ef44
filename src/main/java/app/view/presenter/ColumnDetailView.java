package app.view.presenter;

import android.graphics.Bitmap;

import app.common.home.ControllerCallbacks;
import app.model.ColumnDetailModel;

/**
 * Screen callbacks that ColumnDetailPresenter forwards results to: the column detail, images, the
 * bookmark state, the completed learn task and the sent content status.
 */
public interface ColumnDetailView extends ControllerCallbacks {
    void showBookmarkState(boolean isBookmarked);

    void onLearnTaskCompleted();

    void showDetail(ColumnDetailModel detail);

    void showImage(Object tag, Bitmap image);
    void onContentStatusUpdated();
    void showImageError(Object data);
}
