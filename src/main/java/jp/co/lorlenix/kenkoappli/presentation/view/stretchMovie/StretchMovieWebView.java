/*
 * A WebView subclass that intercepts two fixed custom-scheme URLs and passes them on to a
 * CustomSchemeCallback, which the hosting screen registers through setCustomSchemeCallback.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

public class StretchMovieWebView extends HealthyWebView {

    /**
     * カスタムスキームの通知先
     */
    private CustomSchemeCallback customSchemeCallback;

    /**
     * カスタムスキームのURLを処理する
     *
     * @param url URL
     * @return 処理した場合true
     */
    @Override
    protected boolean handleCloseUrl(String url){

        // Matches are exact string comparisons. With no callback registered, the method returns
        // false and leaves the URL to HealthyWebView's handling.
        if ("hook-webgym://log".equals(url) && customSchemeCallback != null) {
            customSchemeCallback.onStretchLoaded();
            return true;
        }

        if ("close://back".equals(url) && customSchemeCallback != null) {

            customSchemeCallback.onClose();
            return true;
        }
        return false;
    }

    /**
     * コンストラクタ(引数2つ)
     *
     * @param context  コンテキスト
     * @param attrs    属性
     */
    public StretchMovieWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void setCustomSchemeCallback(CustomSchemeCallback customSchemeCallback) {
        this.customSchemeCallback = customSchemeCallback;
    }

    /**
     * onStretchLoaded is called for the log URL and onClose for the back URL.
     */
    public interface CustomSchemeCallback {
        void onClose();
        void onStretchLoaded();
    }


}
