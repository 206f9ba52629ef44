/*
 * ButterKnife binder for CheckupAdviceResultView. It finds the title, value and unit text views by
 * id in source and stores them in the target's package-private fields, throwing if any view is
 * missing or has another type. unbind does nothing, so the references remain.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class CheckupAdviceResultView$$ViewBinder<T extends CheckupAdviceResultView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new CheckupAdviceResultViewUnbinder<>(target, finder, source);
  }

  protected static class CheckupAdviceResultViewUnbinder<T extends CheckupAdviceResultView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected CheckupAdviceResultViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textValue = finder.findRequiredViewAsType(source, R.id.text_value, "field 'textValue'", TextView.class);
      target.textUnit = finder.findRequiredViewAsType(source, R.id.text_unit, "field 'textUnit'", TextView.class);
    }
  }
}
