/*
 * Binds a recipe view's title text, its ingredient section and its step section into the view's
 * fields. The unbinder's constructor does all three lookups, and unbind does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class RecipeView$$ViewBinder<T extends RecipeView> implements ViewBinder<T> {

    protected static class RecipeViewUnbinder<T extends RecipeView> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected RecipeViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
            // Both sections are required with exact types. The layout must hold an
            // IntegrationParentView and a RecipeParentView under these ids, or binding fails with
            // the quoted field name.
            target.recipeIntegrationView = finder.findRequiredViewAsType(source, R.id.recipeIntegrationView, "field 'recipeIntegrationView'", IntegrationParentView.class);
            target.recipeParentView = finder.findRequiredViewAsType(source, R.id.recipeParentView, "field 'recipeParentView'", RecipeParentView.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new RecipeViewUnbinder<>(target, finder, source);
    }
}
