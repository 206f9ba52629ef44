/*
 * ButterKnife binder for the blood-pressure question. The base binder first binds the shared
 * layout fields, then the high- and low-pressure sub-layouts are looked up by id and assigned to
 * the target's fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class RiskCheckQ09BloodPressure$$ViewBinder extends RiskCheckBaseLayout$$ViewBinder<RiskCheckQ09BloodPressure> {
  @Override public Unbinder bind(final Finder finder, final RiskCheckQ09BloodPressure target,
      Object source) {
    Unbinder unbinder = new RiskCheckQ09BloodPressure$$ViewBinder.BloodPressureBinder(target, finder, source);
    return unbinder;
  }

  private static final class BloodPressureBinder extends RiskCheckBaseLayout$$ViewBinder.BaseLayoutUnbinder<RiskCheckQ09BloodPressure> {
    BloodPressureBinder(final RiskCheckQ09BloodPressure target, Finder finder, Object source) {
      super(target, finder, source);
      // findRequiredView fails if the id is absent from the view, and its error message names the
      // quoted field.
      target.layoutHighPressure = finder.findRequiredView(source, R.id.layoutHighPressure, "field 'layoutHighPressure'");
      target.layoutLowPressure = finder.findRequiredView(source, R.id.layoutLowPressure, "field 'layoutLowPressure'");
    }
  }
}
