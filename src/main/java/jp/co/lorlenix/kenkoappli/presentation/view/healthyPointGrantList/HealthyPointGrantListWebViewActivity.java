/*
 * Shows the point grant list as HTML fetched in two stages. NetworkContentLoader.load reports a
 * content name to onContentPath, which formats it into a storage path for AzureStorageLoader; that
 * result arrives in showHtml and goes into the web view. onCreate creates both loaders before
 * initContent, which starts the first stage only when the network is available and otherwise shows
 * the server error dialog. The web view reports close and mailto URLs through onClose and
 * onSendMail, and mail goes through a confirmation dialog before a mail app opens. Leaving always
 * uses the PUSH_RIGHT transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import app.common.model.TransitionType;
import app.common.security.NetworkUtil;
import app.common.sync.CloseDialog;
import app.common.sync.ConfirmDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import presenter.AzureStorageLoader;
import presenter.ContentLoadListener;
import presenter.NetworkContentLoader;
import presenter.WebContentListener;

import jp.co.lorlenix.kenkoappli.presentation.customview.LegacyHealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

public class HealthyPointGrantListWebViewActivity extends BaseHomeActivity
        implements LegacyHealthyWebView.WebViewCallback, HealthyPointGrantListWebView.CustomSchemeCallback, WebContentListener, ContentLoadListener {
    private static final String EXTRA_ORGANIZATION_CODE = HealthyPointGrantListWebViewActivity.class.getName() + ".INTENT_ORGANIZATION_CODE";

    // Azureストレージからコンテンツ取得するときに使う
    private AzureStorageLoader contentPresenter;
    // コンテンツ取得先パスを取得のため
    private NetworkContentLoader networkPresenter;

    // 初期化
    private void initContent() {
        // Both loaders are created in onCreate before this runs, so networkPresenter is already
        // set here.
        if (NetworkUtil.isNetworkAvailable(this)) {
            networkPresenter.load();
        } else {
            // 接続エラーメッセージ表示
            showNoNetwork();
        }
    }

    /**
     * Assigned by the binder and cleared to null by unbind.
     */
    @BindView(R.id.healthyPointListWebView)
    HealthyPointGrantListWebView webView;

    private void readExtras(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getIntent().getExtras();
        }
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void onContentPath(String contentName) {
        // contentName is substituted into the content_format resource to build the storage path.
        String path = String.format(getString(R.string.content_format),
                contentName);
        // Azureストレージからコンテンツテキスト取得
        contentPresenter.load(path);
    }

    @OnClick(R.id.img_back)
    public void onClickBack() {
        // 閉じる
        finish();
        // finish already applies PUSH_RIGHT; this line applies the same transition once more.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_healthy_point_grant_list);
        // Views must be bound before the callbacks are registered and loading starts.
        ButterKnife.bind(this);
        contentPresenter = new AzureStorageLoader(this, this);
        networkPresenter = new NetworkContentLoader(this, this);
        readExtras(savedInstanceState);
        webView.setCallback(this);
        webView.setCustomSchemeCallback(this);
        initContent();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * url is the recipient address extracted by HealthyPointGrantListWebView. The confirmation
     * texts reuse the point-exchange strings.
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
                // The URI carries only the address; subject and body are added as extras.
                intent.setData(Uri.parse("mailto:" + url));
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, message);

                // 端末にメールアプリがあれば起動
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // Reached only when some installed app handles the mailto intent. Otherwise a
                    // CloseDialog with the mailer-not-found texts is shown.
                    startActivity(Intent.createChooser(intent, null));
                } else {
                    // メールアプリが無い場合はエラー処理を表示
                    CloseDialog closeDialog = new CloseDialog(HealthyPointGrantListWebViewActivity.this,
                            R.string.healthy_point_exchange_label_send_mail_mailer_not_found_title,
                            R.string.healthy_point_exchange_label_send_mail_mailer_not_found_message);
                    closeDialog.show(HealthyPointGrantListWebViewActivity.this);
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
     * No extras are added, so the intent carries nothing beyond the target class.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, HealthyPointGrantListWebViewActivity.class);
    }

    @Override
    public void onTitleReceived(final String title) {
    }

    @Override
    public void onLoadFailed() {
        // A failed page load reported by the web view shows the system error dialog.
        showSystemErrorDialog();
    }

    /**
     * A missing connection is shown with the server error dialog, the same one the exchange screen
     * uses.
     */
    public void showNoNetwork() {
        showServerErrorDialog();
    }

    @Override
    public void onClose() {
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

    @Override
    public void showHtml(String content) {
        // HTML from AzureStorageLoader is loaded with a null base URL, so the page is treated as
        // about:blank.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", "");
    }
}
