/*
 * Shows a web page whose URL and optional title come from createIntent, under a navigation bar
 * whose left control finishes the screen. restoreState reads both values from saved state after
 * recreation and from the intent extras otherwise. onSaveInstanceState writes them back under the
 * same keys. When no title was given, the page title reported by the web view fills the bar. A
 * load failure shows the system error dialog, and the web view is destroyed in onDestroy.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.model.TransitionType;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * よくある質問画面Activity。
 *
 */
public final class QAndAActivity extends BaseActivity implements NavBar.OnLeftLabelClickListener, HealthyWebView.WebViewCallback {

    private static final String URL_KEY   = QAndAActivity.class.getName() + ".INTENT_URL";
    private static final String TITLE_KEY = QAndAActivity.class.getName() + ".INTENT_TITLE";

    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, QAndAActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(TITLE_KEY, title);
        return intent;
    }

    @BindView(R.id.navBar)
    NavBar         navBar;
    @BindView(R.id.qaWebView)
    HealthyWebView healthyWebView;

    private String url;
    private String title;

    /**
     * Example: a first launch has a null bundle, so the intent extras are read; after rotation,
     * the bundle filled by onSaveInstanceState is used instead.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }
        if (savedInstanceState != null) {
            url = savedInstanceState.getString(URL_KEY);
            title = savedInstanceState.getString(TITLE_KEY);
        }
    }

    @Override
    public void onTitleReceived(String title) {
        // A title passed by the caller wins; the page title is used only when the passed title is
        // null or empty.
        if (TextUtils.isEmpty(this.title)) navBar.setTitle(title);
    }

    @Override
    public void finish() {
        super.finish();
        this.applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_qa);

        ButterKnife.bind(this);

        restoreState(savedInstanceState);

        this.navBar.setOnLeftLabelClickListener(this);
        this.navBar.setTitle(this.title);

        healthyWebView.loadUrl(this.url);
        healthyWebView.setCallback(this);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before binding has set the field.
        if (this.healthyWebView != null) {
            this.healthyWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // These are the same keys as the intent extras, so restoreState reads either source the
        // same way.
        outState.putSerializable(URL_KEY, this.url);
        outState.putSerializable(TITLE_KEY, this.title);
    }

    @Override
    public void onLoadFailed() {
        // システムエラー
        this.showSystemErrorDialog();
    }

    @Override public void onLeftLabelClick2() {
        finish();
    }
}
