/*
 * Connects the recipe detail activity's view fields to views in its layout and attaches two click
 * handlers, using ButterKnife's Finder to look up each view by resource id in the given source.
 * bind is the entry point and returns an ActivityBinding whose constructor does every lookup at
 * once, so all target fields are set when bind returns. Each lookup is a required one: the quoted
 * description passed with an id is the text Finder puts in its error when the view is missing or
 * has the wrong type. The two click listeners are debouncing ones, so rapid repeated taps are
 * collapsed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;


import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailLabelValueUnitView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailNutritionView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailPointView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeDetailTitleView;
import jp.co.neofirst.kenkoappli.R;

public final class OikenRecipeDetailActivity$$ViewBinder implements ViewBinder<jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, final jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeDetailActivity target, Object source) {
    // All the work happens in the ActivityBinding constructor, so bind must run after the
    // activity's layout is set or the required lookups fail.
    return new ActivityBinding(target, finder, source);
  }

  /**
   * Keeps a reference to the target activity alongside the two views that received click
   * listeners.
   */
  private static final class ActivityBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    private jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeDetailActivity target;

    private View view;

    private View view2;

    /**
     * Lookups run strictly in order; if a required view is missing, the exception stops the
     * constructor and every field after that point stays null.
     */
    ActivityBinding(final jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeDetailActivity target, Finder finder, Object source) {
      this.target = target;

      target.buttonCloseLayout = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_button_close, "field 'buttonCloseLayout'", RelativeLayout.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_scrollview, "field 'scrollView'", OikenRecipeDetailScrollView.class);
      // The bookmark view is fetched as a plain View first so the same instance can be cast into
      // the ImageView field and also receive the click listener; the description names both uses
      // for error messages.
      view = finder.findRequiredView(source, R.id.oiken_recipe_detail_bookmark_view, "field 'bookmarkImageView' and method 'onBookmarkClick'");
      target.bookmarkImageView = finder.castView(view, R.id.oiken_recipe_detail_bookmark_view, "field 'bookmarkImageView'");
      // The clicked view is passed on so onBookmarkClick can read its selected state to decide
      // between adding and removing a bookmark.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onBookmarkClick(clicked);
        }
      });
      target.recipeImageView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_recipe_image, "field 'recipeImageView'", ImageView.class);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_recipe_title, "field 'titleTextView'", TextView.class);
      target.sourceInformationTextView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_source_information, "field 'sourceInformationTextView'", TextView.class);
      target.authorNameTextView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_author_name, "field 'authorNameTextView'", TextView.class);
      target.arrangeTypeContentLayout = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_arrange_type_content, "field 'arrangeTypeContentLayout'", FlexboxLayout.class);
      target.cookingTimeView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_cooking_time, "field 'cookingTimeView'", OikenRecipeDetailLabelValueUnitView.class);
      target.bookmarkCountView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_recipe_bookmark_count, "field 'bookmarkCountView'", OikenRecipeDetailLabelValueUnitView.class);
      target.handyPointsView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_handy_points_view, "field 'handyPointsView'", RelativeLayout.class);
      target.handyPointsContent = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_handy_points_content, "field 'handyPointsContent'", FlexboxLayout.class);
      target.nutritionView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_nutrition_view, "field 'nutritionView'", OikenRecipeDetailNutritionView.class);
      target.pointView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_point_view, "field 'pointView'", OikenRecipeDetailPointView.class);
      target.ingredientView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_ingredient_view, "field 'ingredientView'", LinearLayout.class);
      target.ingredientTitle = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_ingredient_title, "field 'ingredientTitle'", OikenRecipeDetailTitleView.class);
      target.ingredientContent = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_ingredient_content, "field 'ingredientContent'", LinearLayout.class);
      target.preStepView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_pre_step_view, "field 'preStepView'", LinearLayout.class);
      target.preStepContent = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_pre_step_content, "field 'preStepContent'", LinearLayout.class);
      target.stepView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_step_view, "field 'stepView'", LinearLayout.class);
      target.stepContent = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_step_content, "field 'stepContent'", LinearLayout.class);
      target.otherNutritionView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_other_nutrition_view, "field 'otherNutritionView'", LinearLayout.class);
      target.otherNutritionContent = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_other_nutrition_content, "field 'otherNutritionContent'", LinearLayout.class);
      target.bookmarkBalloon = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_bookmark_balloon, "field 'bookmarkBalloon'", TextView.class);
      // The back button gets the same two-step treatment; castView infers ImageButton from the
      // field it is assigned to.
      view2 = finder.findRequiredView(source, R.id.oiken_recipe_detail_back_button, "field 'backButton' and method 'onBackClick'");
      target.backButton = finder.castView(view2, R.id.oiken_recipe_detail_back_button, "field 'backButton'");
      // Unlike the bookmark handler, onBackClick takes no argument, so the clicked view is dropped
      // here.
      view2.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onBackClick();
        }
      });
      target.header = finder.findRequiredViewAsType(source, R.id.oiken_recipe_detail_header, "field 'header'", FrameLayout.class);
    }
  }
}
