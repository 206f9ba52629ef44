/*
 * Attaches MealFragment to its page layout: bind returns an Unbinder whose constructor finds five
 * clickable views by id, stores the three the fragment keeps as fields, and sets a click listener
 * on each that calls the matching click method.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class MealFragment$$ViewBinder implements ViewBinder<MealFragment> {
  @Override
  public Unbinder bind(Finder finder, MealFragment fragment, Object source) {
    return new MealFragmentUnbinder(fragment, finder, source);
  }

  private static final class MealFragmentUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private MealFragment target;

    private View restaurantView;

    private View recipeSearchView;

    private View favoriteRecipeView;

    private View calorieCheckView;

    private View mealSearchView;

    MealFragmentUnbinder(MealFragment target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The same lookup feeds both the field and the listener; castView narrows it to
      // ConveniRestaurantView, and findRequiredView fails at bind time with the quoted description
      // if the id is absent.
      view = finder.findRequiredView(source, R.id.orgConveniRestaurant, "field 'mConveniRestaurantView' and method 'onRestaurantClicked'");
      target.mConveniRestaurantView = finder.castView(view, R.id.orgConveniRestaurant, "field 'mConveniRestaurantView'");
      restaurantView = view;
      // Each DebouncingOnClickListener ignores further clicks until the current one is handled, so
      // a double tap does not dispatch the same action twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onRestaurantClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.orgRecipeSearch, "field 'mRecipeSearch' and method 'onRecipeSearchClicked'");
      // Plain View fields need no cast, since the fragment only toggles their visibility.
      target.mRecipeSearch = view;
      recipeSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onRecipeSearchClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.orgFavoriteRecipe, "field 'mFavoriteRecipe' and method 'onFavoriteRecipeClicked'");
      target.mFavoriteRecipe = view;
      favoriteRecipeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onFavoriteRecipeClicked();
        }
      });
      // Calorie check and meal search are wired for clicks only, with no field on the fragment.
      view = finder.findRequiredView(source, R.id.orgCalorieCheck, "method 'onCalorieCheckClicked'");
      calorieCheckView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onCalorieCheckClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.orgMealSearch, "method 'onMealSearchClicked'");
      mealSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onMealSearchClicked();
        }
      });
    }
  }
}
