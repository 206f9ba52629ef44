/*
 * Wires the detail activity's view fields and click handlers. bind hands the activity, finder and
 * source to DetailUnbinder, and its constructor does all the lookups at once. Each required lookup
 * fails with the quoted field or method description if the layout lacks that id, so the layout and
 * the activity's fields must stay in step. The three clickable views are kept in unbinder fields:
 * the back and close buttons both call onBackClick, and the recipe-list button calls
 * onRecipeListClick.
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


import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.TanitaNutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.TanitaRecipeDetailProgress;
import jp.co.neofirst.kenkoappli.R;

public final class TanitaRecipeDetailActivity$$ViewBinder implements ViewBinder<TanitaRecipeDetailActivity> {
    @Override
    public Unbinder bind(final Finder finder, final TanitaRecipeDetailActivity activity, Object source) {
        // Binding happens eagerly inside the constructor, so every view reference is already
        // assigned to the activity when this returns.
        return new DetailUnbinder(activity, finder, source);
    }

    /**
     * Holds the bound activity and the three views that received click listeners.
     */
    private static final class DetailUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private TanitaRecipeDetailActivity target;

        private View backButtonView;
        private View recipeListButtonView;
        private View closeButtonView;

        /**
         * The activity's fields are package-private, so this class in the same package can assign
         * them directly.
         */
        DetailUnbinder(final TanitaRecipeDetailActivity activity, Finder finder, Object source) {
            this.target = activity;

            activity.scrollView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_detail_scrollview, "field 'scrollView'", RecipeDetailScrollView.class);
            activity.mainImageView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_detail_top_image, "field 'mainImageView'", ImageView.class);
            activity.titleTextView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_detail_recipe_title, "field 'titleTextView'", TextView.class);
            activity.sourceTextView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_detail_source_text, "field 'sourceTextView'", TextView.class);
            activity.dateTextView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_detail_post_date, "field 'dateTextView'", TextView.class);
            activity.tanitaNutrientView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_detail_nutrient_customview, "field 'tanitaNutrientView'", TanitaNutrientView.class);
            activity.contentLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_detail_content, "field 'contentLayout'", LinearLayout.class);
            activity.layoutIndicator = finder.findRequiredViewAsType(source, R.id.tanita_recipe_detail_layout_indicator, "field 'layoutIndicator'", FrameLayout.class);
            activity.imageProgress = finder.findRequiredViewAsType(source, R.id.tanita_recipe_image_progress, "field 'imageProgress'", ImageView.class);
            // The back button is looked up once as a plain View so that one reference can be cast
            // into the activity's ImageButton field and also receive the click listener.
            backButtonView = finder.findRequiredView(source, R.id.tanita_recipe_detail_back_button, "field 'backButton' and method 'onBackClick'");
            activity.backButton = finder.castView(backButtonView, R.id.tanita_recipe_detail_back_button, "field 'backButton'");
            // DebouncingOnClickListener passes a click on to doClick only when no other click from
            // such a listener is still pending, so a fast second tap is dropped.
            backButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    activity.onBackClick();
                }
            });
            activity.header = finder.findRequiredViewAsType(source, R.id.tanita_recipe_detail_header, "field 'header'", FrameLayout.class);
            activity.detailProgress = finder.findRequiredViewAsType(source, R.id.tanita_recipe_detail_progress, "field 'detailProgress'", TanitaRecipeDetailProgress.class);
            // The chained assignment stores the same View in both the activity field and the
            // unbinder field without a cast, because the activity declares recipeListView as a
            // plain View.
            recipeListButtonView = activity.recipeListView = finder.findRequiredView(source, R.id.tanita_recipe_detail_recipe_list_button, "field 'recipeListView' and method 'onRecipeListClick'");
            recipeListButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    activity.onRecipeListClick();
                }
            });
            activity.space = finder.findRequiredView(source, R.id.space, "field 'space'");
            // The close button has no activity field, only a handler. It shares onBackClick with
            // the back button, so both leave the screen the same way.
            closeButtonView = finder.findRequiredView(source, R.id.tanita_recipe_detail_button_close, "method 'onBackClick'");
            closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    activity.onBackClick();
                }
            });
        }
    }
}
