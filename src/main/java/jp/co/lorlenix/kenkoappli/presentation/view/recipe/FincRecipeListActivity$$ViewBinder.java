/*
 * Binds FincRecipeListActivity's pager and tab layout fields to the layout and attaches debounced
 * click listeners, using ButterKnife's Finder on the given source. bind builds
 * FincRecipeListUnbinder, whose constructor does every lookup at once. Each lookup is required, so
 * a missing id or a mismatched view type makes the bind fail.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;


import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.CommonRecipeCustomViewPager;
import jp.co.neofirst.kenkoappli.R;

public final class FincRecipeListActivity$$ViewBinder implements ViewBinder<FincRecipeListActivity>
{
    @Override public Unbinder bind(final Finder finder, final FincRecipeListActivity target, Object source)
    {
        return new FincRecipeListActivity$$ViewBinder.FincRecipeListUnbinder(target, finder, source);
    }

    private static final class FincRecipeListUnbinder implements Unbinder
    {
        @Override
        public void unbind() {
        }

        private FincRecipeListActivity target;

        private View backButtonView;

        private View tanitaListButtonView;

        FincRecipeListUnbinder(final FincRecipeListActivity activity, Finder finder, Object source)
        {
            this.target = activity;

            activity.mViewPager = finder.findRequiredViewAsType(source, R.id.finc_viewpager, "field 'mViewPager'", CommonRecipeCustomViewPager.class);
            activity.fincRecipeListTabLayout = finder.findRequiredViewAsType(source, R.id.finc_recipe_list_tab_layout, "field 'fincRecipeListTabLayout'", TabLayout.class);
            // The back button and the Tanita-list button are not fields. They are looked up only
            // to attach listeners that call onBackClick and goToTanitaRecipe, with rapid repeat
            // taps filtered out.
            View view = finder.findRequiredView(source, R.id.finc_recipe_list_back_button, "method 'onBackClick'");
            backButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    activity.onBackClick();
                }
            });
            view = finder.findRequiredView(source, R.id.go_to_tanita_recipe_list, "method 'goToTanitaRecipe'");
            tanitaListButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    activity.goToTanitaRecipe();
                }
            });
        }
    }
}
