package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.widget.LinearLayout;

import butterknife.Unbinder;

import binding.ViewBinder;
import binding.ViewFinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds two slot layouts and four text lines; all are required. The two-line layout must define
 * every id, or construction of the cell fails. onClick matches on layout_first and layout_second,
 * so those ids are shared with the cell code.
 */
public class AdviceCustomCellTwoLines$$ViewBinder<T extends AdviceCustomCellTwoLines> implements ViewBinder<T> {
  @Override
  public Unbinder bind(ViewFinder finder, T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends AdviceCustomCellTwoLines> implements Unbinder {
    protected T target;

    protected Binding(T target, ViewFinder finder, Object source) {
      this.target = target;

      // Same slot ids as the three-line cell, each resolved within this cell's own layout.
      target.layoutFirst = finder.findRequiredView(source, R.id.layout_first, "field 'layoutFirst'", LinearLayout.class);
      target.layoutSecond = finder.findRequiredView(source, R.id.layout_second, "field 'layoutSecond'", LinearLayout.class);
      target.txtFirstHigh = finder.findRequiredView(source, R.id.txt_first_high, "field 'txtFirstHigh'", ResizeTextView.class);
      target.txtFirstLow = finder.findRequiredView(source, R.id.txt_first_low, "field 'txtFirstLow'", ResizeTextView.class);
      target.txtSecondHigh = finder.findRequiredView(source, R.id.txt_second_high, "field 'txtSecondHigh'", ResizeTextView.class);
      target.txtSecondLow = finder.findRequiredView(source, R.id.txt_second_low, "field 'txtSecondLow'", ResizeTextView.class);
    }
  }
}
