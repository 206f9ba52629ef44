/*
 * Shows recipes for six chronic-disease categories, one tab per category, in a paged,
 * pull-to-refresh list with thumbnails. The user's profile arrives in dispatchUser, which moves
 * the user's own conditions to the front of the tab order, builds the tabs and requests the first
 * page through the presenter. Results come back through showChart and are cached per category, so
 * switching tabs redisplays cached recipes and restores the saved scroll position instead of
 * requesting them again. Scrolling to the bottom asks for the next page, and thumbnails arrive
 * through showImage into lists shared with the adapter. A read result from the detail screen
 * clears the unread flag in every cached category.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.model.RecipeListModel;
import app.model.UserProfileModel;
import app.common.model.RecipePartnerType;
import app.common.model.TransitionType;
import app.common.security.Logger;
import app.recipe.list.RecipeListAdapter;

import app.presenter5.ChartView;
import app.presenter5.ChartPresenter;

/**
 * 生活習慣病レシピ画面
 */
public final class LcRecipeListActivity extends BaseHomeActivity implements ChartView {

    private static final String logTag = LcRecipeListActivity.class.getSimpleName();

    /** 初期状態で表示されるカテゴリの初期ページ番号   */
    private static final Integer firstPageNo = 1;

    @BindView(R.id.diseaseTabs)
    TabLayout diseaseTabs;

