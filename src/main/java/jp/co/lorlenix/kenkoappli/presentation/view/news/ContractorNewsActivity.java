/*
 * Lists contractor news on top of the shared news-list activity. onCreate supplies a contractor
 * adapter over the inherited list, then sets the layout and binds views. Selecting an item opens
 * the contractor detail screen, guarded by the inherited selectable flag. Leaving through the back
 * view or any finish call plays a right-push transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.news.view.ContractorNewsAdapter;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.ServicePlan;
import app.common.model.TransitionType;

import app.model.NewsDetailModel;

/**
 * 契約者お知らせ一覧ページ
 */
public final class ContractorNewsActivity extends AbsNewsActivity {

    /**
     * 契約者お知らせインテントを生成する<br>
     *
     * @param caller 自クラスを起動するアクティビティ
     * @return 生成したインテント
     */
    public static Intent newIntent(Activity caller, boolean campaignOnly) {
        // Only the CampaignOnly flag is passed; nothing in this class reads it back.
        Intent intent = new Intent(caller, ContractorNewsActivity.class);
        intent.putExtra("CampaignOnly", campaignOnly);
        return intent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created right after super.onCreate and before the layout is set, and it
        // wraps the inherited newsList.
        adapter = new ContractorNewsAdapter(this, newsList);
        setContentView(R.layout.news_activity_contractor_news_list);
        ButterKnife.bind(this);
    }

    @Override
    public void onNewsSelected(NewsDetailModel detail) {
        // イベント多重発生回避
        if (selectable) {
            // The flag is cleared before starting the detail screen, so a second selection is
            // ignored; nothing in this class sets it back to true.
            selectable = false;
            Intent intent = ContractorNewsDetailActivity.newIntent(this, detail);
            startActivity(intent);
            applyTransition(TransitionType.PUSH_LEFT);
        }
    }

    /**
     * 契約者お知らせ一覧はプレミアムホームからのみ開かれる (一覧画面自体はプレミアムモードを名乗らない)
     */
    @Override
    protected ServicePlan getServicePlan() {
        return ServicePlan.PREMIUM;
    }

    @Override
    public boolean hasCloseButton() {
        // This list has no close button; the back view is its way out.
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    /**
     * 戻るボタンが押された際の処理<br>
     */
    @OnClick(R.id.contractorNewListBack)
    void onBackClicked () {
        finish();
    }
}
