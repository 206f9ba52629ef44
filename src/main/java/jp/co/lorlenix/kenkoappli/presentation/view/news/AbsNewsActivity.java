/*
 * Base class for news list screens. A subclass creates the adapter in its onCreate, and
 * onPostCreate attaches it to the bound list. onResume fetches the list only when refreshPending
 * is set: on first start, and after refreshData, which the report openers call before leaving.
 * Fetched records replace the contents of newsList in place. navigateToWeek requests one detail,
 * and showRecord passes it to onNewsSelected only if that request asked for display.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

import jp.co.lorlenix.kenkoappli.presentation.view.common.ActivityScreenSets;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.ServicePlan;
import app.common.model.TransitionType;
import app.model.NewsDetailModel;
import app.model.NotificationModel;
import app.mvp.ListPresenter;
import app.mvp.ListView;

/**
 * お知らせ一覧ページの基底クラス.<br>
 * お知らせ一覧 (CA016) を取得して表示し、選択されたお知らせの詳細 (CA017) を取得する.
 * 詳細の取得でお知らせは既読になる.
 */
public abstract class AbsNewsActivity extends BaseActivity implements ListView {

    /** 一度に取得するお知らせの件数 */
    private static final int FETCH_COUNT = 20;

    /** お知らせ一覧 */
    @BindView(R.id.newsListRecyclerView)
    RecyclerView mRecyclerView;

    /** 表示中のお知らせ (アダプターと共有する) */
    protected final List<NotificationModel> newsList = new ArrayList<>();

    /** サブクラスが onCreate で生成するアダプター */
    protected RecyclerView.Adapter<?> adapter;

    /** お知らせ選択を受け付けるか (イベント多重発生回避) */
    protected boolean selectable = true;

    /** キャンペーンのお知らせのみ表示するか */
    private boolean campaignOnly;

    /** 次の再表示で一覧を取得し直すか */
    private boolean refreshPending = true;

    /** 取得中の詳細を表示するか (false の場合は既読にするのみ) */
    private boolean showDetailOnLoad;

    /**
     * One presenter serves both the list request and the detail request; their results arrive in
     * showRecords and showRecord.
     */
    private ListPresenter listPresenter;

    /**
     * お知らせが選択され、詳細を取得した時の処理
     *
     * @param news お知らせ詳細
     */
    public abstract void onNewsSelected(NewsDetailModel news);

    /**
     * 閉じるボタンがあるか (true の場合、戻るキーも閉じるボタンと同じく画面を閉じる)
     *
     * @return true:閉じるボタンあり
     */
    public abstract boolean hasCloseButton();

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false when the extra is absent, so the list is then not limited to campaign
        // news.
        campaignOnly = getIntent().getBooleanExtra("CampaignOnly", false);
        // Created here so it exists before the first onResume uses it.
        listPresenter = new ListPresenter(this, this);
    }

    /**
     * サブクラスの onCreate でアダプターとビューが揃った後に一覧を組み立てる
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Done here rather than in onCreate, because the subclass sets adapter in its own onCreate
        // after super.onCreate returns; earlier, the adapter would still be null.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so a selection blocked before leaving the screen works again on
        // return.
        selectable = true;
        if (refreshPending) {
            // Cleared before the request, so later resumes do not fetch again unless refreshData
            // sets it.
            refreshPending = false;
            showBlockingProgress();
            // Asks for up to FETCH_COUNT (20) items for the current service plan and campaign
            // filter.
            listPresenter.loadRecords(null, getServicePlan(), campaignOnly, FETCH_COUNT);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressed() {
        // With a close button, back finishes this screen directly instead of taking the base
        // class's back handling.
        if (hasCloseButton()) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * お知らせを取得する会員種別
     *
     * @return 会員種別
     */
    protected ServicePlan getServicePlan() {
        return ActivityScreenSets.resolveServiceType(this);
    }

    /**
     * 遷移先からの戻り待ちか (アダプターから参照する)
     */
    @Override
    public boolean isActivityResultPending() {
        return super.isActivityResultPending();
    }

    /**
     * 次の再表示で一覧を取得し直す (既読状態を反映する)
     */
    public void refreshData() {
        refreshPending = true;
    }

    /**
     * お知らせの詳細を取得する. 詳細の取得でお知らせは既読になる.
     *
     * @param notificationId 通知ID
     * @param record         true:取得した詳細を表示する
     */
    public void navigateToWeek(long notificationId, boolean record) {
        // Kept in a field because showRecord gets only the detail and must know whether this
        // request was for display.
        showDetailOnLoad = record;
        if (record) {
            // Only a request for display blocks the screen; a request that just marks the item
            // read runs without a progress.
            showBlockingProgress();
        }
        // The result comes back through showRecord.
        listPresenter.loadMore(notificationId);
    }

    /**
     * 週次の活動レポートを表示する
     *
     * @param notificationId 通知ID
     */
    public void showWeeklyActivity(long notificationId) {
        // Set before leaving, so the list is fetched again when this screen resumes.
        refreshData();
        startActivity(ActivityReportActivity.newIntent(this, notificationId));
        // Applied after startActivity as the opening animation; the report screen reverses it with
        // PUSH_RIGHT when it finishes.
        applyTransition(TransitionType.PUSH_LEFT);
    }

    /**
     * 月次の活動レポートを表示する
     *
     * @param notificationId 通知ID
     */
    public void showMonthlyReport(long notificationId) {
        // Same refresh-on-return as showWeeklyActivity.
        refreshData();
        startActivity(ContractorActivityReportActivity.newIntent(this, notificationId));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showRecords(List<NotificationModel> records) {
        // Closes the progress shown in onResume.
        dismissDialogs();
        // Cleared and refilled in place because the adapter holds this same final list object.
        newsList.clear();
        newsList.addAll(records);
        // A full refresh, since every row may have changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showRecord(NewsDetailModel record) {
        // Example: navigateToWeek(5, true) sets the flag, so this detail is shown and the flag
        // cleared; after navigateToWeek(6, false) the next detail is ignored here.
        if (showDetailOnLoad) {
            showDetailOnLoad = false;
            dismissDialogs();
            onNewsSelected(record);
        }
    }
}
