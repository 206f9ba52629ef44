/*
 * Shows the popular-recipe ranking as a paged list with pull-to-refresh and load-on-scroll. The
 * first 20-item page is requested once the tab is visible, by onActivityCreated or
 * setUserVisibleHint, whichever gets there first with the views ready. showRecipes appends each
 * response and requests thumbnails, which arrive through showImage. The scroll listener calls
 * loadNextPageIfNeeded when the last row is on screen, and refreshRanking rebuilds the adapter and
 * starts again from page 1.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import base.BaseFragment;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.TanitaRecipeListItemAdapter;
import jp.co.neofirst.kenkoappli.R;

import app.presenter5.RecipeListPresenter;

import app.common.model.TransitionType;

import app.common.security.Logger;

import app.model.RecipeListModel;

/**
 * タニタレシピ一覧：人気ランキングタブ。<br/>
 */
public class TanitaRecipeListRankingFragment extends BaseFragment {

    private final String className = TanitaRecipeListRankingFragment.class.getName();

    @BindView(R.id.tanita_recipe_ranking_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tanita_recipe_ranking_swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private final int firstPage = 1;
    // ページサイズ
    private final int pageSize = 20;
    /**
     * Set by whichever of onActivityCreated and setUserVisibleHint loads first, so the first page
     * is requested once.
     */
    private boolean initialLoadRequested = false;
    /**
     * Set by the scroll listener when it asks for more, and cleared by showRecipes, by scrolling
     * back from the end, or by resetRanking; while set, the end-of-list check does not fire again.
     */
    private boolean loadingMore = false;
    /**
     * Becomes true after an empty response; loadNextPageIfNeeded then stops asking for pages.
     */
    private boolean lastPageReached = false;
    private RecipeListPresenter presenter;
    private TanitaRecipeListItemAdapter adapter = null;

    private void addRecipeItems(List<RecipeListModel> items) {
        for (RecipeListModel item : items) {
            presenter.loadImage(item.getContentId(), item.getThumbnailImage());
        }
    }

    private void loadRankingPage(int pageNumber, int pageSize) {
        showProgress();
        presenter.requestRankingRecipes(pageNumber, pageSize);
    }

    /**
     * Pull-to-refresh entry: resets only when isBusy() is false, but always turns the spinner off,
     * so a refresh during a load is dropped.
     */
    private void refreshRanking() {

        if (!isBusy()) {
            resetRanking();
        }

        // インジケータを非表示
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void openRecipeDetail(String contentsId) {
        Intent intent = TanitaRecipeDetailActivity.newIntent(getContext(), contentsId, TanitaRecipeDetailActivity.CallerType.RECIPE_LIST);
        startActivityForResult(intent, 1000);
        ((BaseHomeActivity) getActivity()).applyTransition(TransitionType.PUSH_LEFT);
    }

    /**
     * Discards the old adapter and its items, builds a new one and requests page 1; rows later
     * arrive through showRecipes into the new adapter.
     */
    private void resetRanking() {

        // フラグ
        loadingMore = false;
        lastPageReached = false;

        // Adapterをクリア
        mRecyclerView.setVisibility(View.GONE);
        adapter = null;
        mRecyclerView.setAdapter(null);

        // Adapterを復元
        createAdapter();

        // 人気ランキング取得
        loadRankingPage(firstPage, pageSize);

        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for more only when the count is a non-zero multiple of pageSize, no empty page has come
     * back, and isBusy() is false, so a count like 35 shows the last page was short. The page
     * argument is the item count plus one, e.g. 20 items gives 21.
     */
    private void loadNextPageIfNeeded(List<RecipeListModel> items) {

        int itemCount = items.size();
        if (itemCount == 0) {
            return;
        }

        if (lastPageReached) {
            return;
        }

        if (itemCount % pageSize != 0) {
            return;
        }

        if (isBusy()) {
            return;
        }

        int startPageNo = itemCount;
        ++startPageNo;
        Logger.debug(className, "startPageNo: " + startPageNo);
        loadRankingPage(startPageNo, pageSize);
    }

    private void createAdapter() {
        // アダプタの設定
        adapter = new TanitaRecipeListItemAdapter(getContext(), recipeId -> openRecipeDetail(recipeId));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Items stay in the list; each one whose id equals contentsId just loses its unread flag, null
     * ids are passed over, and every row is redrawn.
     */
    private void removeRecipe(String contentsId) {

        for (final RecipeListModel model : adapter.getItems()) {
            String id = model.getContentId();
            if (isNull(id) || isNull(contentsId) || !id.equals(contentsId)) {
                continue;
            }

            // 該当のタニタレシピを既読にする
            model.clearUnreadFlag();
        }

        // 一覧を更新
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.recipe_fragment_tanitarecipe_list_ranking, container, false);
        ButterKnife.bind(this, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mRecyclerView is null until onCreateView binds the views, so visibility changes before
        // that are ignored.
        if (!isVisibleToUser || mRecyclerView == null) {
            return;
        }

        // 初回の場合のみ実行
        if (initialLoadRequested) {
            return;
        }

        // Any progress indicator still showing is hidden before the initial load shows its own.
        if (isBusy()) {
            hideProgress();
        }

        initialLoadRequested = true;
        loadRankingPage(firstPage, pageSize);
    }

    @Override
    public void showRecipes(List<RecipeListModel> items) {
        hideProgress();
        loadingMore = false;

        // Only an empty page marks the end. A short but non-empty page leaves the flag false, and
        // loadNextPageIfNeeded catches it by count.
        lastPageReached = items.isEmpty();

        // Items are appended, not replaced, so pages accumulate until resetRanking swaps in a new
        // adapter.
        adapter.addItems(items);
        addRecipeItems(items);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must exist before loadRankingPage uses it; createAdapter runs after the
        // first request is sent.
        presenter = new RecipeListPresenter(getContext(), this);
        // 表示中
        if (getUserVisibleHint()) {
            // 人気ランキング取得
            initialLoadRequested = true;
            loadRankingPage(firstPage, pageSize);
        }
        createAdapter();
        // 下に引っ張って更新する
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshRanking());
        // スクロールのリスナー設定
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                //LayoutManagerからスクロールの状態を確認
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                //現在のスクロールの状態
                int visbleItemCount = recyclerView.getChildCount();
                // getItemCount is the adapter's total, so the end is reached when it equals the
                // first visible position plus the visible child count, e.g. 20 items, first
                // visible 14, 6 children.
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastItemPosition = layoutManager.getItemCount();

                // Compares the item count against the first position plus the child count to
                // detect the list end. loadingMore keeps this from firing again until the position
                // moves back by one.
                if (lastItemPosition == visbleItemCount + firstItemPosition
                        && !loadingMore) {
                    // 次ページの読込を行う
                    loadingMore = true;
                    loadNextPageIfNeeded(adapter.getItems());
                } else if (loadingMore) {
                    if (lastItemPosition - 1 == visbleItemCount + firstItemPosition) {
                        loadingMore = false;
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 1000 matches openRecipeDetail's request code; only an explicit false in the unread extra
        // marks the item read.
        if ((requestCode == 1000)) {
            // タニタレシピ
            boolean isUnread = intent.getBooleanExtra(TanitaRecipeDetailActivity.EXTRA_IS_UNREAD, true);
            if (!isUnread) {
                // 詳細画面で「既読」にした場合のみこちらを実行
                removeRecipe(intent.getStringExtra(TanitaRecipeDetailActivity.EXTRA_CONTENTS_ID));
            }
        }
    }

    private boolean isNull(Object object) {
        return object == null;
    }

    /**
     * Stores each thumbnail under the string form of the key the presenter hands back.
     */
    @Override
    public void showImage(Object requestedImage, Bitmap bitmap) {
        adapter.putThumbnail(requestedImage.toString(), bitmap);
    }
}
