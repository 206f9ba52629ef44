/*
 * ButterKnife binder for the cholesterol question. After the base binder handles the common
 * fields, it assigns the HDL, LDL and neutral-fat sub-layouts to the target by id.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class RiskCheckQ10Cholesterol$$ViewBinder extends RiskCheckBaseLayout$$ViewBinder<RiskCheckQ10Cholesterol> {
  @Override public Unbinder bind(final Finder finder, final RiskCheckQ10Cholesterol target,
      Object source) {
    Unbinder unbinder = new RiskCheckQ10Cholesterol$$ViewBinder.CholesterolBinder(target, finder, source);
    return unbinder;
  }

  private static final class CholesterolBinder extends RiskCheckBaseLayout$$ViewBinder.BaseLayoutUnbinder<RiskCheckQ10Cholesterol> {
    CholesterolBinder(final RiskCheckQ10Cholesterol target, Finder finder, Object source) {
      super(target, finder, source);
      // Each findRequiredView fails when its id is missing from the inflated view, and the quoted
      // field name appears in the error message.
      target.layoutHdlCholesterol = finder.findRequiredView(source, R.id.layoutHdlCholesterol, "field 'layoutHdlCholesterol'");
      target.layoutLdlCholesterol = finder.findRequiredView(source, R.id.layoutLdlCholesterol, "field 'layoutLdlCholesterol'");
      target.layoutNeutralFat = finder.findRequiredView(source, R.id.layoutNeutralFat, "field 'layoutNeutralFat'");
    }
  }
}
