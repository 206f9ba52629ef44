/*
 * Binds OikenRecipeDetailPointView. bind creates a PointViewUnbinder whose constructor finds the
 * title and description TextViews in source and assigns them to the target's fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeDetailPointView$$ViewBinder<T extends OikenRecipeDetailPointView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new PointViewUnbinder<>(target, finder, source);
    }

    protected static class PointViewUnbinder<T extends OikenRecipeDetailPointView> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected PointViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // The nutrition view's title uses the same txtTitle ID. Each lookup searches only
            // within its own source, so each view gets its own child.
            target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
            target.txtDescription = finder.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
        }

    }
}
