/*
 * Binds CategoryBloodPressureView's single pager: CategoryBloodPressureBinding looks up
 * R.id.pager_systolic_blood_pressure through ButterKnife's Finder as a required
 * AdviceCustomViewPager and stores it in pagerSystolicBloodPressure. Binding fails if the view is
 * missing or is of another type.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public class CategoryBloodPressureView$$ViewBinder<T extends CategoryBloodPressureView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CategoryBloodPressureBinding<T>(target, finder, source);
  }

  protected static class CategoryBloodPressureBinding<T extends CategoryBloodPressureView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected CategoryBloodPressureBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.pagerSystolicBloodPressure = finder.findRequiredViewAsType(source, R.id.pager_systolic_blood_pressure, "field 'pagerSystolicBloodPressure'", AdviceCustomViewPager.class);
    }
  }
}
