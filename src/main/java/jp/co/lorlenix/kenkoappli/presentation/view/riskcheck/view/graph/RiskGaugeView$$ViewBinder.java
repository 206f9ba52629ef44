/*
 * Fills RiskGaugeView's eight bound fields from its inflated layout. Six are typed lookups (five
 * TextViews and the ResultCircleView) and two are plain View lookups, each resolved by id through
 * the Finder against the source. The returned unbinder holds the target, but its unbind leaves the
 * fields set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class RiskGaugeView$$ViewBinder implements ViewBinder<RiskGaugeView> {
  @Override public Unbinder bind(final Finder finder, final RiskGaugeView target, Object source
  ) {
    return new GaugeUnbinder(target, finder, source);
  }

  private static final class GaugeUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private RiskGaugeView target;

    GaugeUnbinder(final RiskGaugeView target, Finder finder, Object source
    ) {
      this.target = target;
      target.mDiseaseNameView = finder.findRequiredViewAsType(source, R.id.resultGraphDiseaseName, "field 'mDiseaseNameView'", TextView.class);
      target.mValueCircle = finder.findRequiredViewAsType(source, R.id.resultCircleView, "field 'mValueCircle'", ResultCircleView.class);
      target.layoutGraphBackground = finder.findRequiredView(source, R.id.checkResultGradientBar, "field 'layoutGraphBackground'");
      target.mLeftLabel = finder.findRequiredViewAsType(source, R.id.riskGaugeLeftLabel, "field 'mLeftLabel'", TextView.class);
      target.mCenterLabel = finder.findRequiredViewAsType(source, R.id.riskGaugeCenterLabel, "field 'mCenterLabel'", TextView.class);
      target.mRightLabel = finder.findRequiredViewAsType(source, R.id.riskGaugeRightLabel, "field 'mRightLabel'", TextView.class);
      // mValidDataLayout and mNullDataTextView are the pair that setData toggles between visible
      // and invisible.
      target.mValidDataLayout = finder.findRequiredView(source, R.id.layoutDataExist, "field 'mValidDataLayout'");
      target.mNullDataTextView = finder.findRequiredViewAsType(source, R.id.txtDataNull, "field 'mNullDataTextView'", TextView.class);    }
  }
}
