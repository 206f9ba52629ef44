/*
 * Binds the title and six nutrient value text views of the nutrient panel onto the target by id.
 * bind builds a NutrientBinding that performs every lookup in its constructor; its unbind clears
 * only the held reference and throws if repeated.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * An implementation for {@link NutrientView}
 */
public class NutrientView$$ViewBinder<T extends NutrientView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    return new NutrientBinding<>(target, finder, source);
  }

  protected static class NutrientBinding<T extends NutrientView> implements Unbinder {

    protected T target;

    protected NutrientBinding(final T target, final Finder f, final Object source) {
      this.target = target;
      // Every lookup is required, so the nutrient layout must contain all seven ids as TextViews;
      // the quoted field name appears in the error raised otherwise.
      target.txtParamCalorie = f.findRequiredViewAsType(source, R.id.txtParamCalorie, "field 'txtParamCalorie'", TextView.class);
      target.txtParamSalt = f.findRequiredViewAsType(source, R.id.txtParamSalt, "field 'txtParamSalt'", TextView.class);
      target.txtParamFiber = f.findRequiredViewAsType(source, R.id.txtParamFiber, "field 'txtParamFiber'", TextView.class);
      target.txtParamProtein = f.findRequiredViewAsType(source, R.id.txtParamProtein, "field 'txtParamProtein'", TextView.class);
      target.txtParamCarbohydrate = f.findRequiredViewAsType(source, R.id.txtParamCarbohydrate, "field 'txtParamCarbohydrate'", TextView.class);
      target.txtParamLipid = f.findRequiredViewAsType(source, R.id.txtParamLipid, "field 'txtParamLipid'", TextView.class);
      target.txtTitle = f.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // Field values on the target stay as assigned; only this binding forgets the target.
      target = null;
    }
  }
}
