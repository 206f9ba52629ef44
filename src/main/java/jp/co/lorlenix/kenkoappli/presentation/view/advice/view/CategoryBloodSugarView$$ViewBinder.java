/*
 * Binds CategoryBloodSugarView's single pager: CategoryBloodSugarBinding looks up R.id.pager_hba1c
 * through ButterKnife's Finder as a required AdviceCustomViewPager and stores it in pagerHbA1c,
 * failing if the view is missing or of another type.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public class CategoryBloodSugarView$$ViewBinder<T extends CategoryBloodSugarView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CategoryBloodSugarBinding<T>(target, finder, source);
  }

  protected static class CategoryBloodSugarBinding<T extends CategoryBloodSugarView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected CategoryBloodSugarBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.pagerHbA1c = finder.findRequiredViewAsType(source, R.id.pager_hba1c, "field 'pagerHbA1c'", AdviceCustomViewPager.class);
    }
  }
}
