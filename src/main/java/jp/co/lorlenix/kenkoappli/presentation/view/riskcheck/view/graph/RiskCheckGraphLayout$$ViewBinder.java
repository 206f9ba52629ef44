/*
 * Binds the six child views of RiskCheckGraphLayout by resource id. Each lookup goes through the
 * Finder against the source and is assigned directly to the package-private field, typed as
 * RiskGaugeView for the five gauges and as a plain View for the message. The returned unbinder
 * holds the target, but its unbind clears nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class RiskCheckGraphLayout$$ViewBinder implements ViewBinder<RiskCheckGraphLayout> {
  @Override public Unbinder bind(final Finder finder, final RiskCheckGraphLayout target, Object source
  ) {
    return new LayoutUnbinder(target, finder, source);
  }

  private static final class LayoutUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private RiskCheckGraphLayout target;

    LayoutUnbinder(final RiskCheckGraphLayout target, Finder finder, Object source
    ) {
      this.target = target;
      target.mGraphCancer = finder.findRequiredViewAsType(source, R.id.graphCancer, "field 'mGraphCancer'", RiskGaugeView.class);
      target.mGraphApoplexy = finder.findRequiredViewAsType(source, R.id.graphApoplexy, "field 'mGraphApoplexy'", RiskGaugeView.class);
      // mGraphBrainInfarction is bound to id graphBrainInflation; these ids must match those in
      // the inflated layout.
      target.mGraphBrainInfarction = finder.findRequiredViewAsType(source, R.id.graphBrainInflation, "field 'mGraphBrainInfarction'", RiskGaugeView.class);
      target.mGraphMyocardialInfarction = finder.findRequiredViewAsType(source, R.id.graphMyocardialInflation, "field 'mGraphMyocardialInfarction'", RiskGaugeView.class);
      target.mGraphDiabetic = finder.findRequiredViewAsType(source, R.id.graphDiabetic, "field 'mGraphDiabetic'", RiskGaugeView.class);
      target.mNoDataMessage = finder.findRequiredView(source, R.id.checkResultDescription, "field 'mNoDataMessage'");    }
  }
}
