/*
 * Binds CategoryBMIView's pager by having CategoryBMIBinding look up R.id.pager_bmi through
 * ButterKnife's Finder as a required AdviceCustomViewPager and store it in the target's field;
 * binding fails if the view is missing or has another type.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public class CategoryBMIView$$ViewBinder<T extends CategoryBMIView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CategoryBMIBinding<T>(target, finder, source);
  }

  protected static class CategoryBMIBinding<T extends CategoryBMIView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected CategoryBMIBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.pagerBMI = finder.findRequiredViewAsType(source, R.id.pager_bmi, "field 'pagerBMI'", AdviceCustomViewPager.class);
    }
  }
}
