/*
 * Lists general news on top of the shared news-list activity. onCreate gives it a NewsListAdapter
 * over the inherited list before setting the layout and binding views. Selecting an item opens the
 * general detail screen once per selectable state. Closing through the close view or any finish
 * call uses the custom up transition rather than a side push.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsListAdapter;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.TransitionType;

import app.model.NewsDetailModel;

/**
 * お知らせ一覧ページ<br>
 */
public final class NewsActivity extends AbsNewsActivity {

    /**
     * お知らせインテントを生成する<br>
     *
     * @param caller 自クラスを起動するアクティビティ
     * @return 生成したインテント
     */
    public static Intent newIntent(Activity caller, boolean campaignOnly) {
        Intent intent = new Intent(caller, NewsActivity.class);
        intent.putExtra("CampaignOnly", campaignOnly);
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new NewsListAdapter(this, newsList);
        setContentView(R.layout.news_activity_news_list);
        ButterKnife.bind(this);
    }

    @Override
    public void onNewsSelected(NewsDetailModel news) {
        // イベント多重発生回避
        if (selectable) {
            selectable = false;
            Intent intent = NewsDetailActivity.newIntent(this, news);
            startActivity(intent);
            applyTransition(TransitionType.PUSH_LEFT);
        }
    }

    @Override
    public boolean hasCloseButton() {
        // Reports a close button, matching the newsListClose view bound for this layout.
        return true;
    }

    /**
     * 閉じるボタン押下イベントのリスナーを実装するメソッド<br>
     */
    @OnClick(R.id.newsListClose)
    void onCloseClicked() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish on every finish call, including the close view's.
        applyTransition(TransitionType.NEWS_CUSTOM_UP);
    }
}
