/*
 * ButterKnife binder for CategoryLiverView. It assigns the liver pager found by id in source to
 * the target field and throws when the view is missing or has another type. unbind does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class CategoryLiverView$$ViewBinder<T extends CategoryLiverView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new CategoryLiverViewUnbinder<>(target, finder, source);
  }

  protected static class CategoryLiverViewUnbinder<T extends CategoryLiverView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected CategoryLiverViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.pagerGOT = finder.findRequiredViewAsType(source, R.id.pager_got, "field 'pagerGOT'", AdviceCustomViewPager.class);
    }
  }
}
