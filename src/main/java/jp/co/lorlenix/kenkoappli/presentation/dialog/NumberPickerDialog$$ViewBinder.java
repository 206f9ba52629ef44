package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Wires NumberPickerDialog to its views; the layout must contain every id looked up here.
 */
public final class NumberPickerDialog$$ViewBinder implements e_2<NumberPickerDialog> {
  @Override
  public Unbinder a(final b_2 finder, final NumberPickerDialog target, Object source) {
    return new NumberPickerBinding(target, finder, source);
  }

  private static final class NumberPickerBinding implements Unbinder {
    private NumberPickerDialog target;

    private View doneView;

    private View cancelView;

    NumberPickerBinding(final NumberPickerDialog target, b_2 finder, Object source) {
      this.target = target;

      View view;
      // The picker fields are filled before any listener is set, so the click handlers can read
      // them.
      target.mIntPartPicker = finder.i(source, R.id.intPartPicker, "field 'mIntPartPicker'", NumberPicker.class);
      target.mPointPartPicker = finder.i(source, R.id.pointPartPicker, "field 'mPointPartPicker'", NumberPicker.class);
      // Done reads both pickers and passes the value on; Cancel only dismisses the dialog and
      // reports it.
      view = finder.h(source, R.id.numberPickerDone, "method 'onDoneClicked'");
      doneView = view;
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View clickedView) {
          target.onDoneClicked();
        }
      });
      view = finder.h(source, R.id.numberPickerCancel, "method 'onCancelClicked'");
      cancelView = view;
      view.setOnClickListener(new a_2() {
        @Override
        public void a(View clickedView) {
          target.onCancelClicked();
        }
      });
    }
  }
}
