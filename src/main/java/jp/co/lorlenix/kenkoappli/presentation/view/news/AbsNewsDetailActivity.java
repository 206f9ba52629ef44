/*
 * Base class for news detail screens. The NewsDetailModel comes from the "NewsDetail" extra or,
 * after recreation, from saved state, and onSaveInstanceState writes it back under the same key.
 * loadNewsDetail, which needs the bound views, shows the web view for a detail with a URL, or else
 * the element list built by NewsDetailAdapter, and hides the other view. loadImage forwards to the
 * image presenter, and the ImageLoadView callbacks set or clear the bitmap on the ImageView passed
 * as the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsDetailAdapter;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;
import app.model.NewsDetailModel;
import app.mvp.ImagePresenter;
import app.mvp.ImageLoadView;

/**
 * お知らせ詳細ページの基底クラス.<br>
 * URL のあるお知らせはウェブビューで、それ以外はタイトル・日付・本文・リンク・画像の一覧で表示する.
 */
public abstract class AbsNewsDetailActivity extends BaseActivity
        implements HealthyWebView.WebViewCallback, ImageLoadView {

    /** URL のお知らせを表示するウェブビュー */
    @BindView(R.id.newsDetailWebView)
    HealthyWebView mWebView;

    /** お知らせの要素の一覧 */
    @BindView(R.id.newsDetailRecyclerView)
    RecyclerView mRecyclerView;

    /** 表示するお知らせ */
    private NewsDetailModel newsDetail;

    /**
     * Created in onCreate; loadImage depends on it.
     */
    private ImagePresenter imagePresenter;

    /**
     * ナビゲーションバーがあるか (標準の文字色で表示するスタンダードの詳細)
     *
     * @return true:ナビゲーションバーあり
     */
    protected abstract boolean hasNaviBar();

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved state wins over the launch extras.
        Bundle bundle = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        if (bundle != null) {
            // Stays null when the key is absent, and loadNewsDetail then does nothing.
            newsDetail = (NewsDetailModel) bundle.getSerializable("NewsDetail");
        }
        imagePresenter = new ImagePresenter(this, this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("NewsDetail", newsDetail);
    }

    /**
     * お知らせ詳細を表示する
     */
    protected void loadNewsDetail() {
        if (newsDetail == null) {
            // With no detail, neither view's visibility is changed.
            return;
        }
        final String url = newsDetail.getUrl();
        // TextUtils.isEmpty is true for both null and "", so a detail without a URL goes to the
        // element list.
        if (TextUtils.isEmpty(url)) {
            mWebView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Each call sets a new layout manager and a new adapter, so calling it again rebuilds
            // the list.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // hasNaviBar() is passed to the adapter along with this activity and the detail.
            mRecyclerView.setAdapter(NewsDetailAdapter.create(this, hasNaviBar(), newsDetail));
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            // The URL is loaded as given; a failed load reaches onLoadFailed.
            mWebView.loadUrl(url);
        }
    }

    /**
     * 画像を読み込んで表示する
     *
     * @param imageView 表示先
     * @param imageUrl  画像の URL
     */
    public void loadImage(ImageView imageView, String imageUrl) {
        imagePresenter.loadImage(imageView, imageUrl);
    }

    /**
     * お知らせのリンクを開く. タップを操作ログに記録し、ブラウザで開く.
     *
     * @param linkText リンクのタイトル
     * @param linkUrl  リンク先 URL
     */
    public void openLink(String linkText, String linkUrl) {
        // The tap is logged with the URL before the user leaves for the external browser.
        presenterExtra.trackEvent(ScreenNavigation.NOTIFICATION_LINK, null, linkUrl);
        openExternalBrowser(linkUrl);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * PUSH_RIGHT reverses the PUSH_LEFT transition used to open the detail.
     */
    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish as the closing animation.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onImageLoaded(Object target, Bitmap bmp) {
        ((ImageView) target).setImageBitmap(bmp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onImageReleased(Object target) {
        ((ImageView) target).setImageDrawable(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTitleReceived(String title) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoadFailed() {
        // Any failed page load shows the generic system error dialog.
        showSystemErrorDialog();
    }
}
