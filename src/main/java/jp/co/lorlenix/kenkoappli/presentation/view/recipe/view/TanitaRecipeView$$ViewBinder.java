/*
 * Butter Knife binder that fills the three view fields of a TanitaRecipeView from a source view by
 * resource id, and returns an Unbinder that clears those fields again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * {@link TanitaRecipeView} のバインド処理クラス
 */
public class TanitaRecipeView$$ViewBinder<T extends TanitaRecipeView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new Binding<>(target, finder, source);
    }

    protected static class Binding<T extends TanitaRecipeView> implements Unbinder {

        protected T target;

        protected Binding(T target, Finder finder, Object source) {
            this.target = target;

            // Each lookup requires the view to exist, and the quoted field name is used in the
            // error raised when it does not.
            target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
            target.recipeIntegrationView = finder.findRequiredViewAsType(source, R.id.recipeIntegrationView, "field 'recipeIntegrationView'", IntegrationParentView.class);
            target.recipeStepView = finder.findRequiredViewAsType(source, R.id.recipeSteptView, "field 'recipeStepView'", TanitaRecipeStepParentView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind call returns here, since target is nulled at the end of the first.
            if (target == null) {
                return;
            }
            target.txtTitle = null;
            target.recipeIntegrationView = null;
            target.recipeStepView = null;
            this.target = null;
        }
    }
}
