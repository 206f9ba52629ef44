package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;
import binding.ViewBinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the tab title text of each inflated custom tab view.
 */
public class TanitaRecipeListActivity$TabView$$ViewBinder<T extends TanitaRecipeListActivity.TabView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(ViewFinder finder, T target, Object source) {
        return new TabViewUnbinder<>(target, finder, source);
    }

    protected static class TabViewUnbinder<T extends TanitaRecipeListActivity.TabView> implements Unbinder {
        protected T target;

        protected TabViewUnbinder(T target, ViewFinder finder, Object source) {
            this.target = target;

            // The id must exist in the tab layout file, or binding fails for every tab.
            target.tabText = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_tab_title, "field 'tabText'", TextView.class);
        }
    }
}
