/*
 * Binds the input dialog's icon, title and digit pickers to views found in the given source, and
 * wires its cancel and OK buttons to the dialog's handlers. bind creates a DialogUnbinder that
 * does every lookup in its constructor. unbind later nulls the same fields and detaches both click
 * listeners, and it may run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class ExerciseInputDialog$$ViewBinder implements ViewBinder<ExerciseInputDialog> {
  @Override
  public Unbinder bind(final Finder finder, final ExerciseInputDialog target, Object source) {
    return new DialogUnbinder(target, finder, source);
  }

  /**
   * Keeps the target and the two clicked views so that unbind can reach them after binding; a null
   * target marks the bindings as cleared.
   */
  private static final class DialogUnbinder implements Unbinder {
    private ExerciseInputDialog target;

    private View cancelView;

    private View okView;

    DialogUnbinder(final ExerciseInputDialog target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails at bind time if the id is missing from the dialog's content
      // view, and the field name appears in the error message.
      target.mTopIconView = finder.findRequiredViewAsType(source, R.id.inputTopIcon, "field 'mTopIconView'", ImageView.class);
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.recordInputTitle, "field 'mTitleView'", TextView.class);
      target.mTenThousandPicker = finder.findRequiredViewAsType(source, R.id.tenThousandPicker, "field 'mTenThousandPicker'", NumericPicker.class);
      target.mThousandPicker = finder.findRequiredViewAsType(source, R.id.thousandPicker, "field 'mThousandPicker'", NumericPicker.class);
      target.mDecimalPicker = finder.findRequiredViewAsType(source, R.id.decimalPicker, "field 'mDecimalPicker'", NumericPicker.class);

      View view;
      view = finder.findRequiredView(source, R.id.recordInputCancel, "method 'onCancelClicked'");
      cancelView = view;
      // DebouncingOnClickListener drops clicks that arrive before the first one has been handled,
      // so a double tap calls onCancelClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onCancelClicked();
        }
      });

      view = finder.findRequiredView(source, R.id.recordInputOk, "method 'onOkClicked'");
      okView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // Passes the clicked view on so that onOkClicked can make it unclickable.
          target.onOkClicked(clicked);
        }
      });

      // The order matters: index 0 is the ten-thousands picker and index 5 is the decimal one,
      // matching the scales that getValueFromPickers and setPickersFromValue walk through. Three
      // of these views are also bound to single fields above.
      target.mNumericPickers = Utils.listOf(new NumericPicker[]{
          (NumericPicker) finder.findRequiredView(source, R.id.tenThousandPicker, "field 'mNumericPickers'"),
          (NumericPicker) finder.findRequiredView(source, R.id.thousandPicker, "field 'mNumericPickers'"),
          (NumericPicker) finder.findRequiredView(source, R.id.hundredPicker, "field 'mNumericPickers'"),
          (NumericPicker) finder.findRequiredView(source, R.id.tenPicker, "field 'mNumericPickers'"),
          (NumericPicker) finder.findRequiredView(source, R.id.onePicker, "field 'mNumericPickers'"),
          (NumericPicker) finder.findRequiredView(source, R.id.decimalPicker, "field 'mNumericPickers'")});
    }

    @Override
    public void unbind() {
      ExerciseInputDialog target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTopIconView = null;
      target.mTitleView = null;
      target.mTenThousandPicker = null;
      target.mThousandPicker = null;
      target.mDecimalPicker = null;
      target.mNumericPickers = null;

      cancelView.setOnClickListener(null);
      cancelView = null;
      okView.setOnClickListener(null);
      okView = null;

      this.target = null;
    }
  }
}
