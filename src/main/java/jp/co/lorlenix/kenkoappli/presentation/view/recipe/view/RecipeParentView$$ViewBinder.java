/*
 * Extends the base detail view's binder, so a RecipeParentView first gets the base class's bound
 * views and then its own txtTitle text view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class RecipeParentView$$ViewBinder<T extends RecipeParentView> extends AbsLcRecipeDetailView$$ViewBinder<T> {

    protected static class RecipeParentViewUnbinder<T extends RecipeParentView> extends AbsLcRecipeDetailView$$ViewBinder.AbsLcRecipeDetailViewUnbinder<T> {
        protected RecipeParentViewUnbinder(T target, Finder finder, Object source) {
            // The superclass constructor does the base class's lookups before txtTitle is bound.
            // bind must create this subclass unbinder, or txtTitle stays null.
            super(target, finder, source);

            target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new RecipeParentViewUnbinder<>(target, finder, source);
    }
}
