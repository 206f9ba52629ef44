/*
 * Binds the food name and amount text views of an ingredient row onto the target by id; the
 * returned binding's unbind only drops its target reference and throws IllegalStateException on a
 * second call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * An implementation for {@link OikenRecipeDetailIngredientView}
 */
public class OikenRecipeDetailIngredientView$$ViewBinder<T extends OikenRecipeDetailIngredientView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    return new OikenIngredientBinding<>(target, finder, source);
  }

  protected static class OikenIngredientBinding<T extends OikenRecipeDetailIngredientView> implements Unbinder {

    protected T target;

    protected OikenIngredientBinding(final T target, final Finder f, final Object source) {
      this.target = target;
      // Both lookups are required, so the row layout must define txtFood and txtAmount as
      // TextViews or construction fails with an error naming the field.
      target.txtFood = f.findRequiredViewAsType(source, R.id.txtFood, "field 'txtFood'", TextView.class);
      target.txtAmount = f.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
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
