/*
 * Butter Knife binder that assigns the txtTab text view of an AdviceCustomTab in its Binding
 * constructor, throwing if the id is missing or not a TextView; unbind is empty, so the field is
 * not cleared.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class AdviceCustomTab$$ViewBinder<T extends AdviceCustomTab> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends AdviceCustomTab> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      target.txtTab = finder.findRequiredViewAsType(source, R.id.txtTab, "field 'txtTab'", TextView.class);
    }
  }
}
