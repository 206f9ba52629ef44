package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the DatePicker and the done and cancel handlers of DatePickerDialog.
 */
final public class DatePickerDialog$$ViewBinder implements e_2<DatePickerDialog> {

    @Override
    public Unbinder a(b_2 aFinder, final DatePickerDialog target, Object source) {
        return new DatePickerDialogUnbinder(target, aFinder, source);
    }

    private final static class DatePickerDialogUnbinder implements Unbinder {

        private DatePickerDialog target;
        private View doneButton;
        private View cancelButton;

        DatePickerDialogUnbinder(final DatePickerDialog target, b_2 finder, Object source) {
            this.target = target;

            // The picker must exist in the layout with id datePicker, or the constructor's
            // applyDateLimits would have nothing to set.
            target.mDatePicker = finder.i(source, R.id.datePicker, "field 'mDatePicker'", DatePicker.class);
            View doneButton = finder.h(source, R.id.datePickerDone, "method 'onDoneClicked'");
            this.doneButton = doneButton;
            doneButton.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onDoneClicked();
                }
            });
            View cancelButton = finder.h(source, R.id.datePickerCancel, "method 'onCancelClicked'");
            this.cancelButton = cancelButton;
            cancelButton.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onCancelClicked();
                }
            });
        }

    }

}
