/*
 * Connects ConvenienceRecipeListActivity's annotated fields to the views in its layout and sends
 * clicks on the back control to onBackClick, following ButterKnife's ViewBinder contract. bind
 * creates a ViewUnbinder, and its constructor does every lookup at once. Its unbind later clears
 * the same fields and the back listener, so the activity no longer holds the views. The unbinder
 * keeps the activity and the back view so that unbind can reach them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class ConvenienceRecipeListActivity$$ViewBinder implements ViewBinder<ConvenienceRecipeListActivity> {
  /**
   * Holds the bound activity and the back view from construction until unbind; a null target means
   * the bindings were already cleared.
   */
  private static final class ViewUnbinder implements Unbinder {
    private ConvenienceRecipeListActivity target;

    private View backView;

    ViewUnbinder(final ConvenienceRecipeListActivity target, Finder finder, Object source) {
      this.target = target;
                  // Each lookup fails with an error naming the quoted field if the id is absent
                  // from source or the view is not of the given class. A layout that drops one of
                  // these ids therefore fails at bind time rather than at first use.
                  target.layoutEmpty = finder.findRequiredViewAsType(source, R.id.body_recipe_empty, "field 'layoutEmpty'", FrameLayout.class);
                  target.layoutBody = finder.findRequiredViewAsType(source, R.id.body, "field 'layoutBody'", FrameLayout.class);
                  target.layoutFooter = finder.findRequiredViewAsType(source, R.id.footer, "field 'layoutFooter'", FrameLayout.class);
                  target.mealHealthy = finder.findRequiredViewAsType(source, R.id.convenience_result_meal_healthy, "field 'mealHealthy'", Button.class);
                  target.mealBalance = finder.findRequiredViewAsType(source, R.id.convenience_result_meal_balance, "field 'mealBalance'", Button.class);
                  target.mealDelicious = finder.findRequiredViewAsType(source, R.id.convenience_result_meal_delicious, "field 'mealDelicious'", Button.class);
                  target.mealBlood = finder.findRequiredViewAsType(source, R.id.convenience_result_meal_blood, "field 'mealBlood'", Button.class);
                  target.brandSevenEleven = finder.findRequiredViewAsType(source, R.id.convenience_result_brand_seven_eleven, "field 'brandSevenEleven'", Button.class);
                  target.brandLawson = finder.findRequiredViewAsType(source, R.id.convenience_result_brand_lawson, "field 'brandLawson'", Button.class);
                  target.brandFamilyMart = finder.findRequiredViewAsType(source, R.id.convenience_result_brand_family_mart, "field 'brandFamilyMart'", Button.class);
                  target.recipeList = finder.findRequiredViewAsType(source, R.id.convenience_result_list, "field 'recipeList'", ListView.class);
                  // The back control has no field in the activity, so backView is kept only so
                  // that unbind can detach its listener.
                  final View view = finder.findRequiredView(source, R.id.convenience_back, "method 'onBackClick'");
                  backView = view;
                  // ButterKnife's debouncing listener drops clicks that arrive before the previous
                  // one has been handled, so a quick double tap calls onBackClick once.
                  view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onBackClick();
        }
      });
    }

    @Override
    public void unbind() {
      final ConvenienceRecipeListActivity target = this.target;
      // A second unbind call throws here, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.layoutEmpty = null;
      target.layoutBody = null;
      target.layoutFooter = null;
      target.mealHealthy = null;
      target.mealBalance = null;
      target.mealDelicious = null;
      target.mealBlood = null;
      target.brandSevenEleven = null;
      target.brandLawson = null;
      target.brandFamilyMart = null;
      target.recipeList = null;

      // Removing the listener drops the back view's hold on the anonymous class, which references
      // the activity.
      backView.setOnClickListener(null);
      backView = null;
      this.target = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, ConvenienceRecipeListActivity target, Object source) {
    return new ViewUnbinder(target, finder, source);
  }
}
