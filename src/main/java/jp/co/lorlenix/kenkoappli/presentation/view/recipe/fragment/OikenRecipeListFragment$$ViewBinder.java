package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeListFragment$$ViewBinder<T extends OikenRecipeListFragment> implements
                e_2<T> {
    @Override
    public Unbinder a(b_2
                    finder, T target, Object source) {
        return new ListViewsUnbinder(target, finder, source);
    }

    protected static class ListViewsUnbinder<T extends OikenRecipeListFragment> implements
                    Unbinder {
        protected T target;

        protected ListViewsUnbinder(T target, b_2 finder, Object source) {
            this.target = target;

            // The field string serves only as a label for the lookup, so it must stay in step with
            // the field name if that field is renamed.
            target.recyclerView =
                            (RecyclerView) finder.i(source, R.id.oiken_recipe_list_recyclerview,
                                            "field 'recyclerView'",
                                            RecyclerView.class);

            target.emptyMessageText =
                            (LinearLayout) finder.i(source,
                                            R.id.oiken_recipe_list_empty_message_layout,
                                            "field 'emptyMessageText'",
                                            LinearLayout.class);

        }
    }
}
