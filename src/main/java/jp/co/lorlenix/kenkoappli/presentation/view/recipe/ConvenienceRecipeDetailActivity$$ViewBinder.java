/*
 * Assigns ConvenienceRecipeDetailActivity's twelve view fields from views looked up by id in the
 * given source, and wires the back button to onBackClick. The unbinder's constructor does every
 * lookup, in field order, and then attaches a debounced click listener to the back button. A
 * required view that is missing or of the wrong type fails the binding with an error naming the
 * field. unbind is empty, so the fields keep their views afterwards.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailCommentView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailNutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailProductTitleView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;
import jp.co.neofirst.kenkoappli.R;

public final class ConvenienceRecipeDetailActivity$$ViewBinder implements ViewBinder<ConvenienceRecipeDetailActivity> {

    @Override
    public Unbinder bind(Finder finder, ConvenienceRecipeDetailActivity target, Object source) {
        // The returned unbinder has already bound every field by the time bind returns.
        return new ConvenienceRecipeDetailActivity$$ViewBinder.ConvenienceUnbinder(target, finder, source);
    }

    private static final class ConvenienceUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        private ConvenienceRecipeDetailActivity activity;
        private View backButtonView;

        /**
         * All lookups use the required variants, so the layout must contain each id for binding to
         * succeed.
         */
        ConvenienceUnbinder(final ConvenienceRecipeDetailActivity activity, Finder finder, Object source) {
            this.activity = activity;
            // findRequiredViewAsType finds the view and casts it to the given class in one step;
            // the quoted text identifies the field in the error message.
            activity.scrollView = finder.findRequiredViewAsType(source, R.id.convenience_detail_scrollview, "field 'scrollView'", RecipeDetailScrollView.class);
            activity.header = finder.findRequiredViewAsType(source, R.id.convenience_detail_header, "field 'header'", FrameLayout.class);
            activity.topImage = finder.findRequiredViewAsType(source, R.id.convenience_detail_top_image, "field 'topImage'", ImageView.class);
            activity.recipeTitle = finder.findRequiredViewAsType(source, R.id.convenience_detail_recipe_title, "field 'recipeTitle'", TextView.class);
            activity.brandText = finder.findRequiredViewAsType(source, R.id.convenience_detail_brand, "field 'brandText'", TextView.class);
            activity.mealText = finder.findRequiredViewAsType(source, R.id.convenience_detail_meal, "field 'mealText'", TextView.class);
            activity.postDate = finder.findRequiredViewAsType(source, R.id.convenience_detail_post_date, "field 'postDate'", TextView.class);
            // The three custom views must be declared in the layout under these ids with exactly
            // these classes.
            activity.convenienceDetailNutrientView = finder.findRequiredViewAsType(source, R.id.convenience_detail_nutrient_customview, "field 'convenienceDetailNutrientView'", ConvenienceDetailNutrientView.class);
            activity.convenienceDetailCommentView = finder.findRequiredViewAsType(source, R.id.convenience_detail_comment_customview, "field 'convenienceDetailCommentView'", ConvenienceDetailCommentView.class);
            activity.convenienceDetailProductTitleView = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_title_customview, "field 'convenienceDetailProductTitleView'", ConvenienceDetailProductTitleView.class);
            activity.productLayout = finder.findRequiredViewAsType(source, R.id.convenience_detail_product_layout, "field 'productLayout'", LinearLayout.class);
            // The back button is looked up once because it is both a field and a click target; the
            // description covers both uses.
            View view = finder.findRequiredView(source, R.id.convenience_back, "field 'backButton' and method 'onBackClick'");
            // castView checks that the found view really is an ImageButton before it is assigned.
            activity.backButton = (ImageButton) finder.castView(view, R.id.convenience_back, "field 'backButton'");
            this.backButtonView = view;
            // The debounced listener calls onBackClick on the captured activity, so repeated quick
            // taps finish the activity only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    activity.onBackClick();
                }
            });
        }
    }
}
