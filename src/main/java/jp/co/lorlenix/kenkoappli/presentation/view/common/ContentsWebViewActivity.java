/*
 * Builds a content page URL from the server base, the page name and optional query values, then
 * shows the page in a HealthyWebView under a NavBar. createIntent packs the URL, the title and the
 * closing transition as extras. onCreate reads them from saved state when present and otherwise
 * from the Intent, and onSaveInstanceState writes the same three keys back. The bar shows the
 * given title, or the page's own title when none was given, and a load failure opens the system
 * error dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.common.model.ServicePlan;
import app.common.model.TransitionType;
import app.config.ApiConfig;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

/**
 * アプリ内コンテンツ (ヘルプ一覧など) の Web ページを表示する画面.
 * ページはサーバの {@code web/<ページ名>} にあり、会員種別 (servicePlan) と項目 (section) をクエリで渡す.
 */
public final class ContentsWebViewActivity extends BaseHomeActivity implements HealthyWebView.WebViewCallback {

    private static final String KEY_URL = "ContentsUrl";
    private static final String KEY_TITLE = "ContentsTitle";
    private static final String KEY_FINISH_TRANSITION = "FinishTransition";

    private String url;
    private String title;
    private TransitionType finishTransition;

    private NavBar mNavBar;

    /**
     * @param context          コンテキスト
     * @param page             ページ名 (例: "HelpList")
     * @param title            画面タイトル (null ならページのタイトル)
     * @param query            追加のクエリ (null 可)
     * @param section          表示する項目 (null 可)
     * @param plan             会員種別
     * @param finishTransition 閉じるときの画面遷移 (null 可)
     * @return Intent
     */
    public static Intent createIntent(final Context context, final String page, final String title, final String query,
                                      final String section, final ServicePlan plan, final TransitionType finishTransition) {
        // appendEncodedPath adds the page name without escaping it, so a slash in the name
        // produces further path segments.
        final Uri.Builder builder = Uri.parse(ApiConfig.baseUrl).buildUpon().appendEncodedPath("web/" + page);
        if (plan != null) {
            // The plan code and the section are encoded by appendQueryParameter, unlike the free
            // query added below.
            builder.appendQueryParameter("servicePlan", plan.getCode());
        }
        if (section != null) {
            builder.appendQueryParameter("section", section);
        }
        String url = builder.build().toString();
        // The extra query is appended as given; for example page HelpList with section faq and
        // query a=1 gives .../web/HelpList?section=faq&a=1, and with no other parameters the query
        // starts after a question mark.
        if (!TextUtils.isEmpty(query)) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        final Intent intent = new Intent(context, ContentsWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_FINISH_TRANSITION, finishTransition);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence so that a recreated screen reloads the same URL; the Intent
        // extras and the saved state share the same keys.
        final Bundle bundle = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        if (bundle != null) {
            url = bundle.getString(KEY_URL);
            title = bundle.getString(KEY_TITLE);
            finishTransition = (TransitionType) bundle.getSerializable(KEY_FINISH_TRANSITION);
        }

        setContentView(R.layout.common_activity_contents_web_view);
        mNavBar = findViewById(R.id.contentsNavBar);
        mNavBar.setOnLeftLabelClickListener(this::finish);
        if (title != null) {
            mNavBar.setTitle(title);
        }

        final HealthyWebView webView = findViewById(R.id.contentsWebView);
        webView.setCallback(this);
        webView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_URL, url);
        outState.putString(KEY_TITLE, title);
        outState.putSerializable(KEY_FINISH_TRANSITION, finishTransition);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is applied right after finish, so any path that closes the screen through
        // finish, including the bar's left label, uses it.
        if (finishTransition != null) {
            applyTransition(finishTransition);
        }
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void onTitleReceived(final String pageTitle) {
        // A title passed by the caller takes precedence; the page's own title is shown only when
        // none was passed.
        if (title == null) {
            mNavBar.setTitle(pageTitle);
        }
    }

    @Override
    public void onLoadFailed() {
        showSystemErrorDialog();
    }
}
