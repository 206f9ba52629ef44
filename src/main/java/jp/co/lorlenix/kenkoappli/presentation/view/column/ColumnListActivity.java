/*
 * Shows a paged list of health columns filtered by a top-level category (health care, disease or
 * favorites) and, for the first two, by a tab carrying a sub-category code. dispatchUser builds
 * both tab bars with the user's own category moved first, then starts the first load. Each
 * category or tab change, swipe refresh and return to favorites resets the list state and asks
 * ColumnPresenter for items. Results come back through showResults and showImage. The first
 * request fetches 50 items and each later one 20, addressed by item offset once the list is
 * scrolled to its end. categoryType and categoryId are the shared filter that every request sends
 * and every result is checked against.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import app.view.presenter.ColumnPresenter;
import app.view.presenter.ColumnView;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnListAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.HealthIndexType;
import app.common.model.TransitionType;

import app.common.security.Logger;

import app.model.ColumnListModel;
import app.model.UserProfileModel;
import app.model.UserProfileModel.MedicalCondition;

public final class ColumnListActivity extends BaseHomeActivity implements ColumnView {
    private static final String TAG = ColumnListActivity.class.getSimpleName();
    /**
     * Start offset of a fresh load. Page numbers are 1-based item positions, so the request after
     * n loaded items starts at n + 1.
     */
    private static final Integer DEFAULT_PAGE_NO = 1;
    /**
     * Size of the first request for a category; loadNextPage only pages on once at least this many
     * items are loaded.
     */
    private static final int DEFAULT_PAGE_SIZE = 50;
    /**
     * Size of every follow-up request, both scroll paging and chained favorites reloads.
     */
    private static final int PAGING_SIZE = 20;

    /**
     * Maps the user's course type to a category code; each code equals the TAB_CODES value of the
     * matching tab, so the button and the first tab select the same list.
     */
    private static final EnumMap<HealthIndexType, String> HEALTH_CATEGORY_CODES =
            new EnumMap<>(HealthIndexType.class);

    /**
     * Disease codes, equal to the tab codes 60 to 65 of the first six disease tabs.
     */
    private static final EnumMap<MedicalCondition, String> DISEASE_CATEGORY_CODES =
            new EnumMap<>(MedicalCondition.class);

    /**
     * Maps a tab title string resource to its category code; the code becomes the tab's tag and is
     * read back in bindTabListener.
     */
    private static final Map<Integer, String> TAB_CODES = new HashMap<>();

    /**
     * A category's index here is used as an index into healthTabIds, so this order must match the
     * first six entries there.
     */
    private static final List<HealthIndexType> HEALTH_CATEGORIES = new ArrayList<>();

    /**
     * A condition's index here is used as an index into diseaseTabIds, so this order must match
     * the first six entries there.
     */
    private static final List<MedicalCondition> DISEASE_CATEGORIES = new ArrayList<>();

    static {
        HEALTH_CATEGORY_CODES.put(HealthIndexType.HEALTH, "1");
        HEALTH_CATEGORY_CODES.put(HealthIndexType.BMI, "2");
        HEALTH_CATEGORY_CODES.put(HealthIndexType.BLOOD_PRESSURE, "3");
        HEALTH_CATEGORY_CODES.put(HealthIndexType.BLOOD_SUGAR, "4");
        HEALTH_CATEGORY_CODES.put(HealthIndexType.LIPID, "5");
        HEALTH_CATEGORY_CODES.put(HealthIndexType.LIVER, "6");

        DISEASE_CATEGORY_CODES.put(MedicalCondition.DIABETES, "60");
        DISEASE_CATEGORY_CODES.put(MedicalCondition.CARDIAC_DISORDER, "61");
        DISEASE_CATEGORY_CODES.put(MedicalCondition.HIGH_PRESSURE, "62");
        DISEASE_CATEGORY_CODES.put(MedicalCondition.APOPLEXY, "63");
        DISEASE_CATEGORY_CODES.put(MedicalCondition.RENAL_FAILURE, "64");
        DISEASE_CATEGORY_CODES.put(MedicalCondition.CIRRHOSIS, "65");
    }

    {
        // Runs for each new activity instance; put replaces an existing key, so TAB_CODES keeps
        // one code per tab title.
        TAB_CODES.put(R.string.column_tab_name_health, "1");
        TAB_CODES.put(R.string.column_tab_name_bmi, "2");
        TAB_CODES.put(R.string.column_tab_name_blood_pressure, "3");
        TAB_CODES.put(R.string.column_tab_name_blood_suger, "4");
        TAB_CODES.put(R.string.column_tab_name_lipid, "5");
        TAB_CODES.put(R.string.column_tab_name_liver, "6");
        TAB_CODES.put(R.string.column_tab_name_meal_nutrition, "20");
        TAB_CODES.put(R.string.column_tab_name_motion, "21");
        TAB_CODES.put(R.string.column_tab_name_stress, "22");
        TAB_CODES.put(R.string.column_tab_name_drink, "23");
        TAB_CODES.put(R.string.column_tab_name_smoking, "24");
        TAB_CODES.put(R.string.column_tab_name_medical_checkup, "25");
        TAB_CODES.put(R.string.column_tab_name_sleep, "26");
        TAB_CODES.put(R.string.column_tab_name_beauty, "27");
        TAB_CODES.put(R.string.column_tab_name_for_woman, "28");
        TAB_CODES.put(R.string.column_tab_name_season, "29");
        TAB_CODES.put(R.string.column_tab_name_allergy, "40");
        TAB_CODES.put(R.string.column_tab_name_head, "41");
        TAB_CODES.put(R.string.column_tab_name_eye_ear_nose, "42");
        TAB_CODES.put(R.string.column_tab_name_chest_stomach, "43");
        TAB_CODES.put(R.string.column_tab_name_bone_joint_muscle, "44");
        TAB_CODES.put(R.string.column_tab_name_mouth_tooth, "45");
        TAB_CODES.put(R.string.column_tab_name_diabetes, "60");
        TAB_CODES.put(R.string.column_tab_name_heart_disease, "61");
        TAB_CODES.put(R.string.column_tab_name_high_blood_pressure, "62");
        TAB_CODES.put(R.string.column_tab_name_apoplexy, "63");
        TAB_CODES.put(R.string.column_tab_name_renal_failure, "64");
        TAB_CODES.put(R.string.column_tab_name_liver_cirrhosis, "65");
        TAB_CODES.put(R.string.column_tab_name_cancer, "66");
        TAB_CODES.put(R.string.column_tab_name_mental_illness, "67");
        TAB_CODES.put(R.string.column_tab_name_allergic_diseases, "68");
        TAB_CODES.put(R.string.column_tab_name_other, "100");

        // Health categories
        HEALTH_CATEGORIES.add(HealthIndexType.HEALTH);
        HEALTH_CATEGORIES.add(HealthIndexType.BMI);
        HEALTH_CATEGORIES.add(HealthIndexType.BLOOD_PRESSURE);
        HEALTH_CATEGORIES.add(HealthIndexType.BLOOD_SUGAR);
        HEALTH_CATEGORIES.add(HealthIndexType.LIPID);
        HEALTH_CATEGORIES.add(HealthIndexType.LIVER);

        // Disease categories
        DISEASE_CATEGORIES.add(MedicalCondition.DIABETES);
        DISEASE_CATEGORIES.add(MedicalCondition.CARDIAC_DISORDER);
        DISEASE_CATEGORIES.add(MedicalCondition.HIGH_PRESSURE);
        DISEASE_CATEGORIES.add(MedicalCondition.APOPLEXY);
        DISEASE_CATEGORIES.add(MedicalCondition.RENAL_FAILURE);
        DISEASE_CATEGORIES.add(MedicalCondition.CIRRHOSIS);
    }

    /**
     * Values of categoryType that are sent to the presenter with each load.
     */
    private static final int CATEGORY_TYPE_HEALTH_CARE = 1;
    private static final int CATEGORY_TYPE_DISEASE = 2;
    private static final int CATEGORY_TYPE_FAVORITE = 3;

    @BindView(R.id.columnListView)
    ListView columnListView;

    @BindView(R.id.columnHealthCareTabs)
    TabLayout columnHealthCareTabs;

    @BindView(R.id.columnDiseaseTabs)
    TabLayout columnDiseaseTabs;

    @BindView(R.id.columnSwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The three top-level category buttons; the click handler keeps exactly one of them selected.
     */
    @BindViews({R.id.healthCareButton, R.id.diseaseButton, R.id.favoriteButton})
    List<View> buttonList;

    /**
     * First visible row to restore after a favorites reload; 0 means there is nothing to restore.
     */
    private int scrollPosition;
    /**
     * Items still to fetch in a favorites reload; requestColumns subtracts each page size from it.
     */
    private int remainingCount;
    /**
     * Set when a scroll reaches the bottom row, and cleared when a result arrives or the list is
     * reset; while it is set, scrolling requests no further page.
     */
    private boolean loading;
    /**
     * Set when a page comes back empty; it stops loadNextPage until the next reset.
     */
    private boolean reachedEnd;
    private ColumnPresenter presenter;

    private int categoryType = CATEGORY_TYPE_HEALTH_CARE;
    /**
     * Category code sent with each load, null for favorites. showResults compares it with the code
     * echoed back and drops results for a previous category.
     */
    private String categoryId;
    /**
     * Bitmaps and their keys, kept as parallel lists at matching indexes and handed to the
     * adapter.
     */
    private final List<Bitmap> images;
    private final List<String> imageKeys;
    /**
     * Tab title resources in display order; setupHealthTabs and setupDiseaseTabs move the user's
     * own category to the front.
     */
    private final List<Integer> healthTabIds;
    private final List<Integer> diseaseTabIds;

    /**
     * True while a favorites reload still has pages to chain; until it turns false, the list stays
     * hidden and the step-sync indicator stays up.
     */
    private boolean hasMorePages;

    private MedicalCondition selectedDisease;
    private HealthIndexType selectedHealth;

    /**
     * Mirror of the rows in the adapter, used for paging offsets, duplicate checks and read marks.
     */
    private List<ColumnListModel> items;
    private ArrayAdapter<ColumnListModel> adapter;

    /**
     * Taken from the user profile and read when the tabs are built and when a category button is
     * pressed.
     */
    private HealthIndexType healthCategory;
    private Set<MedicalCondition> diseases;

    {
        loading = false;
        reachedEnd = false;
        categoryType = CATEGORY_TYPE_HEALTH_CARE;
        // Matches the default health-care category, code 1.
        categoryId = "1";
        images = new LinkedList<>();
        imageKeys = new LinkedList<>();
        healthTabIds = new ArrayList<>();
        healthTabIds.add(R.string.column_tab_name_health);
        healthTabIds.add(R.string.column_tab_name_bmi);
        healthTabIds.add(R.string.column_tab_name_blood_pressure);
        healthTabIds.add(R.string.column_tab_name_blood_suger);
        healthTabIds.add(R.string.column_tab_name_lipid);
        healthTabIds.add(R.string.column_tab_name_liver);
        healthTabIds.add(R.string.column_tab_name_meal_nutrition);
        healthTabIds.add(R.string.column_tab_name_motion);
        healthTabIds.add(R.string.column_tab_name_stress);
        healthTabIds.add(R.string.column_tab_name_drink);
        healthTabIds.add(R.string.column_tab_name_smoking);
        healthTabIds.add(R.string.column_tab_name_medical_checkup);
        healthTabIds.add(R.string.column_tab_name_sleep);
        healthTabIds.add(R.string.column_tab_name_beauty);
        healthTabIds.add(R.string.column_tab_name_allergy);
        healthTabIds.add(R.string.column_tab_name_head);
        healthTabIds.add(R.string.column_tab_name_eye_ear_nose);
        healthTabIds.add(R.string.column_tab_name_chest_stomach);
        healthTabIds.add(R.string.column_tab_name_bone_joint_muscle);
        healthTabIds.add(R.string.column_tab_name_mouth_tooth);
        healthTabIds.add(R.string.column_tab_name_for_woman);
        healthTabIds.add(R.string.column_tab_name_season);
        diseaseTabIds = new ArrayList<>();
        diseaseTabIds.add(R.string.column_tab_name_diabetes);
        diseaseTabIds.add(R.string.column_tab_name_heart_disease);
        diseaseTabIds.add(R.string.column_tab_name_high_blood_pressure);
        diseaseTabIds.add(R.string.column_tab_name_apoplexy);
        diseaseTabIds.add(R.string.column_tab_name_renal_failure);
        diseaseTabIds.add(R.string.column_tab_name_liver_cirrhosis);
        diseaseTabIds.add(R.string.column_tab_name_cancer);
        diseaseTabIds.add(R.string.column_tab_name_mental_illness);
        diseaseTabIds.add(R.string.column_tab_name_allergic_diseases);
        diseaseTabIds.add(R.string.column_tab_name_other);
        hasMorePages = false;
        selectedDisease = MedicalCondition.DIABETES;
        selectedHealth = HealthIndexType.HEALTH;
        items = new LinkedList<>();
    }

    @OnClick(R.id.columnListBackButton)
    void onBackClick() {
        finish();
    }

    @OnClick({R.id.healthCareButton, R.id.diseaseButton, R.id.favoriteButton})
    void onLargeCategorySelectButtonClick(View selectedView) {
        for (View item : buttonList) {
            if (item.isSelected() && item.getId() == selectedView.getId()) return;
            item.setSelected(item.getId() == selectedView.getId());
        }
        resetList();
        if (selectedView.getId() == R.id.healthCareButton) {
            categoryType = CATEGORY_TYPE_HEALTH_CARE;
            // Without a course type in the profile, the general health category is used.
            if (healthCategory == null) {
                selectedHealth = HealthIndexType.HEALTH;
            } else {
                selectedHealth = healthCategory;
            }
            categoryId = HEALTH_CATEGORY_CODES.get(selectedHealth);
            // After setupHealthTabs, the first tab is the user's own category; if it was not
            // selected yet, selecting it also fires the tab listener.
            TabLayout.Tab firstTab = columnHealthCareTabs.getTabAt(0);
            if (firstTab != null) firstTab.select();

            columnDiseaseTabs.setVisibility(View.GONE);
            animateTabs(columnHealthCareTabs);
            columnHealthCareTabs.setVisibility(View.VISIBLE);
        } else if (selectedView.getId() == R.id.diseaseButton) {
            categoryType = CATEGORY_TYPE_DISEASE;
            // Needs diseases from dispatchUser. An empty set falls back to diabetes; otherwise the
            // set's first element in iteration order is used.
            if (diseases.isEmpty()) {
                selectedDisease = MedicalCondition.DIABETES;
            } else {
                selectedDisease = new ArrayList<>(diseases).get(0);
            }
            categoryId = DISEASE_CATEGORY_CODES.get(selectedDisease);
            TabLayout.Tab firstTab = columnDiseaseTabs.getTabAt(0);
            if (firstTab != null) firstTab.select();

            columnHealthCareTabs.setVisibility(View.GONE);
            animateTabs(columnDiseaseTabs);
            columnDiseaseTabs.setVisibility(View.VISIBLE);
        } else {
            categoryType = CATEGORY_TYPE_FAVORITE;
            categoryId = null;
            // INVISIBLE keeps the space of the health tab bar in the layout, while GONE gives the
            // disease bar's space up.
            columnHealthCareTabs.setVisibility(View.INVISIBLE);
            columnDiseaseTabs.setVisibility(View.GONE);
        }
        showProgressBar();
        Logger.log(TAG, "selectTabCategoryId: " + categoryId);
        presenter.loadColumns(categoryType, categoryId, DEFAULT_PAGE_NO, DEFAULT_PAGE_SIZE);
    }

    private void animateTabs(TabLayout tabs) {
        // Fades the tabs in from transparent while sliding them 150 px from the right into place,
        // over 1.5 seconds.
        ObjectAnimator.ofPropertyValuesHolder(tabs, PropertyValuesHolder.ofFloat("alpha", 0.0F, 1.0F),
                PropertyValuesHolder.ofFloat("translationX", 150.0F, 0.0F)).setDuration(1500L).start();
    }

    /**
     * Returns all list state to that of a fresh category and hides the list until showListView
     * shows it again. Rows and cached images are cleared together so they stay in step.
     */
    private void resetList() {
        columnListView.setVisibility(View.GONE);
        images.clear();
        imageKeys.clear();
        items.clear();
        adapter.clear();
        reachedEnd = false;
        loading = false;
        scrollPosition = 0;
        hasMorePages = false;
    }

    /**
     * Requests one image per column; each result arrives in showImage.
     */
    private void loadImages(List<ColumnListModel> columnList) {
        for (ColumnListModel entry : columnList) {
            String key = toColumnKey(entry.getContentId());
            presenter.loadImage(key, entry.getColumnImage());
        }
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, ColumnListActivity.class);
    }

    /**
     * Called when the first batch of a category arrives. It attaches the adapter and the scroll
     * and click listeners, then shows the list unless a favorites reload is still chaining pages.
     */
    private void setupListView() {
        columnListView.setAdapter(adapter);
        columnListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Do nothing
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Index just past the last visible row, equal to totalItemCount when the bottom
                // row is on screen. Example: rows 40 to 49 visible out of 50 gives 40 + 10 = 50,
                // so a next page is requested.
                int lastVisibleItem = firstVisibleItem + visibleItemCount;
                if ((totalItemCount == lastVisibleItem) && !loading) {
                    ColumnListActivity.this.loading = true;
                    loadNextPage(items);
                } else if (loading && items.size() - 1 == lastVisibleItem) {
                    ColumnListActivity.this.loading = false;
                }
            }
        });
        columnListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                Logger.log(TAG, "ClickListId: " + id);
                // Disables the list for one second so that a double tap opens the detail screen
                // only once.
                columnListView.setEnabled(false);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        columnListView.setEnabled(true);
                    }
                }, 1000L);
                // The adapter's row id is passed on as the column's content id.
                String contentsId = String.valueOf(id);
                Intent intent = ColumnDetailActivity.createIntent(ColumnListActivity.this.getApplicationContext(),
                        contentsId, ColumnDetailActivity.ColumnOrigin.COLUMN);
                ColumnDetailActivity.startForResult(ColumnListActivity.this, intent);
                applyTransition(TransitionType.PUSH_LEFT);
            }
        });
        showListView();
    }

    private void loadNextPage(List<ColumnListModel> columnList) {
        // Pages on only when the loaded count fits the pattern 50, 70, 90 and so on. Example: 70
        // items gives (70 - 50) % 20 == 0 and requests 20 from offset 71. With 65 items the last
        // page came back short, so nothing more is requested.
        if (columnList.isEmpty()) return;
        if (reachedEnd) return;
        if (columnList.size() < DEFAULT_PAGE_SIZE) return;
        if ((columnList.size() - DEFAULT_PAGE_SIZE) % PAGING_SIZE != 0) return;
        // A visible progress bar means a request is already running.
        if (isProgressBarShowing()) return;
        showProgressBar();
        int nextPageSize = PAGING_SIZE;
        int startPageNo = columnList.size() + DEFAULT_PAGE_NO;
        Logger.log(TAG, "startPageNo: " + startPageNo);
        presenter.loadColumns(categoryType, categoryId, startPageNo, nextPageSize);
    }

    /**
     * Requests one page and counts it against remainingCount; hasMorePages then tells showResults
     * whether to chain the next request.
     */
    private void requestColumns(int startPageNo, int pageSize) {
        Logger.log(TAG, "selectTabCategoryId: " + categoryId);
        presenter.loadColumns(categoryType, categoryId, startPageNo, pageSize);
        remainingCount -= pageSize;
        hasMorePages = remainingCount > 0;
    }

    private void showListView() {
        // While a chained reload is still running the list stays hidden, so the saved scroll
        // position is applied only after all pages are in.
        if (!hasMorePages) {
            columnListView.setVisibility(View.VISIBLE);
            if (scrollPosition == 0) return;
            // A position outside the loaded rows is ignored, and scrollPosition is left as it is.
            if (scrollPosition >= items.size()) return;
            columnListView.setSelection(scrollPosition);
            scrollPosition = 0;
        }
    }

    private void refreshItem(String contentsId) {
        // Marks every loaded row with this content id as read, then redraws the list.
        for (ColumnListModel item : items) {
            if (item.getContentId().equals(contentsId)) {
                item.markAsRead();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column_activity_list);
        ButterKnife.bind(this);
        presenter = new ColumnPresenter(this, this);
        // The adapter receives the images and imageKeys lists that showImage fills and resetList
        // clears.
        adapter = new ColumnListAdapter(this, images, imageKeys);
        // Health care is the initial category, matching the categoryType default.
        for (View button : buttonList) {
            button.setSelected(button.getId() == R.id.healthCareButton);
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh while a load is running is ignored. The swipe spinner is always
                // stopped, because the activity's own progress bar shows the load.
                if (isProgressBarShowing()) {
                    // Do nothing
                } else {
                    if (adapter != null) {
                        showProgressBar();
                        resetList();
                    }
                    presenter.loadColumns(categoryType, categoryId, DEFAULT_PAGE_NO, DEFAULT_PAGE_SIZE);
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        showBlockingProgress();
        refreshStepData();
    }

    @Override
    public void dispatchUser(UserProfileModel viewModel) {
        // The tab bars and the disease button depend on this profile data; the health tabs then
        // start the first load.
        healthCategory = viewModel.getCourseType();
        diseases = viewModel.getMedicalConditions();
        setupHealthTabs();
        setupDiseaseTabs();
    }

    @Override
    public void showResults(List<ColumnListModel> items, String categoryId) {
        // During a chained reload, the indicator stays up until the last page arrives.
        if (!hasMorePages) hideStepSyncIndicator();
        this.loading = false;
        // Null-safe comparison of the echoed category with the current one; for favorites both
        // sides are null.
        Boolean sameCategory = (categoryId == null) ? (this.categoryId == null) : categoryId.equals(this.categoryId);
        // An empty page marks the end, and a page for another category is dropped. In both cases
        // the list is shown if no chained reload is pending.
        if (items.isEmpty() || !sameCategory) {
            reachedEnd = items.isEmpty();
            if (remainingCount <= 0) {
                showListView();
            }
            return;
        }
        // First batch of a category: setupListView attaches the adapter and listeners.
        if (this.items.isEmpty()) {
            this.items.addAll(items);
            adapter.addAll(this.items);
            adapter.notifyDataSetChanged();
            setupListView();
        } else {
            int lastItemIndex = this.items.size() - 1;
            int newLastItemIndex = items.size() - 1;
            String lastContentId = this.items.get(lastItemIndex).getContentId();
            String newLastContentId = items.get(newLastItemIndex).getContentId();
            // A batch whose last content id equals the current last row was already added, so it
            // is ignored together with its images.
            if (newLastContentId.equals(lastContentId)) {
                return;
            }
            this.items.addAll(items);
            adapter.addAll(items);
            showListView();
        }
        loadImages(items);
        // Chains the next page of a favorites reload, starting just after the loaded rows.
        // Example: 50 loaded rows gives offset 51 with 20 items.
        if (this.hasMorePages) {
            requestColumns(this.items.size() + DEFAULT_PAGE_NO, PAGING_SIZE);
        }
    }

    @Override
    public void showImage(Object key, Bitmap image) {
        // Key and bitmap are appended at the same index so the two lists stay paired.
        String imageId = key.toString();
        images.add(image);
        imageKeys.add(imageId);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        super.finish();
        // The slide-right transition plays on every finish, including the one from the back
        // button.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (categoryType == CATEGORY_TYPE_FAVORITE) {
            // Favorites may have changed: reload as many items as were loaded and keep the scroll position
            remainingCount = items.size();
            // Read before resetList, which hides the list and zeroes scrollPosition, then stored
            // again for showListView. Example: 90 rows sets remainingCount to 90. Requests of 50,
            // 20 and 20 from offsets 1, 51 and 71 bring it to 0, and the list then scrolls back to
            // the saved row.
            int scrollPosition = columnListView.getFirstVisiblePosition();
            resetList();
            showProgressBar();
            this.scrollPosition = scrollPosition;
            requestColumns(DEFAULT_PAGE_NO, DEFAULT_PAGE_SIZE);
        } else if (requestCode == 7777 &&
                resultCode == RESULT_OK &&
                !data.getBooleanExtra(ColumnDetailActivity.unreadExtra, true)) {
            // For other categories only the read mark changes, and only when the detail screen
            // reports the column as no longer unread; a missing extra counts as unread.
            refreshItem(data.getStringExtra(ColumnDetailActivity.contentsIdExtra));
        }
    }

    /**
     * Moves the user's course tab to the front, builds the health tabs and starts the first load
     * for that course. Tabs are appended without clearing, so this expects to run once.
     */
    private void setupHealthTabs() {
        if (healthCategory != null) {
            selectedHealth = healthCategory;
            // Relies on HEALTH_CATEGORIES and the first six healthTabIds sharing one order.
            // Example: BLOOD_SUGAR has index 3, so the blood sugar title moves to the front and
            // categoryId becomes 4.
            Integer resourceId = healthTabIds.get(HEALTH_CATEGORIES.indexOf(healthCategory));
            // remove with an Integer object removes that value, not the element at that index.
            healthTabIds.remove(resourceId);
            healthTabIds.add(0, resourceId);
        }
        for (Integer resourceId : healthTabIds) {
            String tabCode = TAB_CODES.get(resourceId);
            columnHealthCareTabs.addTab(columnHealthCareTabs.newTab().setText(resourceId).setTag(tabCode));
        }
        categoryId = HEALTH_CATEGORY_CODES.get(selectedHealth);
        bindTabListener(columnHealthCareTabs);
        animateTabs(columnHealthCareTabs);
        dismissDialogs();
        showProgressBar();
        presenter.loadColumns(categoryType, categoryId, DEFAULT_PAGE_NO, DEFAULT_PAGE_SIZE);
    }

    /**
     * Picks the user's condition that comes earliest in DISEASE_CATEGORIES and moves its tab to
     * the front. categoryId is left alone until the disease button is pressed.
     */
    private void setupDiseaseTabs() {
        List<MedicalCondition> diseases = new ArrayList<>(this.diseases);
        if (!diseases.isEmpty()) {
            // CIRRHOSIS is the last entry, so any earlier listed condition the user has replaces
            // it. Example: the set {RENAL_FAILURE, HIGH_PRESSURE} ends with HIGH_PRESSURE at index
            // 2, whose tab then moves first.
            selectedDisease = MedicalCondition.CIRRHOSIS;
            for (MedicalCondition disease : DISEASE_CATEGORIES) {
                if (diseases.contains(disease)) {
                    if (DISEASE_CATEGORIES.indexOf(disease) < DISEASE_CATEGORIES.indexOf(selectedDisease)) {
                        selectedDisease = disease;
                    }
                }
            }
            Integer resourceId = diseaseTabIds.get(DISEASE_CATEGORIES.indexOf(selectedDisease));
            diseaseTabIds.remove(resourceId);
            diseaseTabIds.add(0, resourceId);
        }
        for (Integer resourceId : diseaseTabIds) {
            String tabCode = TAB_CODES.get(resourceId);
            columnDiseaseTabs.addTab(columnDiseaseTabs.newTab().setText(resourceId).setTag(tabCode));
        }
        bindTabListener(columnDiseaseTabs);
    }

    /**
     * Used for both tab bars. A selected tab's tag becomes categoryId and the list reloads from
     * the first page; a tab without a tag keeps the previous code.
     */
    private void bindTabListener(TabLayout diseaseTabs) {
        diseaseTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String categoryCode = (String) tab.getTag();
                if (categoryCode != null) categoryId = categoryCode;
                Logger.log(TAG, "selectTabCategoryId: " + categoryId);
                resetList();
                Logger.log(TAG, "reloaded");
                showProgressBar();
                presenter.loadColumns(categoryType, categoryId, DEFAULT_PAGE_NO, DEFAULT_PAGE_SIZE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Do nothing
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Do nothing
            }
        });
    }

    /**
     * Builds the request key that loadImages passes to the presenter for each column.
     */
    private String toColumnKey(String contentId) {
        return "column_" + contentId;
    }
}
