package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Calendar;
import java.util.Date;

import app.common.security.DateUtils;

/**
 * Birth date of one family member. Tapping opens a date picker limited to the calendar range; the
 * date is shown as yyyy/MM/dd and handed out in the API form (yyyy-MM-dd), "" while none is set.
 */
public final class BirthdayInputForSettings extends AppCompatTextView {

    /** Earliest selectable year. */
    private static final int MIN_YEAR = 1900;

    /**
     * The chosen date, or null while none is set; getBirthday then returns "".
     */
    private Calendar birthday;

    private Calendar minDate;

    private Calendar maxDate;

    private OnBirthdayChangeListener listener;

    public BirthdayInputForSettings(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The range must exist before the first tap, because showPicker reads minDate and maxDate.
        resetCalendarRange();
        setOnClickListener(v -> showPicker());
    }

    /**
     * Back to the default range: 1900/01/01 up to today.
     */
    public void resetCalendarRange() {
        minDate = Calendar.getInstance();
        // clear() drops the time of day, so the lower bound is midnight of 1900/01/01.
        minDate.clear();
        minDate.set(MIN_YEAR, Calendar.JANUARY, 1);
        maxDate = DateUtils.today();
    }

    private void showPicker() {
        // The picker opens on the current date, or on the latest selectable day when none is set.
        Calendar initial = birthday != null ? birthday : maxDate;
        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                (view, year, month, dayOfMonth) -> {
                    Calendar selected = Calendar.getInstance();
                    // Cleared so the stored date carries no time of day from the moment of the
                    // tap.
                    selected.clear();
                    selected.set(year, month, dayOfMonth);
                    // Only a pick in the dialog reports a change; setDate never calls the
                    // listener.
                    setCalendar(selected);
                    if (listener != null) {
                        listener.onBirthdayChanged();
                    }
                },
                initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        // The bounds are applied on each open, so a later resetCalendarRange takes effect on the
        // next tap.
        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        dialog.show();
    }

    private void setCalendar(Calendar calendar) {
        birthday = calendar;
        setText(calendar == null ? "" : DateUtils.format(calendar));
    }

    public void setOnListener(OnBirthdayChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the given date without reporting it; an empty or unreadable string clears the field.
     */
    public void setDate(String date) {
        Date parsed = DateUtils.parseDate(date);
        setCalendar(parsed == null ? null : DateUtils.toCalendar(parsed));
    }

    public String getBirthday() {
        return birthday == null ? "" : DateUtils.formatDate(birthday);
    }

    public interface OnBirthdayChangeListener {
        void onBirthdayChanged();
    }
}
