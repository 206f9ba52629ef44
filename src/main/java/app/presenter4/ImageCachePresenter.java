/*
 * Loads bitmaps by URL for PhotoView, using a shared in-memory cache and merging requests for the
 * same URL. On a hit, loadBitmap posts a cached, non-recycled bitmap through the static handler.
 * On a miss it either joins a download already pending for that URL or registers a new pending set
 * and starts a background fetch through ContentImageSource. When the fetch finishes, every waiting
 * target gets the bitmap or an error, and the pending entry is removed so the next miss starts a
 * new download. The cache, the handler and the pending map are static, so all instances share
 * them.
 */
package app.presenter4;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.LruCache;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.datasource.ContentImageSource;

import app.common.security.Logger;

public final class ImageCachePresenter extends BasePresenter {
    private static final String TAG;

    static {
        TAG = "x7.f5";
    }

    private static final Handler handler = new Handler();
    /**
     * Capacity is counted in bytes, because sizeOf returns getByteCount. The limit is 1024 * 1024
     * * 10 = 10,485,760 bytes, so two 1000x1000 ARGB_8888 bitmaps of 4,000,000 bytes each fit, and
     * a third pushes out the least recently used entry.
     */
    private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(1024 * 1024 * 10) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    // Targets waiting for a download already in progress, keyed by URL
    private static final Map<String, Set<ImageTarget>> pendingRequests = new HashMap<>();

    private final PhotoView view;

    public ImageCachePresenter(Context context, PhotoView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * The bitmap is cached before it is delivered. The pending entry is removed last, which ends
     * the merge window, so a later request for this URL is served from the cache.
     */
    private static void onBitmapLoaded(String url, Set targets, Bitmap bitmap) {
        cache.put(url, bitmap);
        for (Object target : targets) {
            ((ImageTarget) target).deliver(bitmap);
        }
        pendingRequests.remove(url);
    }

    private static void onBitmapFailed(Throwable e, Set<ImageTarget> targets, String url) {
        Logger.error(TAG, e.toString(), e);
        FirebaseCrashlytics.getInstance().recordException(e);
        for (ImageTarget target : targets) {
            target.fail();
        }
        pendingRequests.remove(url);
    }

    public void loadBitmap(final Object dataIgnored, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Each call makes a new ImageTarget, and ImageTarget does not override equals, so repeated
        // calls with the same tag each get their own entry in the pending set.
        ImageTarget target = new ImageTarget(this.view, dataIgnored);
        Bitmap bitmap = cache.get(url);
        // A recycled bitmap can no longer be drawn, so it is dropped from the cache and the call
        // falls through to a fresh download.
        if (bitmap != null && !bitmap.isRecycled()) {
            handler.post(() -> deliverBitmap(target, bitmap));
            return;
        } else {
            cache.remove(url);
        }

        final Set<ImageTarget> targets = pendingRequests.get(url);
        if (targets != null) {
            targets.add(target);
            return;
        }

        Set<ImageTarget> newTargets = new HashSet<>();
        newTargets.add(target);
        pendingRequests.put(url, newTargets);

        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap runInBackground(
                    Void... params) throws IOException {
                return new ContentImageSource(context, ownerId).fetchBitmap(
                        getAuthorizationHeader(), url);
            }
        }).onResolved(bitmap1 -> onBitmapLoaded(url, newTargets, bitmap1))
                .onRejected(e -> onLoadFailed(newTargets, url, e));
    }

    private static void deliverBitmap(ImageTarget target, Bitmap bitmap) {
        target.deliver(bitmap);
    }

    private static void onLoadFailed(Set targets, String url, Throwable e) {
        onBitmapFailed(e, (Set<ImageTarget>) targets, url);
    }

    public void evict(String url) {
        ImageCachePresenter.cache.remove(url);
    }

    private static final class ImageTarget {
        private final PhotoView view;
        private final Object tag;

        public ImageTarget(PhotoView view, Object tag) {
            this.view = view;
            this.tag = tag;
        }

        void fail() {
            view.showError(tag);
        }

        void deliver(Bitmap bitmap) {
            view.showImage(tag, bitmap);
        }
    }
}
