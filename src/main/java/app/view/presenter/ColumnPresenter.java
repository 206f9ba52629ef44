/*
 * Presenter for a column list screen. loadColumns passes type, key, page and limit to a
 * HealthDataPresenter, and loadImage passes work to an ImageCachePresenter; both helpers are built
 * with this presenter as their callback. showColumns forwards to ColumnView.showResults and
 * showImage is forwarded unchanged. Learn-task, detail and bookmark callbacks go to
 * reportUnsupported.
 */
package app.view.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import app.common.home.BaseController;
import app.model.ColumnDetailModel;
import app.model.ColumnListModel;
import app.presenter4.HealthDataPresenter;
import app.presenter4.ImageCachePresenter;
import app.presenter4.ColumnDataView;
import app.presenter4.PhotoView;

/**
 * Only image loads and column list results reach ColumnView. Most other callbacks go to
 * reportUnsupported.
 */
public final class ColumnPresenter extends BaseController implements
        ColumnDataView, PhotoView {
    private final ColumnView view;
    private final HealthDataPresenter requestSender;
    private final ImageCachePresenter cacheHelper;

    public ColumnPresenter(Context context, ColumnView view) {
        super(context, view);
        this.view = view;
        requestSender = new HealthDataPresenter(context, this);
        cacheHelper = new ImageCachePresenter(context, this);
    }

    public void loadColumns(int type, String key, int page, int limit) {
        this.requestSender.requestColumns(type, key, page, limit);
    }

    public void loadImage(Object obj, String path) {
        cacheHelper.loadBitmap(obj, path);
    }

    @Override
    public void onLearnTaskCompleted() {
        reportUnsupported(view);
    }

    @Override
    public void showColumnDetail(ColumnDetailModel detail) {
        reportUnsupported(view);
    }

    @Override
    public void showImage(Object tag, Bitmap image) {
        view.showImage(tag, image);
    }

    @Override
    public void showError(Object result) {
        // NA
    }

    @Override
    public void showBookmarkState(boolean isBookmarked) {
        reportUnsupported(view);
    }

    /**
     * The category list is not used here; name is passed as the second argument of showResults.
     */
    @Override
    public void showColumns(List<Integer> category, List<ColumnListModel> list, String name) {
        view.showResults(list, name);
    }
}
