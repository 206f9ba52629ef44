/*
 * Binds the two child panels of the recipe view by id, the ingredient panel as an
 * IntegrationParentView and the step panel as a FincRecipeStepParentView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * An implementation for {@link FincRecipeView}
 */
public class FincRecipeView$$ViewBinder<T extends FincRecipeView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    return new FincRecipeBinding<>(target, finder, source);
  }

  protected static class FincRecipeBinding<T extends FincRecipeView> implements Unbinder {

    protected T target;

    protected FincRecipeBinding(final T target, final Finder f, final Object source) {
      this.target = target;
      // Both ids must resolve to these custom classes in the inflated layout; a mismatch fails
      // while FincRecipeView is being constructed.
      target.recipeIntegrationView = f.findRequiredViewAsType(source, R.id.fincRecipeIntegrationView, "field 'recipeIntegrationView'", IntegrationParentView.class);
      target.recipeStepView = f.findRequiredViewAsType(source, R.id.fincRecipeStepView, "field 'recipeStepView'", FincRecipeStepParentView.class);
    }

    @Override
    public void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // Clearing this reference is all of unbinding; the panel fields on the target keep their
      // views.
      target = null;
    }
  }
}
