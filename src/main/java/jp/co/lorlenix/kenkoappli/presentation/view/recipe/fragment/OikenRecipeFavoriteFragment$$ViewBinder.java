/*
 * Binds the favorites fragment's empty-message layout and list by ID when bind is called, and
 * nulls them again in unbind. The binder class is generic over subclasses of the fragment and is
 * protected, so a subclass's binder can extend it and reuse the same lookups.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeFavoriteFragment$$ViewBinder<T extends OikenRecipeFavoriteFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new OikenRecipeFavoriteBinder<>(target, finder, source);
    }

    protected static class OikenRecipeFavoriteBinder<T extends OikenRecipeFavoriteFragment> implements Unbinder {
        protected T target;

        protected OikenRecipeFavoriteBinder(final T target, final Finder finder, final Object source) {
            this.target = target;

            // The field named emptyMessageTextView is looked up as a RelativeLayout. Each lookup
            // throws if the view is missing or of another class.
            target.emptyMessageTextView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_favorite_empty_message, "field 'emptyMessageTextView'", RelativeLayout.class);
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_recyclerview, "field 'recyclerView'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            target.emptyMessageTextView = null;
            target.recyclerView = null;
            // target is cleared last, so unbind may run only once per binder.
            target = null;
        }
    }
}
