package jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

public class OrgCalorieCheckWebView extends HealthyWebView {

    public interface CustomSchemeCallback {
        void onBack();

        void onLog();

        void onLibrary();

        void onCamera();
    }

    /**
     * Set by setCustomSchemeCallback and read on every call to handleCloseUrl. While it is null,
     * no hook URL is consumed.
     */
    private CustomSchemeCallback callback2;

    public OrgCalorieCheckWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean handleCloseUrl(String url) {
        // A matching URL with no callback does not return early. It falls through the later
        // checks, none of which can match, and ends at return false.
        if ("hook-calorie://back".equals(url)) {
            if (callback2 != null) {
                callback2.onBack();
                return true;
            }
        }
        if ("hook-calorie://log".equals(url)) {
            if (callback2 != null) {
                callback2.onLog();
                return true;
            }
        }
        if ("hook-calorie://camera".equals(url)) {
            if (callback2 != null) {
                callback2.onCamera();
                return true;
            }
        }
        if ("hook-calorie://library".equals(url)) {
            if (callback2 != null) {
                callback2.onLibrary();
                return true;
            }
        }
        return false;
    }

    /**
     * Passing null clears the callback, so all four hook URLs go back to returning false.
     */
    public void setCustomSchemeCallback(CustomSchemeCallback callback) {
        this.callback2 = callback;
    }
}
