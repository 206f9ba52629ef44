package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewBinder;
import binding.ViewFinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the single tab label; the required lookup fails if the layout lacks R.id.txtTab.
 */
public class AdviceCustomTab$$ViewBinder<T extends AdviceCustomTab> implements ViewBinder<T> {
  @Override
  public Unbinder bind(ViewFinder finder, T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends AdviceCustomTab> implements Unbinder {
    protected T target;

    protected Binding(T target, ViewFinder finder, Object source) {
      this.target = target;

      // The field is package-visible so this binder can assign it directly.
      target.txtTab = finder.findRequiredView(source, R.id.txtTab, "field 'txtTab'", TextView.class);
    }
  }
}
