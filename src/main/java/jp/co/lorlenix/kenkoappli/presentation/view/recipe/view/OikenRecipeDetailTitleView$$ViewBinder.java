/*
 * Connects the title text view of a recipe detail title view to its txtTitle field. bind passes
 * the finder, target and source to TitleViewUnbinder, whose constructor looks up the view by ID.
 * The lookup requires a TextView under that ID in source and uses the quoted field name to
 * describe a failure.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeDetailTitleView$$ViewBinder<T extends OikenRecipeDetailTitleView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new TitleViewUnbinder<>(target, finder, source);
    }

    protected static class TitleViewUnbinder<T extends OikenRecipeDetailTitleView> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected TitleViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        }
    }
}
