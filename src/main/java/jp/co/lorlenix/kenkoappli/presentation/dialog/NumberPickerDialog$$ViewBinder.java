/*
 * Binds the number-picker dialog's views. The constructor looks up both pickers in source and
 * assigns them to the target's fields. It then attaches click listeners so the done view calls the
 * target's onDoneClicked and the cancel view calls onCancelClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class NumberPickerDialog$$ViewBinder implements ViewBinder<NumberPickerDialog> {
  @Override
  public Unbinder bind(final Finder finder, final NumberPickerDialog target, Object source) {
    return new NumberPickerBinding(target, finder, source);
  }

  private static final class NumberPickerBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    private NumberPickerDialog target;

    private View doneView;

    private View cancelView;

    NumberPickerBinding(final NumberPickerDialog target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each lookup throws if its id is missing from source, and the quoted text names the member
      // in that error. Both picker fields must be filled before the target's picker setup reads
      // them.
      target.mIntPartPicker = finder.findRequiredViewAsType(source, R.id.intPartPicker, "field 'mIntPartPicker'", NumberPicker.class);
      target.mPointPartPicker = finder.findRequiredViewAsType(source, R.id.pointPartPicker, "field 'mPointPartPicker'", NumberPicker.class);
      view = finder.findRequiredView(source, R.id.numberPickerDone, "method 'onDoneClicked'");
      doneView = view;
      // The debouncing listener drops clicks that come in quick succession, so one tap cannot fire
      // onDoneClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onDoneClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.numberPickerCancel, "method 'onCancelClicked'");
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onCancelClicked();
        }
      });
    }
  }
}
