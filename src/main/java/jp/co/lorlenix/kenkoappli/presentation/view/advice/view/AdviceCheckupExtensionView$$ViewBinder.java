/*
 * Butter Knife view binder that fills the txtBalloon field of an AdviceCheckupExtensionView from
 * its inflated layout; bind creates a Binding whose constructor does the lookup at once, and
 * unbind does nothing, so the field keeps its view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class AdviceCheckupExtensionView$$ViewBinder<T extends AdviceCheckupExtensionView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends AdviceCheckupExtensionView> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // Throws at bind time if the balloon id is missing or is not a TextView.
      target.txtBalloon = finder.findRequiredViewAsType(source, R.id.balloon, "field 'txtBalloon'", TextView.class);
    }
  }
}
