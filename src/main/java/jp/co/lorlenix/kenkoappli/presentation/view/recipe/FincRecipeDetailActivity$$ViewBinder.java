/*
 * Binds FincRecipeDetailActivity's package-visible view fields to the inflated layout and wires
 * four click handlers, using ButterKnife's Finder on the given source. bind passes everything to
 * FincRecipeDetailUnbinder, whose constructor does every lookup in one pass. Each lookup is
 * required, so a missing id or a view of another type makes binding fail partway, with only the
 * earlier fields set. The back button and the separate close button both lead to onBackClick, the
 * list button leads to onRecipeListClick, and the play image leads to playRecipeMovie.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.DescriptionParentView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.FincNutrientView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.RecipeDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.FincRecipeDetailProgress;
import jp.co.neofirst.kenkoappli.R;

public final class FincRecipeDetailActivity$$ViewBinder implements ViewBinder<FincRecipeDetailActivity>
{
    /**
     * Returns a new unbinder whose constructor performs every lookup and listener registration at
     * once, so all views are bound by the time bind returns.
     */
    @Override public Unbinder bind(final Finder finder, final FincRecipeDetailActivity target, Object source)
    {
        return new FincRecipeDetailActivity$$ViewBinder.FincRecipeDetailUnbinder(target, finder, source);
    }

    private static final class FincRecipeDetailUnbinder implements Unbinder
    {
        @Override
        public void unbind() {
        }

        private FincRecipeDetailActivity target;

        private View backButtonView;

        private View recipeListButtonView;

        private View closeButtonView;

        private View playImageView;

        /**
         * The source is whatever the Finder searches, such as the activity itself. The quoted
         * strings only name the field or method in the error raised when a required view is absent
         * or has the wrong type.
         */
        FincRecipeDetailUnbinder(final FincRecipeDetailActivity activity, Finder finder, Object source)
        {
            this.target = activity;

            activity.scrollView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_scrollview, "field 'scrollView'", RecipeDetailScrollView.class);
            activity.topImageLayout = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_top, "field 'topImageLayout'", android.widget.RelativeLayout.class);
            activity.mainImageView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_top_image, "field 'mainImageView'", android.widget.ImageView.class);
            activity.titleTextView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_recipe_title, "field 'titleTextView'", android.widget.TextView.class);
            activity.sourceImageView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_source_image, "field 'sourceImageView'", android.widget.ImageView.class);
            activity.sourceTextView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_source_text, "field 'sourceTextView'", android.widget.TextView.class);
            activity.originalImageView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_image_original, "field 'originalImageView'", android.widget.ImageView.class);
            activity.dateTextView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_post_date, "field 'dateTextView'", android.widget.TextView.class);
            activity.fincNutrientView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_nutrient_customview, "field 'fincNutrientView'", FincNutrientView.class);
            activity.fincDescriptionView = finder.findRequiredViewAsType(source, R.id.finc_recipe_description_view, "field 'fincDescriptionView'", DescriptionParentView.class);
            activity.contentLayout = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_content, "field 'contentLayout'", android.widget.LinearLayout.class);
            activity.fincPointView = finder.findRequiredViewAsType(source, R.id.finc_recipe_point_view, "field 'fincPointView'", DescriptionParentView.class);
            activity.layoutIndicator = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_layout_indicator, "field 'layoutIndicator'", android.widget.FrameLayout.class);
            activity.detailProgress = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_progress, "field 'detailProgress'", FincRecipeDetailProgress.class);
            // The back button is both a field and a click target. It is fetched as a plain View
            // first, then cast to the field's type with castView, and that same instance gets the
            // listener.
            View view = finder.findRequiredView(source, R.id.finc_recipe_detail_back_button, "field 'backButton' and method 'onBackClick'");
            activity.backButton = finder.castView(view, R.id.finc_recipe_detail_back_button, "field 'backButton'");
            backButtonView = view;
            // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double
            // tap runs onBackClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    activity.onBackClick();
                }
            });
            activity.header = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_header, "field 'header'", android.widget.FrameLayout.class);
            // recipeListView is declared as a plain View, so no cast is needed before it is
            // stored.
            view = finder.findRequiredView(source, R.id.finc_recipe_detail_recipe_list_button, "field 'recipeListView' and method 'onRecipeListClick'");
            activity.recipeListView = view;
            recipeListButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    activity.onRecipeListClick();
                }
            });
            activity.webView = finder.findRequiredViewAsType(source, R.id.finc_recipe_detail_web_view, "field 'webView'", android.webkit.WebView.class);
            activity.space = finder.findRequiredView(source, R.id.space, "field 'space'");
            // The close button has no field. It is bound only to give a second route into
            // onBackClick, which decides between leaving the video and closing the screen.
            view = finder.findRequiredView(source, R.id.finc_recipe_detail_button_close, "method 'onBackClick'");
            closeButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    activity.onBackClick();
                }
            });
            // The play image likewise only carries a listener; playRecipeMovie itself ignores taps
            // until the detail data has arrived.
            view = finder.findRequiredView(source, R.id.finc_recipe_detail_play_image, "method 'playRecipeMovie'");
            playImageView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    activity.playRecipeMovie();
                }
            });
        }
    }
}
