/*
 * Web view for the brain-training screen that intercepts two custom-scheme URLs and forwards them
 * to the registered callback as onBack and onLog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

/**
 * ヘルステックアプリ独自Webviewクラス
 *
 */
public class BrainTrainerWebView extends HealthyWebView {

    private CustomSchemeCallback customSchemeCallback;

    @Override
    protected boolean handleCloseUrl(String url) {
        // Matching is exact string equality, so a URL with extra path or query text is not
        // intercepted. With no callback set, both URLs fall through and false is returned, as for
        // any other URL.
        if ("hook-brainexercise://back".equals(url)) {
            if (customSchemeCallback != null) {
                customSchemeCallback.onBack();
                return true;
            }
        }
        if ("hook-brainexercise://log".equals(url)) {
            if (customSchemeCallback != null) {
                customSchemeCallback.onLog();
                return true;
            }
        }
        return false;
    }

    public BrainTrainerWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomSchemeCallback(CustomSchemeCallback callback) {
        customSchemeCallback = callback;
    }

    public interface CustomSchemeCallback {

        void onBack();

        void onLog();
    }
}
