/*
 * Binds a ConvenienceDetailCommentView's txtTitle and txtDescription fields to the views with the
 * same ids in the source. bind only creates the nested unbinder, and its constructor keeps the
 * target and performs both required lookups.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class ConvenienceDetailCommentView$$ViewBinder<T extends jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.ConvenienceDetailCommentView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ConvenienceDetailCommentViewUnbinder<>(target, finder, source);
  }

  protected static class ConvenienceDetailCommentViewUnbinder<T extends ConvenienceDetailCommentView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected ConvenienceDetailCommentViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A view that is absent from the source, or is not a TextView, makes the lookup fail with
      // the quoted field name in its message.
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
      target.txtDescription = finder.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    }
  }
}
