/*
 * Binds the list fragment's recycler view and empty-message layout by resource id when ButterKnife
 * binds its view. Each found view is cast to its field's type.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeListFragment$$ViewBinder<T extends OikenRecipeListFragment> implements
                ViewBinder<T> {
    @Override
    public Unbinder bind(Finder
                    finder, T target, Object source) {
        // The unbinder does the binding in its constructor, so both fields are set by the time
        // bind returns.
        return new ListViewsUnbinder(target, finder, source);
    }

    protected static class ListViewsUnbinder<T extends OikenRecipeListFragment> implements
                    Unbinder {
        /**
         * unbind does nothing, so both fields keep referring to their views afterwards.
         */
        @Override
        public void unbind() {
        }

        protected T target;

        protected ListViewsUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType throws if the id is absent from the inflated layout or has
            // another type, and names the field in its message.
            target.recyclerView =
                            (RecyclerView) finder.findRequiredViewAsType(source, R.id.oiken_recipe_list_recyclerview,
                                            "field 'recyclerView'",
                                            RecyclerView.class);

            target.emptyMessageText =
                            (LinearLayout) finder.findRequiredViewAsType(source,
                                            R.id.oiken_recipe_list_empty_message_layout,
                                            "field 'emptyMessageText'",
                                            LinearLayout.class);

        }
    }
}
