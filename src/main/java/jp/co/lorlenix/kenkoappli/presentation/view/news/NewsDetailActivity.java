/*
 * Shows one general news item with a navigation bar. onCreate sets the layout, binds mNaviBar, and
 * makes the bar's left label finish the screen. It then registers this activity as the web view
 * callback and loads the detail that newIntent passed in.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

import app.model.NewsDetailModel;

/**
 * お知らせ詳細ページ
 */
public final class NewsDetailActivity extends AbsNewsDetailActivity {

    /** ナビゲーションバー */
    @BindView(R.id.newsDetailNaviBar)
    NavBar mNaviBar;

    /**
     * お知らせ詳細インテントを生成する<br>
     *
     * @param caller 自クラスを起動するアクティビティ
     * @param news NewsDetailModel
     * @return 生成したインテント
     */
    public static Intent newIntent(Activity caller, NewsDetailModel news) {
        // Public, unlike the contractor version, so classes outside this package can call it; the
        // item goes under the same NewsDetail key.
        Intent intent = new Intent(caller, NewsDetailActivity.class);
        intent.putExtra("NewsDetail", news);
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean hasNaviBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_activity_news_datail);
        ButterKnife.bind(this);
        // The listener can only be set after binding, since mNaviBar is filled by
        // ButterKnife.bind.
        mNaviBar.setOnLeftLabelClickListener(new NavBar.OnLeftLabelClickListener() {
            @Override
            public void onLeftLabelClick2() {
                NewsDetailActivity.this.finish();
            }
        });
        mWebView.setCallback(this);
        loadNewsDetail();
    }
}
