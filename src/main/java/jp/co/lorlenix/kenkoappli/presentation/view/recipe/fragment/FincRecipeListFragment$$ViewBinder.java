/*
 * Fills the recipe list fragment's layout and list fields from the view hierarchy when bind is
 * called, and clears them in unbind. The returned binder keeps the fragment until unbind, which
 * nulls both fields and then its own reference.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class FincRecipeListFragment$$ViewBinder implements ViewBinder<FincRecipeListFragment> {
    @Override
    public Unbinder bind(final Finder finder, final FincRecipeListFragment target, final Object source) {
        return new FincRecipeListBinder(target, finder, source);
    }

    private static final class FincRecipeListBinder implements Unbinder {
        private FincRecipeListFragment target;

        FincRecipeListBinder(final FincRecipeListFragment target, Finder finder, Object source) {
            this.target = target;

            // Each lookup throws if the ID is absent or the view is not of the given class; the
            // quoted text names the field in that error.
            target.listLayout = finder.findRequiredViewAsType(source, R.id.finc_recipe_list_layout, "field 'listLayout'", LinearLayout.class);
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.finc_recipe_list_recyclerview, "field 'recyclerView'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            target.listLayout = null;
            target.recyclerView = null;
            // target is cleared last, so unbind may run only once per binder.
            target = null;
        }
    }
}
