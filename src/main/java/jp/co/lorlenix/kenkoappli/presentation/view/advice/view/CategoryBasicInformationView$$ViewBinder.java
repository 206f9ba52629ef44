/*
 * Binds CategoryBasicInformationView's three pagers, for height, weight and age, through
 * ButterKnife's Finder. bind returns a CategoryBasicInformationBinding, whose constructor looks up
 * each id as a required AdviceCustomViewPager and assigns it to the matching field of the target.
 * A missing view, or one of another type, makes binding fail at that lookup, before any later
 * field is set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public class CategoryBasicInformationView$$ViewBinder<T extends CategoryBasicInformationView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CategoryBasicInformationBinding<T>(target, finder, source);
  }

  protected static class CategoryBasicInformationBinding<T extends CategoryBasicInformationView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected CategoryBasicInformationBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.pagerHeight = finder.findRequiredViewAsType(source, R.id.pager_height, "field 'pagerHeight'", AdviceCustomViewPager.class);
      target.pagerWeight = finder.findRequiredViewAsType(source, R.id.pager_weight, "field 'pagerWeight'", AdviceCustomViewPager.class);
      target.pagerAge = finder.findRequiredViewAsType(source, R.id.pager_age, "field 'pagerAge'", AdviceCustomViewPager.class);
    }
  }
}
