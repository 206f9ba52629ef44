/*
 * Base screen that shows a terms page in a web view and lets subclasses supply the URL and the
 * agree action. onCreate reads whether the screen was opened from help and hides the agree area in
 * that case. It then shows blocking progress and starts loading. The web view callbacks hide the
 * progress when a title arrives, or show an error dialog if loading fails. The help flag survives
 * recreation through the saved state.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import jp.co.neofirst.kenkoappli.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.model.TransitionType;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public abstract class AbsTermsActivity extends BaseActivity implements HealthyWebView.WebViewCallback {

    //
    // View binding
    //

    @BindView(jp.co.neofirst.kenkoappli.R.id.termsDetailWebView)    HealthyWebView webView ;
    @BindView(jp.co.neofirst.kenkoappli.R.id.termsNavBar)    NavBar         navBar  ;
    @BindView(jp.co.neofirst.kenkoappli.R.id.termsAgreeButtonArea)    View           agreeButtonArea;
    @BindView(jp.co.neofirst.kenkoappli.R.id.termsAgreeButton)    Button         agreeButton;

    //
    // Attributes
    //

    protected boolean launchedFromHelp;

    //
    // Abstract methods
    //

    protected abstract String getTermsUrl();

    protected abstract void onAgreed();

    //
    // Event handling
    //

    @OnClick(R.id.termsAgreeButton) public void agreeButtonClicked(View v) {
        // Guards the agree action in help mode, even though the button area is also hidden there.
        if (!launchedFromHelp) {
            onAgreed();
        }
    }

    //
    // Activity overridable methods
    //

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected final boolean canGoBack() {
        return true;
    }

    //
    // WebView callback
    //

    @Override
    public final void onTitleReceived(String title) {
        hideBlockingProgress();
    }

    @Override
    public final void onLoadFailed() {
        showSystemErrorDialog();
    }

    //
    // Activity lifecycle
    //

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(jp.co.neofirst.kenkoappli.R.layout.initial_activity_terms_description);
        ButterKnife.bind(this);

        // Saved state takes priority over intent extras, so a recreated screen keeps the flag it
        // saved; both bundles use the key written in onSaveInstanceState.
        Bundle b = savedInstanceState;
        if (b == null) {
            Intent intent = getIntent();
            b = intent.getExtras();
        }

        // With neither bundle present, the flag stays false and the agree area is shown.
        if (b != null) {
            launchedFromHelp = b.getBoolean("LaunchedFromHelp", false);
        }

        agreeButtonArea.setVisibility(launchedFromHelp ? View.GONE : View.VISIBLE);

        navBar.setOnLeftLabelClickListener(new NavBar.OnLeftLabelClickListener() {
            @Override
            public void onLeftLabelClick2() {
                finish();
            }
        });

        showBlockingProgress();

        // The callback is set before loading so that progress and error events from this load
        // reach the screen.
        webView.setCallback(this);
        String termsUrl = getTermsUrl();
        webView.loadUrl(termsUrl);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("LaunchedFromHelp", launchedFromHelp);
    }
}
