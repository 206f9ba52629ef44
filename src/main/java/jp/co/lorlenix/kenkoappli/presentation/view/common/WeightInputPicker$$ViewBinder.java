package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds only views; this picker has no click or text listeners to detach.
 */
public final class WeightInputPicker$$ViewBinder implements e_2<WeightInputPicker> {
  @Override
  public Unbinder a(final i1.b_2 finder, final WeightInputPicker target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    private WeightInputPicker target;

    Binding(WeightInputPicker target, i1.b_2 finder, Object source) {
      this.target = target;

      target.mCurrentWeight = finder.i(source, R.id.weightInputCurrentWeight, "field 'mCurrentWeight'", TextView.class);
      target.mCurrentBmi = finder.i(source, R.id.weightInputCurrentBmi, "field 'mCurrentBmi'", TextView.class);
      target.mIntegerPartPicker = finder.i(source, R.id.integerPartPicker, "field 'mIntegerPartPicker'", NumberPicker.class);
      target.mDecimalPointPartPicker = finder.i(source, R.id.decimalPointPartPicker, "field 'mDecimalPointPartPicker'", NumberPicker.class);
    }

    @Override
    public void unbind() {
      WeightInputPicker target = this.target;
      // Target is cleared on the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mCurrentWeight = null;
      target.mCurrentBmi = null;
      target.mIntegerPartPicker = null;
      target.mDecimalPointPartPicker = null;
    }
  }
}
