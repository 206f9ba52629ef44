package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.Logger;

import app.common.sync.BlockingProgressDialog;

/**
 * WebView injected basic web related configuration to render embedded content.
 *
 */
public class LegacyHealthyWebView extends WebView {

    /** クラス名.*/
    private static final String TAG = LegacyHealthyWebView.class.getName();

    /**
     * Representation of WebView callback
     */
    public interface WebViewCallback {

        /**
         * Callback method after web page loaded with its title(if any)
         *
         * @param title title of the rendered web page
         */
        void onTitleReceived(String title);

        /**
         * Notify the failure cases
         */
        void onLoadFailed();

    }

    /**
     * Representation of scroll listener
     */
    public interface ScrollListener {

        /**
         * Raised when scroll
         *
         * @param x new scroll pixel offset to the left of the webview
         * @param y new scroll pixel offset to the top of the webview
         */
        void onScrolled(int x, int y);

        /**
         * Raised when reach to the bottom of the webview contain.
         */
        void onScrollBottom();
    }

    /**
     * Default PageClient handle all the page events like page load finished, error, request intercept, overrides
     */
    private class PageClient extends WebViewClient {

        /**
         * Dismisses the progress dialog and reports the failure to the callback.
         */
        private void handleError() {
            // The dialog is dismissed before the callback runs, so a callback that closes the
            // screen does not leave the dialog showing.
            if (activityHelper != null && activityHelper.isShowing()) {
                activityHelper.dismiss();

            }

            // Goes through reportFailure, so several errors from one load reach the callback only
            // once.
            reportFailure();
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);

            // The dialog is shown only for link navigation, so a load started by loadUrl finishes
            // with nothing to dismiss.
            if (activityHelper != null && activityHelper.isShowing()) {
                activityHelper.dismiss();

            }

            if (callback != null) {
                callback.onTitleReceived(view.getTitle());
            }

        }

        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description,
                                    final String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            Logger.e(TAG, "onReceivedError : " + failingUrl);

