/*
 * Lets the user pick at most one meal type and at most one brand from two groups of toggle
 * buttons, then opens the recipe list filtered by those picks. The buttons' selected flags are the
 * only record of the choice: the click handlers toggle them through selectMealType and
 * selectBrand, updateSearchEnabled enables search when either group has a pick, and onSearchClick
 * reads the codes back from the selected buttons. onCreate must bind the views before resetting
 * them, since every helper dereferences the bound Button fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.TransitionType;

public final class ConvenienceRecipeSearchActivity extends BaseHomeActivity {

    // Attributes --------------------------------------------------------------------------------------------------------------------------------------------------------

    @BindView(R.id.convenience_search_meal_healthy)
    Button mealHealthy;

    @BindView(R.id.convenience_search_meal_balance)
    Button mealBalance;

    @BindView(R.id.convenience_search_meal_delicious)
    Button mealDelicious;

    @BindView(R.id.convenience_search_meal_blood)
    Button mealBlood;

    @BindView(R.id.convenience_search_brand_seven_eleven)
    Button brandSevenEleven;

    @BindView(R.id.convenience_search_brand_lawson)
    Button brandLawson;

    @BindView(R.id.convenience_search_brand_family_mart)
    Button brandFamilyMart;

    @BindView(R.id.convenience_search)
    Button search;

    // true while a search may be started; cleared for a second after each search click
    private boolean searchPending = true;

    // Static Methods ----------------------------------------------------------------------------------------------------------------------------------------------------

    public static Intent createIntent(final Context context)
    {
        return(new Intent(context, ConvenienceRecipeSearchActivity.class));
    }

    // Protected Methods -------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    protected boolean canGoBack()
    {
        return(true);
    }

    // Private Methods ---------------------------------------------------------------------------------------------------------------------------------------------------

    private void unlockSearch()
    {
        searchPending = true;
    }

    /**
     * Returns the code of the first selected brand button in the order tested, or null when none
     * is selected; selectBrand keeps at most one selected.
     */
    private String selectedBrandCode()
    {
        return(brandSevenEleven.isSelected() ? "9701" : brandLawson.isSelected() ? "9702" : brandFamilyMart.isSelected() ? "9703" : null);
    }

    /**
     * Same lookup for the meal group, giving one of four codes or null.
     */
    private String selectedMealCode()
    {
        return(mealHealthy.isSelected() ? "9801" : mealBalance.isSelected() ? "9802" : mealDelicious.isSelected() ? "9803" : mealBlood.isSelected() ? "9804" : null);
    }

    /**
     * Passing null makes every setSelected argument false and skips updateSearchEnabled, so
     * callers must refresh the search button themselves, as onCreate does.
     */
    private void resetBrands()
    {
        selectBrand(null);
    }

    private void resetMealTypes()
    {
        selectMealType(null);
    }

    // Toggles the given brand and deselects the others; null deselects all
    private void selectBrand(final String brandCode)
    {
        // Example: with the first brand selected, clicking the second passes its code, so the
        // first gets false because the code differs and the second gets true because it was
        // unselected; clicking the second again gives it false and leaves the group empty.
        brandSevenEleven.setSelected(brandCode != null && brandCode.equals("9701") && !brandSevenEleven.isSelected());
        brandLawson.setSelected(brandCode != null && brandCode.equals("9702") && !brandLawson.isSelected());
        brandFamilyMart.setSelected(brandCode != null && brandCode.equals("9703") && !brandFamilyMart.isSelected());

        // Only real clicks refresh the search button; a reset leaves that step to its caller.
        if(brandCode != null)
            updateSearchEnabled();
    }

    // Toggles the given meal type and deselects the others; null deselects all
    private void selectMealType(final String mealCode)
    {
        mealHealthy.setSelected(mealCode != null && mealCode.equals("9801") && !mealHealthy.isSelected());
        mealBalance.setSelected(mealCode != null && mealCode.equals("9802") && !mealBalance.isSelected());
        mealDelicious.setSelected(mealCode != null && mealCode.equals("9803") && !mealDelicious.isSelected());
        mealBlood.setSelected(mealCode != null && mealCode.equals("9804") && !mealBlood.isSelected());

        if(mealCode != null)
            updateSearchEnabled();
    }

    /**
     * A single pick from either group is enough to search; with nothing picked in both groups the
     * button is disabled.
     */
    private void updateSearchEnabled()
    {
        final boolean mealSelected = mealHealthy.isSelected() || mealBalance.isSelected() || mealDelicious.isSelected() || mealBlood.isSelected();
        final boolean brandSelected = brandSevenEleven.isSelected() || brandLawson.isSelected() || brandFamilyMart.isSelected();
        final boolean enabled = mealSelected || brandSelected;

        search.setEnabled(enabled);
    }

    // Public Methods ----------------------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void finish()
    {
        super.finish();

        // Applied right after super.finish() so the push-right transition governs this screen's
        // exit.
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.recipe_activity_convenience_search);
        // Must come before the resets, because they read and write the bound Button fields.
        ButterKnife.bind(this);
        resetMealTypes();
        resetBrands();
        // Needed because the resets skip it, so the screen starts with search disabled.
        updateSearchEnabled();
    }

    // Events ------------------------------------------------------------------------------------------------------------------------------------------------------------

    @OnClick(R.id.convenience_back)
    public void onBackClick()
    {
        finish();
    }

    @OnClick(R.id.convenience_search)
    public void onSearchClick()
    {
        // Drops taps during the one-second lock that follows a search, so repeated taps do not
        // open the list twice.
        if(!searchPending)
            return;

        searchPending = false;

        // The Handler uses the main thread's looper because this handler runs there; after 1000 ms
        // unlockSearch allows searching again, even while this screen is still showing.
        new Handler().postDelayed(() -> unlockSearch(), 1000L);

        // Either code may be null when its group has no pick; FLAG_ACTIVITY_CLEAR_TOP makes
        // Android close the activities above an existing list screen in the task instead of
        // stacking another copy.
        startActivity(ConvenienceRecipeListActivity.createIntent(this, selectedMealCode(), selectedBrandCode()).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @OnClick(R.id.convenience_type_help)
    public void onTypeHelp()
    {
        // Same flag, so repeated help taps return to one description screen rather than stacking
        // several.
        startActivity(ConvenienceRecipeMealTypeDescriptionActivity.createIntent(this).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @OnClick(R.id.convenience_search_meal_healthy)
    public void onTypeItem1Click()
    {
        // Each meal handler passes a fixed code that selectMealType compares with, and the same
        // codes come back out of selectedMealCode.
        selectMealType("9801");
    }

    @OnClick(R.id.convenience_search_meal_balance)
    public void onTypeItem2Click()
    {
        selectMealType("9802");
    }

    @OnClick(R.id.convenience_search_meal_delicious)
    public void onTypeItem3Click()
    {
        selectMealType("9803");
    }

    @OnClick(R.id.convenience_search_meal_blood)
    public void onTypeItem4Click()
    {
        selectMealType("9804");
    }

    @OnClick(R.id.convenience_search_brand_seven_eleven)
    public void onBrandItem1Click()
    {
        // Brand handlers work the same way with selectBrand and selectedBrandCode.
        selectBrand("9701");
    }

    @OnClick(R.id.convenience_search_brand_lawson)
    public void onBrandItem2Click()
    {
        selectBrand("9702");
    }

    @OnClick(R.id.convenience_search_brand_family_mart)
    public void onBrandItem3Click()
    {
        selectBrand("9703");
    }
}
