package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binder that sets the four view fields of the fragment from the given source.
 */
public class OikenRecipeSearchKibunListFragment$$ViewBinder<T extends OikenRecipeSearchKibunListFragment> implements e_2<T> {
    @Override
    public Unbinder a(b_2 finder, T target, Object source) {
        return new KibunListBinding<>(target, finder, source);
    }

    /**
     * Keeps the target it bound.
     */
    protected static class KibunListBinding<T extends OikenRecipeSearchKibunListFragment> implements Unbinder {
        protected T target;

        protected KibunListBinding(T target, b_2 finder, Object source) {
            this.target = target;
            // Each lookup pairs a view id with the expected class, and the quoted text names the
            // field being set.
            target.recyclerView = finder.i(source, R.id.oiken_recipe_search_kibun_recyclerview, "field 'recyclerView'", RecyclerView.class);
            target.kibunDescriptionLayout = finder.i(source, R.id.oiken_recipe_search_kibun_description_layout, "field 'kibunDescriptionLayout'", RelativeLayout.class);
            target.kibunDescriptionTitleText = finder.i(source, R.id.oiken_recipe_search_kibun_description_title_text, "field 'kibunDescriptionTitleText'", TextView.class);
            target.kibunDescriptionText = finder.i(source, R.id.oiken_recipe_search_kibun_description_detail_text, "field 'kibunDescriptionText'", TextView.class);
        }
    }
}
