/*
 * Displays a web page whose URL comes from the launching Intent or from saved state. It uses one
 * WebView held in a static field, reused across instances, attached to the container in onCreate
 * and detached in onDestroy. The page title is copied into the navigation bar, and a load failure
 * shows the system error dialog. Both finish paths apply the PUSH_RIGHT transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium;

import static app.common.model.ScreenNavigation.REBORN_MAGIC;
import static app.common.model.TransitionType.PUSH_RIGHT;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.security.NetworkUtil;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * Reborn MagicのWebページをWebViewで表示するActivityです。
 */
public final class RebornMagicViewActivity extends BaseHomeActivity
        implements NavBar.OnLeftLabelClickListener, HealthyWebView.WebViewCallback {

    @BindView(R.id.rebornNavBar)
    NavBar mNavBar;
    @BindView(R.id.rebornWebViewContainer)
    ViewGroup mWebViewContainer;

    private String contentUrl;
    /**
     * Static and built with the application context, so the same view survives from one instance
     * of this activity to the next; each onCreate re-points its callback.
     */
    private static HealthyWebView webView;

    static Intent newIntent(Context context, String contentUrl) {
        Intent intent = new Intent(context, RebornMagicViewActivity.class);
        // The same key is read back in onCreate and written in onSaveInstanceState.
        intent.putExtra("KeyContentUrl", contentUrl);
        return intent;
    }

    @Override
    public void onTitleReceived(String title) {
        // When no URL was supplied, contentUrl is set to "", so no title is shown for the blank
        // page.
        if (!TextUtils.isEmpty(contentUrl)) {
            mNavBar.setTitle(title);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so this exit animation replaces the default one.
        applyTransition(PUSH_RIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apptop_activity_reborn_magic_web_view);
        ButterKnife.bind(this);

        mNavBar.setType(1);
        mNavBar.setOnLeftLabelClickListener(this);

        if (webView == null) {
            Context applicationContext = getApplicationContext();
            webView = new HealthyWebView(applicationContext);
        }
        webView.setCallback(this);
        mWebViewContainer.addView(webView);

        // Saved state is preferred. Only a fresh launch reads the Intent extras and sends the
        // screen log, so recreation does not log the screen twice.
        Bundle data = savedInstanceState;
        if (data == null) {
            data = getIntent().getExtras();
            presenterExtra.sendScreenLog(REBORN_MAGIC);
        }
        if (data != null) {
            contentUrl = data.getString("KeyContentUrl", null);
        }
        if (contentUrl == null) {
            // A missing URL becomes "", is reported through onUnsupported, and is loaded without
            // the network check.
            contentUrl = "";
            onUnsupported();
            webView.loadUrl(contentUrl);
            return;
        }

        if (!NetworkUtil.isNetworkConnected(this)) {
            // Offline: the dialog's action closes this screen.
            showNetworkErrorDialog(this::finish);
            return;
        }
        webView.loadUrl(contentUrl);
    }

    @Override
    protected void onDestroy() {
        // The shared WebView is detached first so the next instance can attach it to its own
        // container.
        mWebViewContainer.removeAllViews();
        if (webView != null) {
            // The callback is cleared so the shared view stops calling into this instance. The
            // page is then blanked and the cache (including disk), form data and history are
            // cleared, so the next use starts empty.
            webView.setCallback(null);
            webView.loadUrl("about:blank");

            webView.stopLoading();
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // An empty string is saved when the URL was originally missing, so recreation does not
        // report the missing URL again.
        outState.putString("KeyContentUrl", contentUrl);
    }

    @Override
    public void onLoadFailed() {
        showSystemErrorDialog();
    }

    @Override
    public void onLeftLabelClick2() {
        finish();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }
}
