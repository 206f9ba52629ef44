/*
 * Butter Knife binder for AdviceCustomCellTwoLines that assigns the two LinearLayout cells and the
 * high and low ResizeTextViews in each from the inflated layout. All six lookups happen in the
 * Binding constructor and throw on a missing id or wrong type; unbind is empty and leaves the
 * fields set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.widget.LinearLayout;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class AdviceCustomCellTwoLines$$ViewBinder<T extends AdviceCustomCellTwoLines> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends AdviceCustomCellTwoLines> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // Uses the same ids as the three-line cell minus the middle lines, so this layout must
      // define layout_first, layout_second and the four high and low text ids.
      target.layoutFirst = finder.findRequiredViewAsType(source, R.id.layout_first, "field 'layoutFirst'", LinearLayout.class);
      target.layoutSecond = finder.findRequiredViewAsType(source, R.id.layout_second, "field 'layoutSecond'", LinearLayout.class);
      target.txtFirstHigh = finder.findRequiredViewAsType(source, R.id.txt_first_high, "field 'txtFirstHigh'", ResizeTextView.class);
      target.txtFirstLow = finder.findRequiredViewAsType(source, R.id.txt_first_low, "field 'txtFirstLow'", ResizeTextView.class);
      target.txtSecondHigh = finder.findRequiredViewAsType(source, R.id.txt_second_high, "field 'txtSecondHigh'", ResizeTextView.class);
      target.txtSecondLow = finder.findRequiredViewAsType(source, R.id.txt_second_low, "field 'txtSecondLow'", ResizeTextView.class);
    }
  }
}
