package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.widget.TextView;

import butterknife.Unbinder;

import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

public final class BmiBarView$$ViewBinder implements e_2<BmiBarView> {
  private static final class BmiBarViewUnbinder implements Unbinder {
    private BmiBarView target;

    /**
     * Looks up each child by id in source and assigns it to the matching field of the target; the
     * quoted text names the field for that lookup.
     */
    BmiBarViewUnbinder(BmiBarView target, i1.b_2 finder, Object source) {
      this.target = target;

      target.mBmiValueView = finder.i(source, R.id.bmiValue, "field 'mBmiValueView'", TextView.class);
      target.mBmiGaugeView = finder.i(source, R.id.bmiGauge, "field 'mBmiGaugeView'", BmiGaugeView.class);
      target.mDurationView = finder.i(source, R.id.bmiDuration, "field 'mDurationView'", TextView.class);
    }
  }

  @Override public Unbinder a(i1.b_2 finder, BmiBarView target, Object source) {
    return new BmiBarViewUnbinder(target, finder, source);
  }
}
