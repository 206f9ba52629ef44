/*
 * ButterKnife binder for the drink-frequency question. After the base binder runs, it assigns the
 * pull-down view and the overlay frame to the target's fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.widget.FrameLayout;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView;
import jp.co.neofirst.kenkoappli.R;

public final class RiskCheckQ12DrinkFrequency$$ViewBinder extends RiskCheckBaseLayout$$ViewBinder<RiskCheckQ12DrinkFrequency> {
  @Override public Unbinder bind(final Finder finder, final RiskCheckQ12DrinkFrequency target,
      Object source) {
    Unbinder unbinder = new RiskCheckQ12DrinkFrequency$$ViewBinder.DrinkFrequencyBinder(target, finder, source);
    return unbinder;
  }

  private static final class DrinkFrequencyBinder extends RiskCheckBaseLayout$$ViewBinder.BaseLayoutUnbinder<RiskCheckQ12DrinkFrequency> {
    DrinkFrequencyBinder(final RiskCheckQ12DrinkFrequency target, Finder finder, Object source) {
      super(target, finder, source);
      // findRequiredViewAsType fails if the id is missing or the view is not of the given class,
      // and names the field in its error.
      target.pullDownView = finder.findRequiredViewAsType(source, R.id.pullDownView, "field 'pullDownView'", CommonPullDownView.class);
      target.overLay = finder.findRequiredViewAsType(source, R.id.overLay, "field 'overLay'", FrameLayout.class);
    }
  }
}
