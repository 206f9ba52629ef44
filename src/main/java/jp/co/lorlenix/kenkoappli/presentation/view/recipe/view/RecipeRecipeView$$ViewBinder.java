/*
 * Binds the step-number circle and the step text of a recipe step row into the target's fields.
 * The unbinder's constructor does both lookups, and unbind does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;
import jp.co.neofirst.kenkoappli.R;

public class RecipeRecipeView$$ViewBinder<T extends RecipeRecipeView> implements ViewBinder<T> {

    protected static class RecipeRecipeViewUnbinder<T extends RecipeRecipeView> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected RecipeRecipeViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // txtNumber is looked up as a CommonCircleView, so the layout's view with this id must
            // be that type or a subclass, or binding fails.
            target.txtNumber = finder.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", CommonCircleView.class);
            target.txtRecipe = finder.findRequiredViewAsType(source, R.id.txtRecipe, "field 'txtRecipe'", TextView.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new RecipeRecipeViewUnbinder<>(target, finder, source);
    }
}
