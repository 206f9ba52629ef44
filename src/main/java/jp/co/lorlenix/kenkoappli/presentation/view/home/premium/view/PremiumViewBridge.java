/*
 * Enum singleton that lets pages ask for images without holding the activity. One
 * PremiumHomeActivity registers itself, and requestImage forwards a listener and URL to its
 * loadImage. notifyLoadStarted and deliverBitmap pass progress and results back to the listener
 * given as the tag. Requests made while no activity is registered are dropped silently.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.graphics.Bitmap;
import android.text.TextUtils;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumHomeActivity;

/**
 * ページとPremiumHomeActivityの間でイメージのロードを仲介する。
 */
public enum PremiumViewBridge {

    /** インスタンス。 */
    INSTANCE;

    /** ログ出力用タグ。 */
    private static final String TAG = PremiumViewBridge.class.getSimpleName();

    private PremiumHomeActivity activity;

    /**
     * Replaces any activity registered before.
     */
    public void registerActivity(final PremiumHomeActivity activity) {
        this.activity = activity;
    }

    public void unregisterActivity(final PremiumHomeActivity activity) {
        // The identity check stops a late unregister from clearing a newer registration; example:
        // A registers, then B, then A unregisters, and B stays.
        if (activity == this.activity) {
            this.activity = null;
        }
    }

    /**
     * イメージのロード結果通知をおこなうリスナー。
     */
    public interface ImageLoadListener {

        /**
         * ロードが開始された。
         */
        void onLoadStarted();

        /**
         * ビットマップがロードされた。
         *
         * @param bitmap ビットマップ
         */
        void onImageLoaded(Bitmap bitmap);
    }

    /**
     * 指定したイメージのロードを開始する。
     *
     * @param listener リスナー
     * @param url URL
     */
    public void requestImage(final PremiumViewBridge.ImageLoadListener listener, final String url) {
        // A null listener, or a null or empty URL, throws before the activity is touched.
        if (listener == null || TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException(
                    "Invalid args : tag=" + listener + " url=" + url);
        }

        // Reading the field once means the null check and the call see the same activity, even if
        // unregisterActivity runs in between.
        final PremiumHomeActivity current = this.activity;
        if (current != null) {
            current.loadImage(listener, url);
        }
    }

    /**
     * ページにビットマップを渡す。
     *
     * @param tag タグ
     * @param bitmap ビットマップ
     */
    public void deliverBitmap(final Object tag, final Bitmap bitmap) {
        // A tag that is null or is not a listener is ignored.
        if (tag instanceof PremiumViewBridge.ImageLoadListener) {
            ((PremiumViewBridge.ImageLoadListener) tag).onImageLoaded(bitmap);
        }
    }

    /**
     * イメージのロードが開始されたことを伝える。
     *
     * @param tag タグ
     */
    public void notifyLoadStarted(final Object tag) {
        if (tag instanceof PremiumViewBridge.ImageLoadListener) {
            ((PremiumViewBridge.ImageLoadListener) tag).onLoadStarted();
        }
    }
}
