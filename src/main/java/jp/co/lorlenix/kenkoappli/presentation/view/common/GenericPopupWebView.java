/*
 * Shows one URL in a full-screen HealthyWebView with a close control that finishes the activity.
 * createIntent puts the URL under "UrlText". onCreate reads it back from the saved state when
 * present, otherwise from the launch extras, and loads it. onSaveInstanceState writes the same
 * key, so a recreated activity reloads the same address.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.neofirst.kenkoappli.R;

/**
 * ウェブビュー共通
 */
public final class GenericPopupWebView extends BaseHomeActivity implements HealthyWebView.WebViewCallback {

    @BindView(R.id.genericPopupWebView)
    HealthyWebView mHealthyWebView;

    private String url;

    @NonNull
    static Intent createIntent(Activity currentActivity, String urlText) {
        Intent intent = new Intent(currentActivity, GenericPopupWebView.class);
        intent.putExtra("UrlText", urlText);
        return intent;
    }


    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_generic_popup_web_view);
        ButterKnife.bind(this);
        // Saved state takes priority over the intent. If neither bundle exists, url stays null and
        // loadUrl receives null.
        Bundle bundle = savedInstanceState;

        // 復元
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            url = bundle.getString("UrlText");
        }

        mHealthyWebView.loadUrl(url);
    }

    @CallSuper
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("UrlText", url);
    }

    @OnClick(R.id.genericPopupWebViewBack)
    void onClosePressed() {
        finish();
    }
    /**
     * The web view's title and load-failure callbacks are accepted but do nothing.
     */
    @Override
    public void onTitleReceived(String title) {
    }
    @Override
    public void onLoadFailed() {
    }
}
