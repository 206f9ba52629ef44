/*
 * Looks up the step number circle and the step text view inside a step row and stores them on the
 * target; the returned binding's unbind only clears its reference and throws if called twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;
import jp.co.neofirst.kenkoappli.R;

/**
 * An implementation for {@link FincRecipeStepView}
 */
public class FincRecipeStepView$$ViewBinder<T extends FincRecipeStepView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    return new FincRecipeStepBinding<>(target, finder, source);
  }

  protected static class FincRecipeStepBinding<T extends FincRecipeStepView> implements Unbinder {

    protected T target;

    protected FincRecipeStepBinding(final T target, final Finder f, final Object source) {
      this.target = target;
      // txtNumber must be a CommonCircleView in the layout, not a plain TextView, or the required
      // lookup fails when the row is built.
      target.txtNumber = f.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", CommonCircleView.class);
      target.txtRecipe = f.findRequiredViewAsType(source, R.id.txtRecipe, "field 'txtRecipe'", TextView.class);
    }

    @Override
    public void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target = null;
    }
  }
}
