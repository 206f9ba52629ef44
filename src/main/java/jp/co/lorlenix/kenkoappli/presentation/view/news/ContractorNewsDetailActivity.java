/*
 * Shows one contractor news item using the shared detail behaviour. The caller passes the item in
 * the intent. onCreate sets a layout without a navigation bar, binds views, registers this
 * activity as the web view's callback and loads the detail. The back view simply finishes.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.neofirst.kenkoappli.R;

import app.model.NewsDetailModel;

/**
 * 契約者お知らせの詳細ページ
 */
public final class ContractorNewsDetailActivity extends AbsNewsDetailActivity {

    /**
     * 契約者お知らせ詳細インテントを生成する<br>
     *
     * @param caller 自クラスを起動するアクティビティ
     * @param news NewsDetailModel
     * @return 生成したインテント
     */
    static Intent newIntent(Activity caller, NewsDetailModel news) {
        // Package-private, so only classes in this package can call it; the item goes under the
        // NewsDetail key.
        Intent intent = new Intent(caller, ContractorNewsDetailActivity.class);
        intent.putExtra("NewsDetail", news);
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean hasNaviBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_activity_contractor_news_datail);
        ButterKnife.bind(this);
        // mWebView is inherited and bound by ButterKnife.bind above, so this call and the load
        // must follow binding.
        mWebView.setCallback(this);
        loadNewsDetail();
    }

    /**
     * 戻るボタンが押された際の処理<br>
     */
    @OnClick(R.id.newsDetailBack)
    public void onBackClicked() {
        finish();
    }
}
