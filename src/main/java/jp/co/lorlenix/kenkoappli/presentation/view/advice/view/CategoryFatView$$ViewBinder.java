/*
 * ButterKnife binder for CategoryFatView. bind builds an unbinder whose constructor finds the
 * three pager views by id in source and stores them in the target's package-private fields. It
 * throws when a view is missing or has another type. unbind does nothing, so the fields keep their
 * views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class CategoryFatView$$ViewBinder<T extends CategoryFatView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new CategoryFatViewUnbinder<>(target, finder, source);
  }

  protected static class CategoryFatViewUnbinder<T extends CategoryFatView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected CategoryFatViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name is used only in the error message raised when the view is absent.
      target.pagerNeutralFat = finder.findRequiredViewAsType(source, R.id.pager_neutral_fat, "field 'pagerNeutralFat'", AdviceCustomViewPager.class);
      target.pagerHDLCholesterol = finder.findRequiredViewAsType(source, R.id.pager_hdl_cholesterol, "field 'pagerHDLCholesterol'", AdviceCustomViewPager.class);
      target.pagerLDLCholesterol = finder.findRequiredViewAsType(source, R.id.pager_ldl_cholesterol, "field 'pagerLDLCholesterol'", AdviceCustomViewPager.class);
    }
  }
}
