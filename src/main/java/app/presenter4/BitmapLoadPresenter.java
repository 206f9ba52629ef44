package app.presenter4;

import android.content.Context;
import android.graphics.Bitmap;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.data.datasource.ContentImageSource;

import app.common.security.Logger;

/**
 * Loads one bitmap by URL or content file name and hands the result to a {@link BitmapLoadView}.
 */
public final class BitmapLoadPresenter extends BasePresenter {
    private static final String TAG = BitmapLoadPresenter.class.getSimpleName();

    private final BitmapLoadView view;

    public BitmapLoadPresenter(Context context, BitmapLoadView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Starts the download. A body that is not an image is delivered as a null bitmap; a failed
     * request reaches the view as a message.
     *
     * @param url URL or content file name
     */
    public void startBitmapLoad(final String url) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap runInBackground(Void... params) throws IOException {
                return new ContentImageSource(context, ownerId).fetchBitmap(getAuthorizationHeader(), url);
            }
        }).onResolved(view::onBitmapLoaded)
                .onRejected(e -> onLoadFailed(e));
    }

    private void onLoadFailed(Throwable e) {
        Logger.error(TAG, e.toString(), e);
        view.onBitmapLoadFailed(e.getMessage());
    }
}
