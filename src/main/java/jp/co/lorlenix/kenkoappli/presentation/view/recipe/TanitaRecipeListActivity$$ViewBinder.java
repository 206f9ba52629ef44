/*
 * Binds the list activity's tab layout and view pager fields and attaches click handlers: the back
 * button calls onBackClick and the other list button calls goToTanitaRecipe. All lookups run in
 * the ListUnbinder constructor when bind is called. Each lookup fails with its quoted description
 * if the id is missing from the layout.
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

public final class TanitaRecipeListActivity$$ViewBinder implements ViewBinder<TanitaRecipeListActivity> {
    @Override
    public Unbinder bind(final Finder finder, final TanitaRecipeListActivity activity, Object source) {
        return new ListUnbinder(activity, finder, source);
    }

    private static final class ListUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private TanitaRecipeListActivity target;
        private View backButtonView;
        private View goToFincButtonView;

        ListUnbinder(final TanitaRecipeListActivity activity, Finder finder, Object source) {
            this.target = activity;

            activity.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", CommonRecipeCustomViewPager.class);
            activity.tanitaRecipeListTabLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_tab_layout, "field 'tanitaRecipeListTabLayout'", TabLayout.class);
            // These two buttons have no activity fields, so only the views kept here hold them.
            // Each one is wrapped in a debouncing listener.
            backButtonView = finder.findRequiredView(source, R.id.tanita_recipe_list_back_button, "method 'onBackClick'");
            backButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    activity.onBackClick();
                }
            });
            // Tapping this id runs goToTanitaRecipe, which opens the other recipe list activity
            // with a PUSH_LEFT transition.
            goToFincButtonView = finder.findRequiredView(source, R.id.go_to_finc_recipe_list, "method 'goToTanitaRecipe'");
            goToFincButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    activity.goToTanitaRecipe();
                }
            });
        }
    }
}
