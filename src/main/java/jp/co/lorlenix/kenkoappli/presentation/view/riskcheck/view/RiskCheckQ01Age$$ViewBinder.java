/*
 * Binds the age question: the base unbinder binds the shared question views, then the pull-down
 * list is bound. A missing pullDownView id fails while binding, and unbinding uses the inherited
 * base behaviour.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView;
import jp.co.neofirst.kenkoappli.R;

public final class RiskCheckQ01Age$$ViewBinder extends RiskCheckBaseLayout$$ViewBinder<RiskCheckQ01Age> {
  @Override
  public Unbinder bind(Finder finder, RiskCheckQ01Age target,
      Object source) {
    return new Q01AgeUnbinder(target, finder, source);
  }

  private static final class Q01AgeUnbinder extends BaseLayoutUnbinder<RiskCheckQ01Age> {
    Q01AgeUnbinder(RiskCheckQ01Age target, Finder finder, Object source) {
      super(target, finder, source);

      target.pullDownView = finder.findRequiredViewAsType(source, R.id.pullDownView, "field 'pullDownView'", CommonPullDownView.class);
    }
  }
}