            handleError();
        }

        /**
         * Handle raw response from the web server and intercept the request that not appropriate for our webview.
         */
        @TargetApi(Build.VERSION_CODES.GINGERBREAD)
        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
            WebResourceResponse response = null;

            // Matches anywhere in the lowercased URL, including favicon paths that carry a query
            // string.
            if (url.toLowerCase().contains("/favicon.ico")) {
                try {
                    // A null stream gives an empty favicon response, so the WebView makes no
                    // network request for it.
                    response = new WebResourceResponse("image/png", null, null);
                } catch (Exception e) {
                	Logger.exception(TAG, "HealthyWebView failed...", e);
                }
            }
            return response;
        }

        /*
         Use this method when dealing with navigation caused by link clicks.
        */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        	// The close check comes first, so a close URL never shows the progress dialog or
        	// reaches the default handling.
        	if (handleCloseUrl(url)) {
        		return true;
        	}

			errorReported = false;

			if (activityHelper != null) {
				// getActivity may return null here.
				activityHelper.show(getActivity());  // プログレスダイアログ表示
			}

			return super.shouldOverrideUrlLoading(view, url);
        }

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			super.onReceivedError(view, request, error);
			
            // request.getUrl is read only from API level M upward; the failure is still reported
            // on older levels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String url = request.getUrl() != null ? request.getUrl().toString() : "unknown";
                Logger.e(TAG, "onReceivedError : " + url);
                if (!request.isForMainFrame()) {
                    return;
                }
            }

			handleError();
		}

		@TargetApi(Build.VERSION_CODES.LOLLIPOP)
		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

			WebResourceResponse response = null;

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// Only sub-frame requests are matched; a main-frame favicon URL still loads
				// normally.
				if (!request.isForMainFrame()) {
					// Case-sensitive path match, unlike the older overload.
					if (request.getUrl().getPath().endsWith("/favicon.ico")) {
						try {
							@SuppressWarnings("deprecation")
							InputStream is = view.getContext().getResources().openRawResource(R.raw.android_icon);
							response = new WebResourceResponse("image/png", null, is);
						} catch (Exception e) {
                            Logger.exception(TAG, "HealthyWebView failed...", e);
                        }
					}
				}
			}

			return response;
		}
	}

	@Nullable private ScrollListener scrollListener;

    @Nullable private WebViewCallback callback;

    /**
     * Cleared at the start of each load and set by the first failure, so onLoadFailed fires at
     * most once per load.
     */
    private boolean errorReported;

    /**
     * Stays null when no Activity is found in the context chain.
     */
    @Nullable private BlockingProgressDialog activityHelper;

    /**
     * Only the XML-inflation constructor exists, so this view cannot be created from code with a
     * context alone.
     */
    public LegacyHealthyWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    /**
     * Configure the basic web page renderer.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        // Do not do anything in layout editor
        if (isInEditMode()) {
            // Returns before a client is attached, so the layout editor renders a bare WebView.
            return;
        }
        
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new PageClient());

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        final Activity activity = getActivity();
        if (activity != null) {
            activityHelper = new BlockingProgressDialog(activity);
        }
    }

    /**
     * Find and return the Activity of current context if its existence, otherwise return null.
     *
     * @return Activity
     */
    private Activity getActivity() {
        Context ctx = getContext();

        // Climbs the chain of wrapped contexts until it finds an Activity or reaches a context
        // that wraps nothing.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }

        return null;
    }

    /**
     * Determine whether the given {@code url} is the close url
     *
     * @param url url string
     * @return true, if it is close url
     */
    protected boolean isCloseUrl(final String url) {
        return url != null && url.startsWith("close://");
    }

    private boolean isLoadable(final String url) {
        return !TextUtils.isEmpty(url)
                && (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://") || isCloseUrl(url));
    }

    protected boolean handleCloseUrl(String url) {
        boolean handled = false;
        // Throws on a null URL, unlike isCloseUrl.
        if (url.startsWith("close://")) {
        	Activity activity = getActivity();
        	if (activity != null) {
        		activity.finish();
        	}
        	// The URL counts as handled even without an Activity, so it is never loaded.
        	handled = true;
        }
        return handled;
    }

    private void reportFailure() {
        // With no callback set, the failure is dropped and the flag is left unset.
        if (callback != null && !errorReported) {
            errorReported = true;
            callback.onLoadFailed();
        }
    }

    public void setCallback(final WebViewCallback callback) {
        this.callback = callback;
    }

    public void setOnScrollCallback(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void destroy() {
        this.stopLoading();
        // The clients are removed before super.destroy, so no page callback runs during teardown.
        this.setWebViewClient(null);
        this.setWebChromeClient(null);
        this.clearCache(true);
        this.clearFormData();
        this.clearHistory();

        this.activityHelper = null;
        super.destroy();
    }

    /*
     Only http, https, file and close URLs are loaded; any other URL is reported to the callback as a failure.
    */
    @Override
    public final void loadUrl(String url) {
        if (isLoadable(url)) {
            // The flag is cleared only for URLs that pass the check.
            errorReported = false;
            super.loadUrl(url);
        } else {
            reportFailure();
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (isLoadable(url)) {
            errorReported = false;
            super.loadUrl(url, additionalHttpHeaders);
        } else {
            reportFailure();
        }
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        errorReported = false;
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        errorReported = false;
        super.loadData(data, mimeType, encoding);
    }

    @Override
    protected void onScrollChanged(final int scrollX, final int scrollY, final int scrollOldX, final int scrollOldY) {
        super.onScrollChanged(scrollX, scrollY, scrollOldX, scrollOldY);

        if (scrollListener != null) {
            scrollListener.onScrolled(scrollX, scrollY);
            // Fires on every scroll event while at the bottom, not only once.
            if (this.computeVerticalScrollRange() <= scrollY + this.computeVerticalScrollExtent()) {
                scrollListener.onScrollBottom();
            }
        }
    }
}
