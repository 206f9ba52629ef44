/*
 * Binds the energy, salt and price text fields of a ConvenienceDetailNutrientView to the views
 * with matching ids in the source. bind creates the nested unbinder, whose constructor keeps the
 * target and runs the three required lookups in order, so the first missing or mistyped view stops
 * the binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class ConvenienceDetailNutrientView$$ViewBinder<T extends jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailNutrientView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ConvenienceDetailNutrientViewUnbinder<>(target, finder, source);
  }

  protected static class ConvenienceDetailNutrientViewUnbinder<T extends ConvenienceDetailNutrientView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected ConvenienceDetailNutrientViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each result is assigned directly to the view's package-private field, which the setters
      // use later.
      target.txtParamEnergy = finder.findRequiredViewAsType(source, R.id.txtParamEnergy, "field 'txtParamEnergy'", TextView.class);
      target.txtParamSalt = finder.findRequiredViewAsType(source, R.id.txtParamSalt, "field 'txtParamSalt'", TextView.class);
      target.txtParamPrice = finder.findRequiredViewAsType(source, R.id.txtParamPrice, "field 'txtParamPrice'", TextView.class);
    }
  }
}
