/*
 * Shows the brain-training page in a BrainTrainerWebView. onCreate binds the view, registers this
 * activity for page and custom-scheme callbacks, shows a blocking progress and starts the
 * AsyncRunner load. When an item arrives in onItemTapped, its URL is loaded if the device is
 * online; otherwise an offline dialog closes the screen. Load and API errors show a dialog whose
 * close finishes the activity. The page's back hook is the way out, because the back key is
 * ignored.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer;

import android.annotation.SuppressLint;
import android.os.Bundle;

import brainpresenter.AsyncRunner;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.model.ApiResultCode;
import app.common.model.ScreenNavigation;
import app.common.security.NetworkUtil;
import app.common.sync.CloseDialog;
import app.model.DialogModel;
import app.model.WeeklyRepository;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.view.BrainTrainerWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import brainpresenter.AsyncJob;

/**
 * しっかり脳トレ画面
 *
 */
public class BrainTrainerActivity extends BaseHomeActivity implements HealthyWebView.WebViewCallback, AsyncJob, BrainTrainerWebView.CustomSchemeCallback {

    @BindView(R.id.BrainTrainerWebView)
    BrainTrainerWebView webView;

    private AsyncRunner presenter5;

    /**
     * 画面生成
     *
     * @param savedInstanceState 復元用データ
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.braintrainer_activity);
        // Binding must come before the webView calls below; it fills webView through the generated
        // view binder.
        ButterKnife.bind(this);

        presenter5 = new AsyncRunner(getApplicationContext(), this);
        webView.setCallback(this);
        webView.setCustomSchemeCallback(this);

        // JavaScriptを有効にする
        webView.getSettings().setJavaScriptEnabled(true);

        // The progress stays up until onItemTapped calls dismissDialogs after handing the URL to
        // the web view.
        showBlockingProgress();

        presenter5.load();
    }

    // 結果
    @Override
    public void onItemTapped(WeeklyRepository item) {
        // The connection check comes first, so when offline no tap log is sent and no URL is
        // loaded.
        if (NetworkUtil.isConnected(this)) {

            presenterExtra.sendLog(ScreenNavigation.BRAINEXERCISE_TAP);

            webView.loadUrl(item.getUrl());

            // ダイアログの除去
            dismissDialogs();
        } else {
            // オフライン状態はエラー表示
            showOfflineDialog();
        }
    }

    /**
     * オフラインダイアログの表示
     */
    public void showOfflineDialog() {
        final DialogModel dialogModel = new DialogModel(
                getString(R.string.LT0011), getString(R.string.LM0011));
        showErrorDialog(dialogModel, new CloseDialog.CloseCallback() {
            @Override
            public void onClose() {
                finish();
            }
        });
    }

    // エラー
    @Override
    public void onApiError(final CACommonResponse<?> response) {
        final ApiResultCode resultCode = ApiResultCode.SYSTEM_ERROR;
        if (response != null) {
            response.getApiStatus();
        }
        // システムエラーダイアログ表示
        final DialogModel dialogModel = new DialogModel(
                getString(R.string.LT0001), getString(R.string.LM0001));
        showErrorDialog(dialogModel, new CloseDialog.CloseCallback() {
            @Override
            public void onClose() {
                finish();
            }
        });
    }

    @Override
    public void onTitleReceived(final String s) {
    }

    @Override
    public void onLoadFailed() {
        showSystemErrorDialog();
    }

    @Override
    public void onBackPressed() {
        // canGoBack returns false in this class, so the back key does nothing here; the page's
        // back hook, through onBack, is what closes the screen.
        if (canGoBack()) {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected boolean canGoBack() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the superclass teardown runs.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onLog() {
        // Runs when the page requests the log hook URL, and sends the load event for this screen.
        presenterExtra.sendLog(ScreenNavigation.BRAINEXERCISE_LOAD);
    }
}
