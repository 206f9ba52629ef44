/*
 * Base screen for a web-based registration page. Subclasses build the page URL with buildUrl or
 * buildUrlFor and pass it to loadRegisterUrl. loadRegisterUrl attaches this screen as the web
 * view's page callback and custom-scheme callback before loading. A close request from the page
 * and a tap on the nav bar's left label both end in the subclass's onRegisterComplete. onCreate
 * also creates the confirmation presenter, which subclasses reach through the protected field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.model.SsoInfoModel;
import app.registration.ConfirmationPresenter;
import app.registration.ConfirmationView;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public abstract class BaseContractorWebRegisterWebActivity extends BaseActivity
        implements HealthyWebView.WebViewCallback,
        NavBar.OnLeftLabelClickListener,
        ConfirmationView,
        ContractorWebRegisterWebView.CustomSchemeCallback {

    @BindView(jp.co.neofirst.kenkoappli.R.id.contractorWebRegNavBar)    NavBar navBar;
    @BindView(jp.co.neofirst.kenkoappli.R.id.contractorWebRegWebView)    ContractorWebRegisterWebView webView;

    protected ConfirmationPresenter presenter;

    //
    // URL maker
    //

    private void appendQueryParam(StringBuilder sb, boolean first, String name, String value) {
        // Only the first parameter opens with '?', so the base URL must not already carry a query.
        // A null value leaves the parameter present but empty, as in "ctc=".
        char ch = first ? '?' : '&';
        sb.append(ch);
        sb.append(name);
        sb.append('=');
        if (value != null) {
            sb.append(value);
        }
    }

    /**
     * Example: url "U" with agency code "a=1" gives "U?gid=B1020&mid=JVAMSL45&a=1"; the agency
     * code is appended raw after '&', not as a named parameter.
     */
    protected String buildUrl(String url, String agencyCode) {
        StringBuilder sb = new StringBuilder(url);
        appendQueryParam(sb, true, "gid", "B1020");
        appendQueryParam(sb, false, "mid", "JVAMSL45");
        if (agencyCode != null) {
            sb.append('&');
            sb.append(agencyCode);
        }
        return sb.toString();
    }

    /**
     * Builds the URL from the SSO data with ten parameters in a fixed order, the first two being
     * constants. A null value from any getter becomes an empty parameter.
     */
    protected String buildUrlFor(SsoInfoModel ssoInfo) {
        String url = ssoInfo.getUrl();
        StringBuilder sb = new StringBuilder(url);
        appendQueryParam(sb, true, "gid", "B1020");
        appendQueryParam(sb, false, "mid", "JVAMSL41");
        appendQueryParam(sb, false, "ctc", ssoInfo.getCtc());
        appendQueryParam(sb, false, "kn" , ssoInfo.getKn());
        appendQueryParam(sb, false, "gd" , ssoInfo.getGd());
        appendQueryParam(sb, false, "dob", ssoInfo.getDob());
        appendQueryParam(sb, false, "fi" , ssoInfo.getFi());
        appendQueryParam(sb, false, "dic", ssoInfo.getDic());
        appendQueryParam(sb, false, "tk" , ssoInfo.getTk());
        appendQueryParam(sb, false, "tmp", ssoInfo.getTmp());
        return sb.toString();
    }

    protected void loadRegisterUrl(String url) {
        // Callbacks are attached before loading so that events from this very load reach the
        // screen.
        webView.setCallback(this);
        webView.setCustomSchemeCallback(this);
        webView.loadUrl(url);
    }

    //
    // WebView callback
    //

    @Override
    public void onTitleReceived(String s) {
        hideBlockingProgress();
    }

    @Override
    public void onLoadFailed() {
        showSystemErrorDialog();
    }

    @Override
    public void onMessage(String url) {
    }

    @Override
    public void onCloseRequested() {
        // Treated like the back label, so both exits share one completion path.
        onRegisterComplete();
    }

    //
    // Activity lifecycle
    //

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(jp.co.neofirst.kenkoappli.R.layout.initial_layout_contractor_web_register);
        ButterKnife.bind(this);

        navBar.setOnLeftLabelClickListener(this);

        presenter = new ConfirmationPresenter(this, this);
    }

    @Override
    public void onLeftLabelClick2() {
        onRegisterComplete();
    }

    protected abstract void onRegisterComplete();

    @Override
    public void onConfirmResult(SsoInfoModel ssoInfoModel) {

    }
}
