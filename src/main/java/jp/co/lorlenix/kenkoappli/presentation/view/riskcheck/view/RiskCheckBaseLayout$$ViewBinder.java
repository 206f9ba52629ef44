/*
 * Connects a RiskCheckBaseLayout to the five views it declares and later releases them. bind()
 * creates a BaseLayoutUnbinder, and that object's constructor does the lookups. The returned
 * Unbinder nulls the same fields again on unbind(). The binders for the edit-text, radio-button
 * and age question views extend both classes. Their constructors call this one first, so the
 * shared views are set before their own.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

@SuppressWarnings("ALL")
public class RiskCheckBaseLayout$$ViewBinder<T extends RiskCheckBaseLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BaseLayoutUnbinder<>(target, finder, source);
  }

  protected static class BaseLayoutUnbinder<T extends RiskCheckBaseLayout> implements Unbinder {
    /**
     * Held only until unbind(); null marks the bindings as already cleared.
     */
    protected T target;

    protected BaseLayoutUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each view is looked up by id inside source. The quoted text names the field in the error
      // raised when a required view is missing, so a layout lacking any of these five ids fails
      // while binding, not later.
      target.txtWarning = finder.findRequiredView(source, R.id.txtWarning, "field 'txtWarning'");
      target.mQuestionNumber = finder.findRequiredViewAsType(source, R.id.riskCheckQuestionNumber, "field 'mQuestionNumber'", TextView.class);
      target.mQuestionnaire = finder.findRequiredViewAsType(source, R.id.riskCheckQuestionnaire, "field 'mQuestionnaire'", TextView.class);
      target.layoutMain = finder.findRequiredView(source, R.id.layoutMain, "field 'layoutMain'");
      target.mImageIcon = finder.findRequiredViewAsType(source, R.id.questionnaireIcon, "field 'mImageIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() is rejected instead of nulling fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.txtWarning = null;
      target.mQuestionNumber = null;
      target.mQuestionnaire = null;
      target.layoutMain = null;
      target.mImageIcon = null;

      this.target = null;
    }
  }
}
