/*
 * ButterKnife binder for CategoryKindlyView. It assigns the urinary protein pager found by id in
 * source to the target field and throws if the view is missing or has another type. unbind does
 * nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class CategoryKindlyView$$ViewBinder<T extends CategoryKindlyView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new CategoryKindlyViewUnbinder<>(target, finder, source);
  }

  protected static class CategoryKindlyViewUnbinder<T extends CategoryKindlyView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected CategoryKindlyViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.pagerUrinaryProtein = finder.findRequiredViewAsType(source, R.id.pager_urinary_protein, "field 'pagerUrinaryProtein'", AdviceCustomViewPager.class);
    }
  }
}
