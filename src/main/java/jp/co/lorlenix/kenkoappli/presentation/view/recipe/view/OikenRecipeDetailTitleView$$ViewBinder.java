package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;
import binding.ViewBinder;

import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeDetailTitleView$$ViewBinder<T extends OikenRecipeDetailTitleView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(ViewFinder finder, T target, Object source) {
        return new TitleViewUnbinder<>(target, finder, source);
    }

    protected static class TitleViewUnbinder<T extends OikenRecipeDetailTitleView> implements Unbinder {
        protected T target;

        protected TitleViewUnbinder(T target, ViewFinder finder, Object source) {
            this.target = target;

            // A layout without txtTitle fails at bind time.
            target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        }
    }
}
