/*
 * Extends the shared binder to the choice questions. After the common views are bound, it binds
 * the three radio buttons and their group, failing if any of those ids is absent. unbind() rejects
 * a repeated call, clears these four fields, and then hands over to the base unbinder to clear the
 * shared views and release the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Finder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

@SuppressWarnings("ALL")
public class RiskCheckCommonRadioButton$$ViewBinder<T extends RiskCheckCommonRadioButton> extends RiskCheckBaseLayout$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CommonRadioButtonUnbinder<>(target, finder, source);
  }

  protected static class CommonRadioButtonUnbinder<T extends RiskCheckCommonRadioButton> extends BaseLayoutUnbinder<T> {
    protected CommonRadioButtonUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.radioButton1 = finder.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
      target.radioButton2 = finder.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
      target.radioButton3 = finder.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);
      target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Checked first so that a repeated call fails before any field is changed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.radioButton1 = null;
      target.radioButton2 = null;
      target.radioButton3 = null;
      target.radioGroup = null;

      super.unbind();
    }
  }
}
