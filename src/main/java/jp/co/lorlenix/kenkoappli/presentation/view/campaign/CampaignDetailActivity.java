/*
 * Shows one web page whose URL comes from an intent extra set by newIntent. The nav bar's title
 * follows the page title. onCreate binds the views and registers this activity as the listener of
 * both the nav bar and the web view, then loads the sanitized URL. A failed load shows the system
 * error dialog. The left label finishes the screen with a push-right exit.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.TransitionType;
import app.common.security.NetworkUtil;

public class CampaignDetailActivity extends BaseHomeActivity
        implements NavBar.OnLeftLabelClickListener, HealthyWebView.WebViewCallback {

    /**
     * Prefixing the key with the class name keeps it distinct from extras used by other screens.
     */
    private static final String URL_EXTRA = CampaignDetailActivity.class.getName() + ".URL";

    @BindView(R.id.navBar)
    NavBar navBar;
    @BindView(R.id.campaignDetailWebView)
    HealthyWebView webView;

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, CampaignDetailActivity.class);
        intent.putExtra(URL_EXTRA, url);
        return intent;
    }

    private String getUrl() {
        // The URL is read from the launching intent on every call and passed through
        // NetworkUtil.sanitizeUrl before the web view sees it.
        return NetworkUtil.sanitizeUrl(getIntent().getStringExtra(URL_EXTRA));
    }

    @Override
    public void finish() {
        super.finish();
        // The push-right exit mirrors the PUSH_LEFT transition that CampaignListActivity uses to
        // open this screen.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.campaign_activity_detail);
        // Binding must come before the next lines, because navBar and webView are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);

        navBar.setOnLeftLabelClickListener(this);
        // The callback is registered before loadUrl, so title and failure events from the first
        // load reach this activity.
        webView.setCallback(this);
        webView.loadUrl(getUrl());
    }

    @Override
    protected void onDestroy() {
        // webView stays null if binding never ran, and in that case destroy is skipped.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onTitleReceived(String title) {
        navBar.setTitle(title);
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
