/*
 * Extends the shared binder to the numeric-input question: once the base unbinder has bound the
 * common views, it binds the edit field and its unit label. unbind() clears these two fields
 * first, then lets the base unbinder clear the shared ones and drop the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

@SuppressWarnings("ALL")
public class RiskCheckCommonEditText$$ViewBinder<T extends RiskCheckCommonEditText> extends RiskCheckBaseLayout$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CommonEditTextUnbinder<>(target, finder, source);
  }

  protected static class CommonEditTextUnbinder<T extends RiskCheckCommonEditText> extends BaseLayoutUnbinder<T> {
    protected CommonEditTextUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.mEditText = finder.findRequiredViewAsType(source, R.id.riskCheckEditText, "field 'mEditText'", EditText.class);
      target.txtUnit = finder.findRequiredViewAsType(source, R.id.riskCheckEditUnit, "field 'txtUnit'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Rejects a repeated unbind() before any field is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEditText = null;
      target.txtUnit = null;

      super.unbind();
    }
  }
}
