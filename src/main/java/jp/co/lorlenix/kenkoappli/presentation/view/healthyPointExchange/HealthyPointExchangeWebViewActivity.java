/*
 * Shows a points-exchange page in a HealthyPointExchangeWebView, taking the target URL from the
 * intent built by createIntent. onCreate binds the views, registers the activity as both web-view
 * callbacks, then calls loadPageFromIntent to classify the URL. A URL matching the
 * azs_path_pettern resource is fetched through AzureStorageLoader with the header visible, and its
 * HTML arrives in showHtml; any other URL loads directly. Close and mailto URLs from the page
 * arrive as onClose and onSendMail, and mail is sent only after a confirmation dialog. finish
 * picks the exit transition from the content type.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointExchange;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.common.model.TransitionType;
import app.common.security.NetworkUtil;
import app.common.sync.CloseDialog;
import app.common.sync.ConfirmDialog;
import app.model.DialogModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import presenter.AzureStorageLoader;
import presenter.WebContentListener;

import java.net.MalformedURLException;
import java.net.URL;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

public class HealthyPointExchangeWebViewActivity extends BaseHomeActivity
        implements HealthyWebView.WebViewCallback, HealthyPointExchangeWebView.CustomSchemeCallback, WebContentListener {
    /**
     * Intent extra key for the page URL, prefixed with the class name; it is set only by
     * createIntent.
     */
    private static final String EXTRA_URL = HealthyPointExchangeWebViewActivity.class.getName()
            + ".INTENT_STRETCH_URL";
    /**
     * OTHER is only the starting value: loadPageFromIntent replaces it with AZURE_STORAGE or
     * MDP_SITE.
     */
    private enum ContentType {
        MDP_SITE,
        AZURE_STORAGE,
        OTHER,
    }
    private String url = null;
    private ContentType contentType = ContentType.OTHER;

    /**
     * Expects the intent to carry EXTRA_URL, as createIntent provides, and headerView to be bound
     * already. The type is set before the network check, so it is already known even when only the
     * error dialog appears.
     */
    private void loadPageFromIntent() {
        url = getIntent().getStringExtra(EXTRA_URL);
        // String.matches needs the whole URL to fit the regex held in the azs_path_pettern
        // resource.
        if (url.matches(getString(R.string.azs_path_pettern))) {
            contentType = ContentType.AZURE_STORAGE;
            // Azureストレージの場合はヘッダを表示
            headerView.setVisibility(View.VISIBLE);
        } else {
            contentType = ContentType.MDP_SITE;
        }
        if (NetworkUtil.isNetworkAvailable(this)) {
            loadContent();
        } else {
            showNoNetwork();
        }
    }

    public static Intent createIntent(Context context, String url) {
        final Intent intent = new Intent(context, HealthyPointExchangeWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    private void loadContent() {
        switch (contentType) {
            case AZURE_STORAGE:
                // Azureストレージからコンテンツ取得
                AzureStorageLoader azureStorageLoader = new AzureStorageLoader(this, this);
                String azurePath = "";
                try {
                    // Azureストレージコンテナのpath部分だけ取り出す
                    String _azurePath= "/" + getString(R.string.auth_access_key_container_name) + "/";
                    azurePath = new URL(url).getPath().replace(_azurePath, "");
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                azureStorageLoader.load(azurePath);
                break;
            // Both remaining types load the URL itself into the web view.
            case MDP_SITE:
            case OTHER:
                // 遷移先のURL表示
                webView.loadUrl(url);
                break;
            default:
                break;
        }
    }
    @BindView(R.id.HealthyPointExchangeWebView)
    HealthyPointExchangeWebView webView;
    @BindView(R.id.azs_webview_header)
    LinearLayout headerView;

    private void readExtras(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getIntent().getExtras();
        }
    }

    /**
     * Azure content leaves with PUSH_RIGHT. Everything else leaves with MODAL_DOWN, including a
     * type still at OTHER.
     */
    @Override
    public void finish() {
        super.finish();
        if (contentType == ContentType.AZURE_STORAGE) {
            applyTransition(TransitionType.PUSH_RIGHT);
        } else {
            applyTransition(TransitionType.MODAL_DOWN);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.healthy_point_exchange);
        // Binding must come before the callbacks are set and the page is loaded, because webView
        // and headerView are null until then.
        ButterKnife.bind(this);
        readExtras(savedInstanceState);
        webView.setCallback(this);
        webView.setCustomSchemeCallback(this);
        loadPageFromIntent();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * url here is the bare recipient address produced by the web view's parseMailTo.
     */
    @Override
    public void onSendMail(final String subject, final String message, final String url) {
        // 確認ダイアログを表示
        final ConfirmDialog confirmDialog = new ConfirmDialog(this,
                getString(R.string.healthy_point_exchange_label_title),
                getString(R.string.healthy_point_exchange_label_send_mail_confirm_message),
                getString(R.string.healthy_point_exchange_label_send_mail_confirm_negative),
                getString(R.string.healthy_point_exchange_label_send_mail_confirm_positive));

        confirmDialog.setListener(new ConfirmDialog.Callback() {
            @Override
            public void onPositive() {
                // 端末のメール機能を使用
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // Only the address goes into the mailto data; subject and body travel as extras.
                intent.setData(Uri.parse("mailto:" + url));
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, message);

                // 端末にメールアプリがあれば起動
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // Reached only when some installed app resolves this ACTION_SENDTO intent. The
                    // chooser is given no title.
                    startActivity(Intent.createChooser(intent, null));
                } else {
                    // メールアプリが無い場合はエラー処理を表示
                    CloseDialog closeDialog = new CloseDialog(HealthyPointExchangeWebViewActivity.this,
                            R.string.healthy_point_exchange_label_send_mail_mailer_not_found_title,
                            R.string.healthy_point_exchange_label_send_mail_mailer_not_found_message);
                    closeDialog.show(HealthyPointExchangeWebViewActivity.this);
                }
            }

            @Override
            public void onNegative() {

            }

            @Override
            public void onDismiss() {

            }
        });
        confirmDialog.show(this);
    }

    /**
     * Replaces the callback passed in with finish, so finish is what the error dialog receives as
     * its close callback.
     */
    @Override
    protected void showErrorDialog(final DialogModel dialogModel, final CloseDialog.CloseCallback callback) {
        super.showErrorDialog(dialogModel, this::finish);
    }

    @Override
    public void onTitleReceived(final String title) {
    }

    @Override
    public void onLoadFailed() {
        showSystemErrorDialog();
    }

    /**
     * A missing connection is reported with the server error dialog.
     */
    public void showNoNetwork() {
        showServerErrorDialog();
    }

    @Override
    public void onClose() {
        finish();
    }

    @OnClick(R.id.img_back)
    public void onClickBack() {
        // 閉じる
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Receives the HTML fetched by AzureStorageLoader. Because the base URL is null, the page is
     * loaded as about:blank.
     */
    @Override
    public void showHtml(String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", "");
    }
}
