/*
 * Shows a paged list of convenience recipes filtered by a meal code and a brand code read from the
 * launching intent, and opens a detail screen when a row is tapped. onCreate binds the views,
 * builds the adapter and scroll listener, and marks the filter buttons. It then asks
 * ConvenienceRecipeListPresenter for the first load, and the presenter calls back into
 * showSelection, showImage and showError. The loading flag is shared by the scroll listener and
 * showSelection, so reaching the bottom issues one further loadRecipes call at a time. Finishing
 * plays a push-right transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import app.model.ConvenienceRecipeListModel;

import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.presenter5.ConvenienceRecipeListPresenter;
import app.presenter5.ConvenienceRecipeListView;

public final class ConvenienceRecipeListActivity extends BaseHomeActivity implements ConvenienceRecipeListView {
    @BindView(R.id.body_recipe_empty)
    FrameLayout layoutEmpty;
    @BindView(R.id.body)
    FrameLayout layoutBody;
    @BindView(R.id.footer)
    FrameLayout layoutFooter;
    @BindView(R.id.convenience_result_meal_healthy)
    Button mealHealthy;
    @BindView(R.id.convenience_result_meal_balance)
    Button mealBalance;
    @BindView(R.id.convenience_result_meal_delicious)
    Button mealDelicious;
    @BindView(R.id.convenience_result_meal_blood)
    Button mealBlood;
    @BindView(R.id.convenience_result_brand_seven_eleven)
    Button brandSevenEleven;
    @BindView(R.id.convenience_result_brand_lawson)
    Button brandLawson;
    @BindView(R.id.convenience_result_brand_family_mart)
    Button brandFamilyMart;
    @BindView(R.id.convenience_result_list)
    ListView recipeList;

    /**
     * Created in setupList, which onCreate runs before creating the presenter, so presenter
     * callbacks that touch the adapter find it set.
     */
    private ConvenienceRecipeListAdapter adapter;
    private ConvenienceRecipeListPresenter presenter;

    /**
     * Filter codes taken from the intent extras; either may be null, which updateFilterButtons
     * treats as every button of that group selected. The same pair is passed to every loadRecipes
     * call.
     */
    private String mealType;
    private String brandType;
    /**
     * Set to true when a bottom-of-list load is requested; while it stays true, further scrolling
     * to the bottom starts no new load. showSelection or the scroll listener clears it.
     */
    private boolean loading = false;

    /**
     * Puts the two codes under the "Meal" and "Brand" extras that onCreate reads back; null codes
     * are allowed and come back as null.
     */
    public static Intent createIntent(Context packageContext, String mealType, String brandType) {
        final Intent intent = new Intent(packageContext, ConvenienceRecipeListActivity.class);
        intent.putExtra("Meal", mealType);
        intent.putExtra("Brand", brandType);
        return intent;
    }

    @Override
    public void showSelection(List<ConvenienceRecipeListModel> recipes) {
        // The loading flag is reset before the null check, so even a null result lets a later
        // scroll to the bottom call loadRecipes again.
        hideStepSyncIndicator();
        loading = false;

        // A null list leaves the screen unchanged.
        if (null == recipes) return;

        // Only an empty first page swaps the body for the empty layout; an empty later page keeps
        // the rows loaded so far.
        if (recipes.isEmpty()) {
            if (adapter.getCount() == 0) showEmptyState();
            return;
        }

        // Pages are appended to the rows already shown, never replacing them; notifyDataSetChanged
        // makes the list redraw with the new rows.
        adapter.addRecipes(recipes);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is applied after super.finish, so leaving this screen animates as a push
        // to the right.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void showImage(String recipeId, Bitmap bitmap) {
        if (isDestroyed()) {
            // 非同期でイメージを読み込むと Activity 終了後に呼ばれてしまうので対策。
            return;
        }
        // The adapter stores the bitmap under the recipe id and redraws, so the row whose content
        // id matches shows it.
        adapter.cacheImage(recipeId, bitmap);
    }

    @Override
    public void showError(String recipeId) {
        if (isDestroyed()) {
            // 非同期でイメージを読み込むと Activity 終了後に呼ばれてしまうので対策。
            return;
        }
        // Marks the id as failed; that row keeps showing the placeholder bitmap.
        adapter.markImageFailed(recipeId);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_convenience_result);
        // Binding must follow setContentView, since views are looked up in the inflated layout,
        // and must come before setupList and updateFilterButtons, which use the bound fields.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        mealType = intent.getStringExtra("Meal");
        brandType = intent.getStringExtra("Brand");

        presenterExtra.trackScreen(ScreenNavigation.CONVENIENCE_SEARCH_EXECUTE);

        setupList();
        updateFilterButtons();

        // The presenter is created after setupList, so its callbacks find the adapter ready. The
        // progress bar is shown before the first load, and showSelection hides the indicator when
        // results arrive.
        presenter = new ConvenienceRecipeListPresenter(this, this);
        showProgressBar();
        presenter.loadRecipes(mealType, brandType);
    }

    private void showEmptyState() {
        layoutBody.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    private void setupList() {
        adapter = new ConvenienceRecipeListAdapter(this, this::onRecipeClick);
        recipeList.setAdapter(adapter);

        recipeList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // count is the number of rows already loaded; while it is zero, scrolling never
                // triggers a load, so the first rows must come from the call in onCreate.
                int count = adapter.getCount();

                if (count <= 0) return;

                // Example: firstVisibleItem 14 and visibleItemCount 6 give lastVisibleItem 20.
                // With totalItemCount 20 the last row is on screen, so if no load is running,
                // loading becomes true and one more loadRecipes call is made with the same
                // filters.
                int lastVisibleItem = firstVisibleItem + visibleItemCount;
                if (totalItemCount == lastVisibleItem && !loading) {
                    // 最下段に達した場合
                    loading = true;
                    // プログレスバー表示
                    showProgressBar();
                    presenter.loadRecipes(mealType, brandType);
                } else if (loading && count - 1 == lastVisibleItem) {
                    loading = false;
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }
        });
    }

    /**
     * A null code selects every button in its group, a known code selects only its own button, and
     * an unknown code selects none. Buttons are only set selected here, never cleared.
     */
    private void updateFilterButtons() {
        if (mealType == null) {
            mealHealthy.setSelected(true);
            mealBalance.setSelected(true);
            mealDelicious.setSelected(true);
            mealBlood.setSelected(true);
        } else {
            switch (mealType) {
                // Codes 9801 to 9804 map to the four meal buttons in the same order that
                // ConvenienceRecipeMealTypeDescriptionActivity uses for them.
                case "9801":
                    mealHealthy.setSelected(true);
                    break;

                case "9802":
                    mealBalance.setSelected(true);
                    break;

                case "9803":
                    mealDelicious.setSelected(true);
                    break;

                case "9804":
                    mealBlood.setSelected(true);
                    break;
            }
        }

        if (brandType == null) {
            brandSevenEleven.setSelected(true);
            brandLawson.setSelected(true);
            brandFamilyMart.setSelected(true);
        } else {
            switch (brandType) {
                // Codes 9701 to 9703 map to the three brand buttons in their declaration order.
                case "9701":
                    brandSevenEleven.setSelected(true);
                    break;

                case "9702":
                    brandLawson.setSelected(true);
                    break;

                case "9703":
                    brandFamilyMart.setSelected(true);
                    break;
            }
        }
    }

    /**
     * Passed to the adapter as its ItemClickListener; the recipe's content id is the id handed to
     * the detail screen.
     */
    private void onRecipeClick(ConvenienceRecipeListModel recipe) {
        openDetail(recipe.getContentId());
    }
    private void openDetail(String recipeId) {
        Intent intent = ConvenienceRecipeDetailActivity.newIntent(this, recipeId);
        startActivity(intent);
    }

    /**
     * Reached through the view binder's debounced listener on the back control.
     */
    @OnClick(R.id.convenience_back)
    public void onBackClick() {
        finish();
    }
}
