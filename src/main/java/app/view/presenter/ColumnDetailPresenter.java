/*
 * Presenter for a column detail screen: it turns screen actions into calls on three helpers and
 * passes their results to a ColumnDetailView. Loading the detail, marking the learn task done and
 * toggling a bookmark go to a HealthDataPresenter, image loads go to an ImageCachePresenter, and
 * content status saves go to an LcRecipeDataPresenter. Each helper is built with this presenter as
 * its callback, which is why it implements ColumnDataView, PhotoView and LcRecipeDataView. The
 * overrides pass detail, image, bookmark, learn-task and saved results to the view, and send
 * recipe and column list callbacks to reportUnsupported.
 */
package app.view.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body;

import app.common.home.BaseController;
import app.model.ColumnDetailModel;
import app.model.ColumnListModel;
import app.model.RecipeDetailModel;
import app.model.RecipeListModel;
import app.presenter4.HealthDataPresenter;
import app.presenter4.ImageCachePresenter;
import app.presenter4.ColumnDataView;
import app.presenter4.PhotoView;
import app.presenter4.LcRecipeDataPresenter;
import app.presenter4.LcRecipeDataView;

public final class ColumnDetailPresenter extends BaseController implements
        ColumnDataView, PhotoView, LcRecipeDataView {
    private final ColumnDetailView view;
    private final ImageCachePresenter cacheHelper;
    private final HealthDataPresenter requestSender;
    private final LcRecipeDataPresenter bodySender;

    public ColumnDetailPresenter(Context context, ColumnDetailView view) {
        super(context, view);
        this.view = view;
        // All three helpers share one Context and receive this presenter, so any callbacks they
        // make land in the overrides below.
        cacheHelper = new ImageCachePresenter(context, this);
        requestSender = new HealthDataPresenter(context, this);
        bodySender = new LcRecipeDataPresenter(context, this);
    }

    public void loadDetail(String name) {
        this.requestSender.loadColumnDetail(name);
    }

    public void markAsRead() {
        this.requestSender.completeLearnTask();
    }

    public void loadImage(Object obj, String path) {
        cacheHelper.loadBitmap(obj, path);
    }

    public void toggleBookmark(String id) {
        this.requestSender.setBookmark(id);
    }

    public void updateContentStatus(String id, int contentVersion) {
        // The id and content version are wrapped in a CA154Body before being sent.
        this.bodySender.saveRecipeBody(new CA154Body(id, contentVersion));
    }

    @Override
    public void onLearnTaskCompleted() {
        view.onLearnTaskCompleted();
    }

    @Override
    public void showColumnDetail(ColumnDetailModel detail) {
        view.showDetail(detail);
    }

    @Override
    public void showImage(Object tag, Bitmap image) {
        view.showImage(tag, image);
    }

    @Override
    public void showRecipeList(List<Integer> title, List<RecipeListModel> recipes, int page) {
        // Recipe list, column list and recipe detail results are not handled on this screen and go
        // to reportUnsupported.
        reportUnsupported(view);
    }

    @Override
    public void showColumns(List<Integer> category, List<ColumnListModel> list, String name) {
        reportUnsupported(view);
    }

    @Override
            public void showRecipeSaved() {
        // A sent content status (CA154) is only reported to the view.
        view.onContentStatusUpdated();
    }

    /**
     * Any showError reaching this presenter goes to the view's showImageError, with the result
     * object passed on unchanged, whichever request it came from.
     */
    @Override
    public void showError(Object result) {
        view.showImageError(result);
    }

    @Override
    public void showRecipe(RecipeDetailModel recipe) {
        reportUnsupported(view);
    }


    @Override
    public void showBookmarkState(boolean isBookmarked) {
        view.showBookmarkState(isBookmarked);
    }
}
