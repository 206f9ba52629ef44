/*
 * Shows a stretch movie page in a StretchMovieWebView, taking the page URL and a numeric video ID
 * from the Intent that createIntent builds. onCreate inflates the layout, binds the views and
 * registers this activity as nav bar listener, web view callback and custom-scheme callback. Only
 * then does it load the URL, or show the server error dialog when offline. The web view's log URL
 * triggers a tracking event carrying the video ID, its back URL finishes the screen with a
 * modal-down transition, and the nav bar's left label goes through closeScreen instead.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;
import app.common.security.NetworkUtil;

public class StretchMovieWebViewActivity extends BaseHomeActivity
        implements HealthyWebView.WebViewCallback, NavBar.OnLeftLabelClickListener, StretchMovieWebView.CustomSchemeCallback{

    /**
     * WEBビュークラス名
     */
    private static final String WEB_VIEW_CLASS_NAME = StretchMovieWebView.class.getName();

    /**
     * intent 保持用キー
     */
    private static final String EXTRA_STRETCH_URL
            = StretchMovieWebViewActivity.class.getName() + ".INTENT_STRETCH_URL";

    /**
     * intent 保持用キー
     */
    private static final String EXTRA_STRETCH_VIDEO_ID
            = StretchMovieWebViewActivity.class.getName() + ".INTENT_STRETCH_VIDEO_ID";

    /**
     * ナビゲーションバー
     */
    @BindView(R.id.navBar)
    NavBar navBar;

    /**
     * ストレッチ動画表示WEBビュー
     */
    @BindView(R.id.StretchMovieWebView)
    StretchMovieWebView webView;

    /**
     * ストレッチ動画URL
     */
    private String stretchUrl = null;

    /**
     * intentのパラメータを取得し、ストレッチ動画を読み込む
     */
    private void loadStretchMovie() {
        Intent intent = this.getIntent();
        this.stretchUrl = intent.getStringExtra(EXTRA_STRETCH_URL);
        // A missing extra yields 0, and onStretchLoaded would then report "0".
        this.stretchVideoId = intent.getIntExtra(EXTRA_STRETCH_VIDEO_ID,0);
        // When offline, nothing is loaded and only the server error dialog appears.
        if (NetworkUtil.isConnected(this)) {
            webView.loadUrl(stretchUrl);
        } else {
            showNetworkError();
        }
    }

    /**
     * Activityに必要なパラメータを渡すintentを返す
     */
    public static Intent createIntent(Context context, String stretchUrl, int stretchVideoId) {
        // The extras are keyed by names prefixed with this class's name, and loadStretchMovie
        // reads them back with the same constants.
        Intent i = new Intent(context, StretchMovieWebViewActivity.class);
        i.putExtra(EXTRA_STRETCH_URL, stretchUrl);
        i.putExtra(EXTRA_STRETCH_VIDEO_ID, stretchVideoId);
        return i;
    }

    /**
     * 引数から遷移先画面の情報を取得する。
     *
     * @param savedInstanceState インスタンス。
     */
    @SuppressWarnings("UnusedAssignment")
    private void readExtras(Bundle savedInstanceState) {
        Bundle extras = null;
        if (null == savedInstanceState) {
            extras = getIntent().getExtras();
        } else {
            extras = savedInstanceState;
        }
    }

    /**
     * {@inheritDoc}
     *
     * 画面を閉じる際に遷移アニメーションを設定する。
     */
    @Override
    public void finish() {
        super.finish();
        // The transition is applied right after super.finish(), so every call to finish, including
        // the one from onClose, closes the screen with MODAL_DOWN.
        applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stretchmovie_webview);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        navBar.setOnLeftLabelClickListener(this);
        readExtras(savedInstanceState);

        // Both callbacks are registered before loadStretchMovie so that URLs met during the first
        // load already reach this activity.
        webView.setCallback(this);
        webView.setCustomSchemeCallback(this);
        loadStretchMovie();
    }




    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy(). The null check covers a destroy that
        // happens before binding assigned the field.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 画面を閉じる際の処理
     */
    private void closeScreen() {
        goOrganizationTop();
    }

    @Override
    public void onTitleReceived(String title) {

    }

    @Override
    public void onLoadFailed() {

    }



    /**
     * ネットワークエラーの場合の処理
     */
    public void showNetworkError() {
        showServerErrorDialog();
    }

    @Override
    public void onClose() {
        finish();
    }

    /**
     * {@inheritDoc}
     *
     * 現在の設定を変更したときに呼ばれる。
     */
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
    public void onLeftLabelClick2() {
        // The left label does not call finish directly, so this class applies no MODAL_DOWN
        // transition on this path.
        closeScreen();
    }

    @Override
    public void onStretchLoaded() {
        // For example, video ID 12 is sent as the string "12" under STRETCH_MOVIE_LOAD.
        String stretchId = String.valueOf(stretchVideoId);
        presenterExtra.trackEvent(ScreenNavigation.STRETCH_MOVIE_LOAD, null, stretchId);
    }

    /**
     * ストレッチ動画ID
     */
    private int stretchVideoId;
}
