package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.Unbinder;

import i1.Finder;
import i1.ViewBinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the three nutrient text views by id; the order of the lookups does not matter since each
 * field is independent.
 */
public class ConvenienceDetailNutrientView$$ViewBinder<T extends jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailNutrientView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ConvenienceDetailNutrientViewUnbinder<>(target, finder, source);
  }

  protected static class ConvenienceDetailNutrientViewUnbinder<T extends ConvenienceDetailNutrientView> implements Unbinder {
    protected T target;

    protected ConvenienceDetailNutrientViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup names the field, so a missing id in the layout reports which field failed.
      target.txtParamEnergy = finder.i(source, R.id.txtParamEnergy, "field 'txtParamEnergy'", TextView.class);
      target.txtParamSalt = finder.i(source, R.id.txtParamSalt, "field 'txtParamSalt'", TextView.class);
      target.txtParamPrice = finder.i(source, R.id.txtParamPrice, "field 'txtParamPrice'", TextView.class);
    }
  }
}
