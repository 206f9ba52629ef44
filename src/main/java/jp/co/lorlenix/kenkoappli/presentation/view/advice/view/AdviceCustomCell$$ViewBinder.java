/*
 * Butter Knife binder that assigns the two ResizeTextView cells of an AdviceCustomCell from its
 * layout, doing both lookups in the Binding constructor; unbind is empty and leaves the fields
 * set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class AdviceCustomCell$$ViewBinder<T extends AdviceCustomCell> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends AdviceCustomCell> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing or the view is not a ResizeTextView.
      target.txtFirst = finder.findRequiredViewAsType(source, R.id.txt_first, "field 'txtFirst'", ResizeTextView.class);
      target.txtSecond = finder.findRequiredViewAsType(source, R.id.txt_second, "field 'txtSecond'", ResizeTextView.class);
    }
  }
}
