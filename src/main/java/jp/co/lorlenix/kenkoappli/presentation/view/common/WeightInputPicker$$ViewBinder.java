/*
 * Connects WeightInputPicker to its layout by filling its two text fields and two number pickers
 * by id. No listeners are installed here, because the picker registers itself. unbind clears the
 * four fields and throws if it runs twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class WeightInputPicker$$ViewBinder implements ViewBinder<WeightInputPicker> {
  @Override
  public Unbinder bind(final Finder finder, final WeightInputPicker target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    private WeightInputPicker target;

    Binding(WeightInputPicker target, Finder finder, Object source) {
      this.target = target;

      target.mCurrentWeight = finder.findRequiredViewAsType(source, R.id.weightInputCurrentWeight, "field 'mCurrentWeight'", TextView.class);
      target.mCurrentBmi = finder.findRequiredViewAsType(source, R.id.weightInputCurrentBmi, "field 'mCurrentBmi'", TextView.class);
      target.mIntegerPartPicker = finder.findRequiredViewAsType(source, R.id.integerPartPicker, "field 'mIntegerPartPicker'", NumberPicker.class);
      target.mDecimalPointPartPicker = finder.findRequiredViewAsType(source, R.id.decimalPointPartPicker, "field 'mDecimalPointPartPicker'", NumberPicker.class);
    }

    @Override
    public void unbind() {
      WeightInputPicker target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulling target first makes a repeated unbind throw instead of clearing twice.
      this.target = null;

      target.mCurrentWeight = null;
      target.mCurrentBmi = null;
      target.mIntegerPartPicker = null;
      target.mDecimalPointPartPicker = null;
    }
  }
}
