/*
 * Runs the meal page of the organization home screen: onOrgTopInfoLoaded fills the restaurant
 * card, shows the two recipe buttons only inside the partner service period and remembers the
 * restaurant content id. Most clicks go through dispatchAction, which on first launch asks for
 * confirmation in a RecipeDialogFragment before running the MealDestination, and otherwise runs it
 * at once; calorie check bypasses this and opens directly.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPageFragment;
import jp.co.neofirst.kenkoappli.R;

import app.common.home.BaseController;
import app.common.model.PartnerBrand;
import app.common.security.DateUtils;

import app.model.OrganizationService;
import app.model.OrganizationTopModel;

public final class MealFragment extends OrgPageFragment {
    @BindView(R.id.orgConveniRestaurant)
    ConveniRestaurantView mConveniRestaurantView;
    @BindView(R.id.orgRecipeSearch)
    View mRecipeSearch;
    @BindView(R.id.orgFavoriteRecipe)
    View mFavoriteRecipe;

    private String restaurantName;

    public static MealFragment newInstance(int pageIndex) {
        Bundle arg = new Bundle();
        // The page index travels in the arguments Bundle so it survives the fragment being
        // recreated by the system.
        arg.putInt("PageIndex", pageIndex);
        MealFragment fragment = new MealFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    private void dispatchAction(MealDestination state, String argument) {
        OrganizationTopActivity activity = (OrganizationTopActivity) getActivity();
        // On first launch the dialog carries the destination and argument, and its positive button
        // performs the same action later; declining does nothing.
        boolean isFirst = BaseController.isFirstLaunch();
        if (isFirst) {
            DialogFragment fragment = RecipeDialogFragment.newInstance(state, argument);
            activity.showDialogFragment(fragment);
        } else {
            state.perform(activity, argument);
        }
    }

    @Override
    public void onOrgTopInfoLoaded(OrganizationTopModel orgTop) {
        mConveniRestaurantView.setOrgTopInfo(orgTop);
        // Everything is hidden and the name cleared first, so a null model leaves the restaurant
        // click inert and both recipe buttons gone.
        mRecipeSearch.setVisibility(View.GONE);
        mFavoriteRecipe.setVisibility(View.GONE);
        restaurantName = null;
        if (orgTop == null) {
            return;
        }
        OrganizationService oishi =
                orgTop.findService(PartnerBrand.OISHI_KENKO);
        Calendar now = DateUtils.now();
        // The recipe buttons appear only when the partner service looked up above exists, the
        // clock is available and now falls inside its start and end dates.
        if (oishi != null && now != null &&
                DateUtils.isInPeriod(now, oishi.getStartDate(), oishi.getEndDate())) {
            mRecipeSearch.setVisibility(View.VISIBLE);
            mFavoriteRecipe.setVisibility(View.VISIBLE);
        }
        restaurantName = orgTop.getContentId();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.organization_layout_page_meal;
    }

    @OnClick(R.id.orgConveniRestaurant)
    void onRestaurantClicked() {
        // A null or empty content id means there is nothing to open, so the click is ignored.
        if (!TextUtils.isEmpty(restaurantName)) {
            dispatchAction(MealDestination.RESTAURANT, restaurantName);
        }
    }

    @OnClick(R.id.orgMealSearch)
    void onMealSearchClicked() {
        dispatchAction(MealDestination.MEAL_SEARCH, null);
    }

    @OnClick(R.id.orgCalorieCheck)
    void onCalorieCheckClicked() {
        OrganizationTopActivity activity = (OrganizationTopActivity) getActivity();
        activity.openCalorieCheck();
    }

    @OnClick(R.id.orgRecipeSearch)
    void onRecipeSearchClicked() {
        dispatchAction(MealDestination.RECIPE_SEARCH, null);
    }

    @OnClick(R.id.orgFavoriteRecipe)
    void onFavoriteRecipeClicked() {
        dispatchAction(MealDestination.FAVORITE_RECIPE, null);
    }
}
