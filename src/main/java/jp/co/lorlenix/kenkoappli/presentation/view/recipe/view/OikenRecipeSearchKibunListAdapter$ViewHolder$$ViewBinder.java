/*
 * Binds the single name text view of a kibun list row into the view holder's itemNameText field
 * when bind is called. The unbinder's constructor does the lookup, and its unbind does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeSearchKibunListAdapter$ViewHolder$$ViewBinder<T extends OikenRecipeSearchKibunListAdapter.ViewHolder> implements ViewBinder<T> {

    protected static class OikenRecipeSearchKibunListAdapterViewHolderUnbinder<T extends OikenRecipeSearchKibunListAdapter.ViewHolder> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected OikenRecipeSearchKibunListAdapterViewHolderUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The lookup is required: a missing id, or a view that is not a TextView, makes
            // binding fail with the field name in the message.
            target.itemNameText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_kibun_item_name_text, "field 'itemNameText'", TextView.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new OikenRecipeSearchKibunListAdapterViewHolderUnbinder<>(target, finder, source);
    }
}
