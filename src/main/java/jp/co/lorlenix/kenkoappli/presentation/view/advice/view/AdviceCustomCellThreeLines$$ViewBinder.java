/*
 * Butter Knife binder for AdviceCustomCellThreeLines that assigns its two LinearLayout cells and
 * the high, middle and low ResizeTextViews inside each from the inflated layout. All eight lookups
 * run in the Binding constructor, and any missing id or wrong view type makes binding throw.
 * unbind is empty, so the fields stay assigned.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.widget.LinearLayout;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class AdviceCustomCellThreeLines$$ViewBinder<T extends AdviceCustomCellThreeLines> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends AdviceCustomCellThreeLines> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      // The two layouts come first, then the three text views of the first cell and the three of
      // the second, in the same order as the view's fields.
      target.layoutFirst = finder.findRequiredViewAsType(source, R.id.layout_first, "field 'layoutFirst'", LinearLayout.class);
      target.layoutSecond = finder.findRequiredViewAsType(source, R.id.layout_second, "field 'layoutSecond'", LinearLayout.class);
      target.txtFirstHigh = finder.findRequiredViewAsType(source, R.id.txt_first_high, "field 'txtFirstHigh'", ResizeTextView.class);
      target.txtFirstMiddle = finder.findRequiredViewAsType(source, R.id.txt_first_middle, "field 'txtFirstMiddle'", ResizeTextView.class);
      target.txtFirstLow = finder.findRequiredViewAsType(source, R.id.txt_first_low, "field 'txtFirstLow'", ResizeTextView.class);
      target.txtSecondHigh = finder.findRequiredViewAsType(source, R.id.txt_second_high, "field 'txtSecondHigh'", ResizeTextView.class);
      target.txtSecondMiddle = finder.findRequiredViewAsType(source, R.id.txt_second_middle, "field 'txtSecondMiddle'", ResizeTextView.class);
      target.txtSecondLow = finder.findRequiredViewAsType(source, R.id.txt_second_low, "field 'txtSecondLow'", ResizeTextView.class);
    }
  }
}
