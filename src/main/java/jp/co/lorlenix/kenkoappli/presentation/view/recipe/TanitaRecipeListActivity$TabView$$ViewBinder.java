/*
 * Fills a TabView holder. bind creates TabViewUnbinder, and its constructor finds the tab title
 * TextView inside the given source view and stores it in tabText. The binder works for any TabView
 * subtype, and the lookup fails if the inflated tab layout lacks the title id.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class TanitaRecipeListActivity$TabView$$ViewBinder<T extends TanitaRecipeListActivity.TabView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new TabViewUnbinder<>(target, finder, source);
    }

    protected static class TabViewUnbinder<T extends TanitaRecipeListActivity.TabView> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected TabViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.tabText = finder.findRequiredViewAsType(source, R.id.tanita_recipe_list_tab_title, "field 'tabText'", TextView.class);
        }
    }
}
