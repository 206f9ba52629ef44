/*
 * Binds the single txtTitle field of a ConvenienceDetailProductTitleView to the txtTitle view in
 * the source. bind only creates the nested unbinder, whose constructor keeps the target and
 * performs the lookup, failing when that view is absent or is not a TextView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class ConvenienceDetailProductTitleView$$ViewBinder<T extends jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailProductTitleView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ConvenienceDetailProductTitleViewUnbinder<>(target, finder, source);
  }

  protected static class ConvenienceDetailProductTitleViewUnbinder<T extends ConvenienceDetailProductTitleView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected ConvenienceDetailProductTitleViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }
  }
}
