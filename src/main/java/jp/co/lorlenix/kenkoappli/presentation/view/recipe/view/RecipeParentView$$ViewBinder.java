package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Extends the parent binder so the base class fields are bound first, then txtTitle.
 */
public class RecipeParentView$$ViewBinder<T extends RecipeParentView> extends AbsLcRecipeDetailView$$ViewBinder<T> {

    protected static class RecipeParentViewUnbinder<T extends RecipeParentView> extends AbsLcRecipeDetailView$$ViewBinder.AbsLcRecipeDetailViewUnbinder<T> {
        protected RecipeParentViewUnbinder(T target, ViewFinder finder, Object source) {
            super(target, finder, source);

            target.txtTitle = finder.findViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        }
    }

    @Override
    public Unbinder bind(ViewFinder finder, T target, Object source) {
        return new RecipeParentViewUnbinder<>(target, finder, source);
    }
}
