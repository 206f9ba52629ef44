/*
 * Binds the calorie, salt, fiber and protein text fields of a FincNutrientView to the views with
 * matching ids in the source. bind creates the nested unbinder, whose constructor keeps the target
 * and runs four required lookups, so binding stops at the first view that is missing or is not a
 * TextView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class FincNutrientView$$ViewBinder<T extends jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.FincNutrientView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new FincNutrientViewUnbinder<>(target, finder, source);
  }

  protected static class FincNutrientViewUnbinder<T extends FincNutrientView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected FincNutrientViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field names are used only in the failure message of each lookup.
      target.txtParamCalorie = finder.findRequiredViewAsType(source, R.id.txtParamCalorie, "field 'txtParamCalorie'", TextView.class);
      target.txtParamSalt = finder.findRequiredViewAsType(source, R.id.txtParamSalt, "field 'txtParamSalt'", TextView.class);
      target.txtParamFiber = finder.findRequiredViewAsType(source, R.id.txtParamFiber, "field 'txtParamFiber'", TextView.class);
      target.txtParamProtein = finder.findRequiredViewAsType(source, R.id.txtParamProtein, "field 'txtParamProtein'", TextView.class);
    }
  }
}
