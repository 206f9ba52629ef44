/*
 * ButterKnife view binder for the date picker dialog. The unbinder's constructor stores the
 * dialog's DatePicker field and attaches debounced listeners to the done and cancel buttons, which
 * call the dialog's matching handlers.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.DatePicker;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

final public class DatePickerDialog$$ViewBinder implements ViewBinder<DatePickerDialog> {

    @Override
    public Unbinder bind(Finder aFinder, final DatePickerDialog target, Object source) {
        return new DatePickerDialogUnbinder(target, aFinder, source);
    }

    private final static class DatePickerDialogUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }


        private DatePickerDialog target;
        private View doneButton;
        private View cancelButton;

        DatePickerDialogUnbinder(final DatePickerDialog target, Finder finder, Object source) {
            this.target = target;

            // The lookup fails at bind time if the id is missing or the view is not a DatePicker.
            target.mDatePicker = finder.findRequiredViewAsType(source, R.id.datePicker, "field 'mDatePicker'", DatePicker.class);
            // The done button gets no field on the dialog; it is only wired to onDoneClicked.
            View doneButton = finder.findRequiredView(source, R.id.datePickerDone, "method 'onDoneClicked'");
            this.doneButton = doneButton;
            doneButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onDoneClicked();
                }
            });
            // Cancel is wired the same way and only calls onCancelClicked.
            View cancelButton = finder.findRequiredView(source, R.id.datePickerCancel, "method 'onCancelClicked'");
            this.cancelButton = cancelButton;
            cancelButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCancelClicked();
                }
            });
        }

    }

}
