/*
 * Fills the three child-view fields of BmiBarView from the inflated bar layout passed as source.
 * Each view is looked up by id with ButterKnife's required typed lookup, which fails and names the
 * quoted field when the view is absent. The returned Unbinder's unbind does nothing, so the fields
 * stay set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class BmiBarView$$ViewBinder implements ViewBinder<BmiBarView> {
  private static final class BmiBarViewUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private BmiBarView target;

    /**
     * All lookups run here in the constructor, so the fields are filled by the time bind returns.
     */
    BmiBarViewUnbinder(BmiBarView target, Finder finder, Object source) {
      this.target = target;

      target.mBmiValueView = finder.findRequiredViewAsType(source, R.id.bmiValue, "field 'mBmiValueView'", TextView.class);
      target.mBmiGaugeView = finder.findRequiredViewAsType(source, R.id.bmiGauge, "field 'mBmiGaugeView'", BmiGaugeView.class);
      target.mDurationView = finder.findRequiredViewAsType(source, R.id.bmiDuration, "field 'mDurationView'", TextView.class);
    }
  }

  @Override public Unbinder bind(Finder finder, BmiBarView target, Object source) {
    return new BmiBarViewUnbinder(target, finder, source);
  }
}
