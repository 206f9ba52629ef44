package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;
import binding.ViewBinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the name label of each row. The id must resolve to a TextView in the row layout.
 */
public class OikenRecipeSearchKibunListAdapter$ViewHolder$$ViewBinder<T extends OikenRecipeSearchKibunListAdapter.ViewHolder> implements ViewBinder<T> {

    protected static class OikenRecipeSearchKibunListAdapterViewHolderUnbinder<T extends OikenRecipeSearchKibunListAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected OikenRecipeSearchKibunListAdapterViewHolderUnbinder(T target, ViewFinder finder, Object source) {
            this.target = target;

            target.itemNameText = finder.findViewAsType(source, R.id.oiken_recipe_search_kibun_item_name_text, "field 'itemNameText'", TextView.class);
        }
    }

    @Override
    public Unbinder bind(ViewFinder finder, T target, Object source) {
        return new OikenRecipeSearchKibunListAdapterViewHolderUnbinder<>(target, finder, source);
    }
}
