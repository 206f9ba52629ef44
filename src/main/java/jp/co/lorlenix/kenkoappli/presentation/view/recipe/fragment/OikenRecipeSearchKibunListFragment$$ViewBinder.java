/*
 * Binds the four views of the mood list fragment's layout by id into the fragment's
 * package-visible fields. bind returns a KibunListBinding, and that binding's constructor does
 * every lookup, so the fields are set before bind returns. Each lookup throws if its view is
 * absent or is of another type.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeSearchKibunListFragment$$ViewBinder<T extends OikenRecipeSearchKibunListFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new KibunListBinding<>(target, finder, source);
    }

    /**
     * Holds the bound fragment; its unbind leaves the fragment's fields as they are.
     */
    protected static class KibunListBinding<T extends OikenRecipeSearchKibunListFragment> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected KibunListBinding(T target, Finder finder, Object source) {
            this.target = target;
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_kibun_recyclerview, "field 'recyclerView'", RecyclerView.class);
            target.kibunDescriptionLayout = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_kibun_description_layout, "field 'kibunDescriptionLayout'", RelativeLayout.class);
            target.kibunDescriptionTitleText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_kibun_description_title_text, "field 'kibunDescriptionTitleText'", TextView.class);
            target.kibunDescriptionText = finder.findRequiredViewAsType(source, R.id.oiken_recipe_search_kibun_description_detail_text, "field 'kibunDescriptionText'", TextView.class);
        }
    }
}