    @BindView(R.id.recipe_swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * 選択しているカテゴリのコード
     */
    private int categoryCode;

    /**
     * Request codes sent with requestRecipeList, one per condition; showChart compares the code it
     * receives with the current category's code to decide whether a result still applies.
     */
    private static final Integer diabetesCode = 60;

    private static final Integer cardiacCode = 61;

    private static final Integer highPressureCode = 62;

    private static final Integer apoplexyCode = 63;

    private static final Integer renalFailureCode = 64;

    private static final Integer cirrhosisCode = 65;

    /**
     * 疾患カテゴリのコードマップ
     */
    private static final EnumMap<UserProfileModel.MedicalCondition, Integer> categoryCodes =
            new EnumMap<>(UserProfileModel.MedicalCondition.class);


    static {
        // 疾患カテゴリごとに要求時の疾患コードを設定する
        categoryCodes.put(UserProfileModel.MedicalCondition.DIABETES, diabetesCode);
        categoryCodes.put(UserProfileModel.MedicalCondition.CARDIAC_DISORDER, cardiacCode);
        categoryCodes.put(UserProfileModel.MedicalCondition.HIGH_PRESSURE, highPressureCode);
        categoryCodes.put(UserProfileModel.MedicalCondition.APOPLEXY, apoplexyCode);
        categoryCodes.put(UserProfileModel.MedicalCondition.RENAL_FAILURE, renalFailureCode);
        categoryCodes.put(UserProfileModel.MedicalCondition.CIRRHOSIS, cirrhosisCode);
    }

    /**
     * Cache of every recipe received so far for each condition. Tab switches reuse it, and a
     * refresh clears only the current category's entry.
     */
    private final EnumMap<UserProfileModel.MedicalCondition, List<RecipeListModel>> recipesByCategory =
            new EnumMap<>(UserProfileModel.MedicalCondition.class);

    @BindView(R.id.recipe_listView)
    ListView recipeListView;

    /**
     * First visible row per condition, saved when a tab is left and restored when that category is
     * shown again from the cache.
     */
    private final EnumMap<UserProfileModel.MedicalCondition, Integer> scrollPositions;

    /**
     * サムネイル画像一覧（アダプタと共有する）
     */
    private final List<Bitmap> images;

    /** サムネイル画像のキー一覧（アダプタと共有する） */
    private final List<String> imageKeys;

    /**
     * Tab title string ids in display order. It starts index-aligned with categoryOrder, which
     * dispatchUser relies on to look up titles before it reorders this list.
     */
    private final List<Integer> tabTitleIds;

    private final List<UserProfileModel.MedicalCondition> categoryOrder;

    private ArrayAdapter<RecipeListModel> adapter;

    private ChartPresenter presenter;

    /** 次ページを読み込み中か */
    private boolean loading = false;

    /**
     * 現在選ばれたカテゴリ
     */
    private UserProfileModel.MedicalCondition currentCategory;

    /**
     * Every condition starts with an empty cache and scroll position 0. Diabetes is the default
     * category with code 60 until dispatchUser picks the user's own condition.
     */
    public LcRecipeListActivity() {
        recipesByCategory.put(UserProfileModel.MedicalCondition.DIABETES, new LinkedList<>());

        recipesByCategory.put(UserProfileModel.MedicalCondition.CARDIAC_DISORDER, new LinkedList<>());

        recipesByCategory.put(UserProfileModel.MedicalCondition.HIGH_PRESSURE, new LinkedList<>());

        recipesByCategory.put(UserProfileModel.MedicalCondition.APOPLEXY, new LinkedList<>());

        recipesByCategory.put(UserProfileModel.MedicalCondition.RENAL_FAILURE, new LinkedList<>());

        recipesByCategory.put(UserProfileModel.MedicalCondition.CIRRHOSIS, new LinkedList<>());

        scrollPositions = new EnumMap<>(UserProfileModel.MedicalCondition.class);

        scrollPositions.put(UserProfileModel.MedicalCondition.DIABETES, 0);

        scrollPositions.put(UserProfileModel.MedicalCondition.CARDIAC_DISORDER, 0);

        scrollPositions.put(UserProfileModel.MedicalCondition.HIGH_PRESSURE, 0);

        scrollPositions.put(UserProfileModel.MedicalCondition.APOPLEXY, 0);

        scrollPositions.put(UserProfileModel.MedicalCondition.RENAL_FAILURE, 0);

        scrollPositions.put(UserProfileModel.MedicalCondition.CIRRHOSIS, 0);

        loading = false;

        categoryCode = categoryCodes.get(UserProfileModel.MedicalCondition.DIABETES);

        images = new LinkedList<>();

        imageKeys = new LinkedList<>();

        this.tabTitleIds = new ArrayList<>();

        tabTitleIds.add(R.string.advice_mymedical_history_diabetic);

        tabTitleIds.add(R.string.advice_mymedical_history_heart_disease);

        tabTitleIds.add(R.string.advice_mymedical_history_high_blood_pressure);

        tabTitleIds.add(R.string.advice_mymedical_history_apoplexy);

        tabTitleIds.add(R.string.advice_mymedical_history_liver_cirrhosis);

        tabTitleIds.add(R.string.advice_mymedical_history_renal_failure);

        categoryOrder = new ArrayList<>();

        categoryOrder.add(UserProfileModel.MedicalCondition.DIABETES);

        categoryOrder.add(UserProfileModel.MedicalCondition.CARDIAC_DISORDER);

        categoryOrder.add(UserProfileModel.MedicalCondition.HIGH_PRESSURE);

        categoryOrder.add(UserProfileModel.MedicalCondition.APOPLEXY);

        categoryOrder.add(UserProfileModel.MedicalCondition.CIRRHOSIS);

        categoryOrder.add(UserProfileModel.MedicalCondition.RENAL_FAILURE);

        currentCategory = UserProfileModel.MedicalCondition.DIABETES;
    }

    /**
     * 受信したレシピリストそれぞれについて、サムネイル画像を要求する
     */
    private void requestThumbnails(List<RecipeListModel> recipeList) {
        // The key is "recipe_" plus the content id. showImage later receives it back alongside the
        // bitmap.
        for (RecipeListModel recipe : recipeList) {
            String key = buildImageKey(recipe.getContentId());
            // サムネイル画像を要求する
            presenter.requestThumbnail(key, recipe.getThumbnailImage());
        }
    }

    /**
     * 表示リストをクリアする
     */
    private void clearRecipeList() {
        // The per-category cache is left untouched, so cached recipes can be shown again; only the
        // displayed rows, thumbnails and the loading flag are reset.
        recipeListView.setVisibility(View.GONE);
        images.clear();
        imageKeys.clear();
        adapter.clear();
        loading = false;
    }

    /**
     * 次のページを読み込む
     *
     * @param recipes 受信したレシピリスト
     */
    private void loadNextPage(List<RecipeListModel> recipes) {
        // An empty list means nothing has been loaded for this category, so there is no next page
        // to ask for.
        if (recipes.isEmpty()) {
            return;
        }
        // 要求していた最大数で受信できている場合のみ、次ページを要求する
        int limitCount = 20;
        // A size that is not a multiple of 20 means the last response was a short page, so the end
        // has been reached. For example, 35 cached recipes give remainder 15 and stop here, while
        // 40 give 0 and continue.
        if (recipes.size() % limitCount != 0) {
            return;
        }
        // プログレスバー表示中は次ページの読み込みを行わない
        if (isProgressBarShowing()) {
            return;
        }
        // プログレスバー表示
        showProgressBar();
        // 次に要求する開始位置を算出する
        int startPageNo = recipes.size() + firstPageNo;
        Logger.debug(logTag, "startPageNo: " + startPageNo);
        presenter.requestRecipeList(categoryCode, startPageNo);
    }

    /**
     * ListView に adapter を設定し、リスナーを登録する
     */
    private void setupListView() {
        recipeListView.setAdapter(adapter);
        // ListViewにリスナを設定
        recipeListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // lastItem is one past the last visible row, so it equals totalItemCount only when
                // the bottom row is on screen. For example, first 15 plus 5 visible equals a total
                // of 20, which triggers the next page.
                List<RecipeListModel> recipes = recipesByCategory.get(currentCategory);
                final int lastItem = firstVisibleItem + visibleItemCount;
                if (totalItemCount == lastItem && !loading) {
                    loading = true;
                    // 次のページを読み込む
                    loadNextPage(recipes);
                } else if (loading && (recipes.size() - 1 == lastItem)) {
                    loading = false;
                }

            }
        });
        recipeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                Logger.debug(LcRecipeListActivity.logTag, "ClickListId: " + id);
                // Disabling the list for 1000 ms keeps a second tap from opening the detail screen
                // twice.
                recipeListView.setEnabled(false);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recipeListView.setEnabled(true);
                    }
                }, 1000);
                // The row id from the adapter is passed as the contents id in decimal string form.
                // The detail screen's result comes back through onActivityResult.
                String contentsId = String.valueOf(id);
                Intent intent = LcRecipeDetailActivity.createIntent(getApplicationContext(),
                        contentsId, RecipePartnerType.LC, LcRecipeDetailActivity.Caller.RECIPE_LIST);
                LcRecipeDetailActivity.startForResult(LcRecipeListActivity.this, intent);
                applyTransition(TransitionType.PUSH_LEFT);
            }
        });
        recipeListView.setVisibility(View.VISIBLE);
    }

    /**
     * 病名のタブを設定する
     */
    private void setupTabs() {
        diseaseTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position must be saved before currentCategory changes, so that it is stored
                // under the tab being left.
                Integer firstVisiblePosition = recipeListView.getFirstVisiblePosition();
                // 現在のリスト位置を保存
                scrollPositions.put(currentCategory, firstVisiblePosition);
                // The tag is the title string id set in dispatchUser. A null tag or an unmatched
                // id leaves currentCategory as it was, so the same category reloads.
                Integer titleId = (Integer) tab.getTag();
                if (titleId != null) {
                    switch (titleId) {
                        case R.string.advice_mymedical_history_apoplexy:
                            currentCategory = UserProfileModel.MedicalCondition.APOPLEXY;
                            break;
                        case R.string.advice_mymedical_history_diabetic:
                            currentCategory = UserProfileModel.MedicalCondition.DIABETES;
                            break;
                        case R.string.advice_mymedical_history_heart_disease:
                            currentCategory = UserProfileModel.MedicalCondition.CARDIAC_DISORDER;
                            break;
                        case R.string.advice_mymedical_history_high_blood_pressure:
                            currentCategory = UserProfileModel.MedicalCondition.HIGH_PRESSURE;
                            break;
                        case R.string.advice_mymedical_history_liver_cirrhosis:
                            currentCategory = UserProfileModel.MedicalCondition.CIRRHOSIS;
                            break;
                        case R.string.advice_mymedical_history_renal_failure:
                            currentCategory = UserProfileModel.MedicalCondition.RENAL_FAILURE;
                            break;
                    }
                }
                categoryCode = categoryCodes.get(currentCategory);
                // リストをクリアする
                clearRecipeList();
                // 現在のカテゴリのリストを取得する
                List<RecipeListModel> recipes = recipesByCategory.get(currentCategory);
                // With no cached recipes, the first page is requested. Otherwise the cache is
                // shown and the scroll position restored, and thumbnails are requested again
                // because clearRecipeList emptied the image lists.
                if (recipes.isEmpty()) {
                    showProgressBar();
                    presenter.requestRecipeList(categoryCode, firstPageNo);
                } else {
                    adapter.addAll(recipes);
                    int currentPosition = scrollPositions.get(currentCategory);
                    // リストの表示位置をもとに戻す
                    recipeListView.setSelection(currentPosition);
                    recipeListView.setVisibility(View.VISIBLE);
                    requestThumbnails(recipes);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The tab views are children of the TabLayout's first child. Returning true from onTouch
        // consumes the touch, so tabs cannot be switched while the progress bar is showing. This
        // loop only covers tabs that exist at this point, which is why dispatchUser adds the tabs
        // first.
        LinearLayout ll = (LinearLayout) diseaseTabs.getChildAt(0);
        for (int i = 0; i < ll.getChildCount(); i++) {
            ll.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return isProgressBarShowing();
                }
            });
        }
    }

    /**
     * 既読化する
     */
    private void updateItemState(String contentsId) {
        // Every category is searched because the same content id can appear in more than one list.
        // Each match has its unread flag cleared, and the adapter is then told to redraw.
        for (List<RecipeListModel> recipeList : recipesByCategory.values()) {
            for (RecipeListModel model : recipeList) {
                if (model.getContentId().equals(contentsId)) {
                    model.clearUnreadFlag();
                }

            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Worked example: with conditions HIGH_PRESSURE and RENAL_FAILURE, the loop collects the high
     * blood pressure and renal failure titles, removes them to leave diabetic, heart, apoplexy and
     * cirrhosis, then puts renal failure first. The result is renal failure, high blood pressure,
     * diabetic, heart, apoplexy, cirrhosis, with RENAL_FAILURE current and code 64. Without renal
     * failure, the current category is the first condition in the set's iteration order.
     */
    @Override
    public void dispatchUser(UserProfileModel session) {
        // ユーザーの持病を取得する
        Set<UserProfileModel.MedicalCondition> medicalConditions = session.getMedicalConditions();
        List<UserProfileModel.MedicalCondition> conditions = new ArrayList<>(medicalConditions);
        if (!conditions.isEmpty()) {
            UserProfileModel.MedicalCondition firstCategory = conditions.get(0);
            // 持病のタブを先頭に移動する（腎不全があれば最先頭にする）
            List<Integer> persistentTabList = new ArrayList<>();
            for (UserProfileModel.MedicalCondition category : categoryOrder) {
                if (conditions.contains(category)) {
                    // The index is taken from categoryOrder and used in tabTitleIds, which is
                    // valid only because tabTitleIds has not been reordered yet.
                    int index = categoryOrder.indexOf(category);
                    persistentTabList.add(tabTitleIds.get(index));
                }
            }
            for (Integer id : persistentTabList) {
                // An Integer argument selects remove(Object), so the id value is removed rather
                // than the element at that position.
                tabTitleIds.remove(id);
            }
            if (conditions.contains(UserProfileModel.MedicalCondition.RENAL_FAILURE)) {
                persistentTabList.remove(persistentTabList.indexOf(R.string.advice_mymedical_history_renal_failure));
                persistentTabList.add(0, R.string.advice_mymedical_history_renal_failure);
                firstCategory = UserProfileModel.MedicalCondition.RENAL_FAILURE;
            }
            tabTitleIds.addAll(0, persistentTabList);
            currentCategory = firstCategory;
            categoryCode = categoryCodes.get(currentCategory);
        }

        for (Integer titleId : tabTitleIds) {
            diseaseTabs.addTab(diseaseTabs.newTab().setText(titleId).setTag(titleId));
        }

        // The listener is registered after the tabs are added, so the first tab's automatic
        // selection does not trigger a load; the first page is therefore requested explicitly
        // below.
        setupTabs();
        dismissDialogs();
        showProgressBar();
        presenter.requestRecipeList(categoryCode, firstPageNo);
    }

    @Override
    public void showImage(final Object key, final Bitmap thumbnail) {
        // The bitmap and its key are appended together so the two shared lists stay index-aligned
        // for the adapter.
        String keyStr = key.toString();
        images.add(thumbnail);
        imageKeys.add(keyStr);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (requestCode == 6666 && resultCode == RESULT_OK) {
            // A missing extra counts as unread, so only an explicit false marks the recipe as
            // read.
            boolean isUnread = data.getBooleanExtra(LcRecipeDetailActivity.EXTRA_IS_UNREAD, true);
            if (!isUnread) {
                updateItemState(data.getStringExtra(LcRecipeDetailActivity.EXTRA_CONTENTS_ID));
            }
        }
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * 各画面からのインテントを生成する
     *
     * @param context このアクティビティを呼び出す元のコンテキスト
     * @return このアクティビティ呼び出し用のインテント
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LcRecipeListActivity.class);
    }

    /**
     * サムネイル画像のキーを生成する
     */
    private String buildImageKey(String contentId) {
        return "recipe_" + contentId;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_lcrecipe_list);

        // Views must be bound before the adapter and refresh listener below use swipeRefreshLayout
        // and recipeListView.
        ButterKnife.bind(this);

        // Presenterの生成
        presenter = new ChartPresenter(this, this);
        // ListViewのadapterを生成する
        adapter = new RecipeListAdapter(this, images, imageKeys);
        // SwipeRefressLayout リスナ設定
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // プログレスバー表示中は更新しない
                if (isProgressBarShowing()) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                if (adapter != null) {
                    // プログレスバー表示
                    showProgressBar();
                    // リストをクリアする
                    clearRecipeList();
                    // 現在の選択によるリストをクリアする
                    recipesByCategory.get(currentCategory).clear();
                }
                presenter.requestRecipeList(categoryCode, firstPageNo);
                // The swipe indicator is stopped at once; the progress bar shown above stands in
                // for it while the request runs.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        showBlockingProgress();
        refreshStepData();
    }

    @OnClick(R.id.RecipeListBack)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.RecipeHelpButton)
    void onHelpClick() {
        // ヘルプ画面表示
        startActivity(LcRecipeHelpActivity.createIntent(this));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    public void showChart(List<RecipeListModel> recipeList, int code) {
        hideStepSyncIndicator();
        loading = false;
        // A reply whose code no longer matches the current tab is dropped and not cached. For
        // example, a code 60 reply arriving after switching to the code 61 tab is ignored.
        if (!recipeList.isEmpty() && code == categoryCodes.get(currentCategory)) {
            // 現在のカテゴリのリストを追加する
            recipesByCategory.get(currentCategory).addAll(recipeList);
            // A cache of at most 20 means this was the first page, so the whole cache is loaded
            // and the list view is set up. Otherwise, such as 20 cached plus 20 new giving 40,
            // only the new recipes are appended.
            if (recipesByCategory.get(currentCategory).size() <= 20) {
                adapter.addAll(recipesByCategory.get(currentCategory));
                // adapterに更新を通知
                adapter.notifyDataSetChanged();
                setupListView();
            } else {
                adapter.addAll(recipeList);
            }
            requestThumbnails(recipeList);
        }
    }
}
