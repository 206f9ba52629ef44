/*
 * Wires OikenRecipeListActivity's views. bind builds an ActivityUnbinder whose constructor looks
 * up four views by id in source. It writes them straight into the activity's package-visible
 * fields rootLayout, headerView, viewPager and tabLayout. No listeners are set here; the activity
 * attaches its own after binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.ViewGroup;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;


import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeHeaderView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress.CommonRecipeCustomViewPager;
import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeListActivity$$ViewBinder<T extends OikenRecipeListActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder,
        T target,
        Object source) {
        return new OikenRecipeListActivity$$ViewBinder.ActivityUnbinder<>(target, finder, source);
    }

    protected static class ActivityUnbinder<T extends OikenRecipeListActivity> implements Unbinder {
        @Override
        public void unbind() {
        }


        protected T target;

        protected ActivityUnbinder(
            T target,
            Finder finder,
            Object source) {
            this.target = target;

            // Each lookup fails if the id is missing or the view has the wrong type. The layout
            // inflated in onCreate must therefore contain all four ids before ButterKnife.bind
            // runs.
            target.rootLayout = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_root_layout, "field 'rootLayout'", ViewGroup.class);

            target.headerView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_header_view, "field 'headerView'", OikenRecipeHeaderView.class);

            target.viewPager = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_viewpager, "field 'viewPager'", CommonRecipeCustomViewPager.class);

            target.tabLayout = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_tab_layout, "field 'tabLayout'", TabLayout.class);

        }
    }
}
