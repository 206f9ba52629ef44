/*
 * Wraps a material dialog containing a DatePicker and reports the chosen date through a listener.
 * The constructor builds the dialog under a picker theme, binds the picker, sets the title and
 * limits the picker to the range from the first of January a given number of years back through
 * the end of today. show displays it and attaches the session timeout touch monitor. Done
 * dismisses and then emits the picked date, while cancel only dismisses.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.Date;

import app.common.security.DateUtils;

import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 日付選択ダイアログ
 */
final public class DatePickerDialog {

    /**
     * 日付選択イベント
     */
    @FunctionalInterface
    public interface DateSelectedListener {
        /**
         * Called only from the done button and never on cancel.
         */
        void onDateSelected(final Date selectedDate);
    }

    @BindView(R.id.datePicker)
    DatePicker mDatePicker;

    /**
     * Built once in the constructor and reused by show and both buttons.
     */
    private final Dialog dialog;
    private final DateSelectedListener listener;

    public DatePickerDialog(final Context context, final CharSequence title, final Date defaultDate, final DateSelectedListener listener) {
        // Uses a default span of 100 years for the earliest selectable date.
        this(context, title, defaultDate, listener, 100);
    }

    public DatePickerDialog(final Context context, final CharSequence title, final Date defaultDate, final DateSelectedListener listener, final int maxYears) {
        this.listener = listener;

        // ピッカー用テーマのコンテキストからDialogを生成
        context.setTheme(R.style.NumberPickerTheme);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.dialog_layout_customview_dialog_date_picker, false);

        // The dialog is built before the theme is restored, so its inflated views keep the picker
        // theme.
        dialog = builder.build();

        // ピッカーを内包するView生成完了後、テーマ指定を元に戻す
        context.setTheme(R.style.AppTheme);
        // Binding must come before applyDateLimits, which dereferences mDatePicker.
        ButterKnife.bind(this, dialog);

        TextView textView = (TextView) ButterKnife.findById(dialog, R.id.datePickerTitle);
        textView.setText(title);
        applyDateLimits(defaultDate, maxYears);
    }

    /**
     * Rebuilds a Date from the picker's year, month and day; the picker's month and Calendar.MONTH
     * are both 0-based, so the value passes through unchanged.
     */
    private void emitSelectedDate() {
        int year = mDatePicker.getYear();

        // Note: The month value is 0-based. e.g., 0 for January.
        int month = mDatePicker.getMonth();
        int day = mDatePicker.getDayOfMonth();

        // Only the date fields are set, so the time of day stays whatever the calendar from
        // DateUtils.getCalendar held.
        Calendar cal = DateUtils.getCalendar();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, day);

        Date date = cal.getTime();
        listener.onDateSelected(date);
    }

    /**
     * Sets the picker to defaultDate and then clamps the selectable range; defaultDate must be
     * non-null for setTime.
     */
    private void applyDateLimits(final Date defaultDate, final int maxYears) {
        Calendar cal = DateUtils.getCalendar();
        cal.setTime(defaultDate);
        
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH); // Note: zero based!
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // Set the default date
        mDatePicker.updateDate(year, month, day);

        // Set maximum date to the end of today
        Calendar maxCal = DateUtils.getCalendar();
        // The field maxima give 23:59:59.999, so any time today is still selectable.
        maxCal.set(Calendar.HOUR_OF_DAY, maxCal.getMaximum(Calendar.HOUR_OF_DAY));
        maxCal.set(Calendar.MINUTE, maxCal.getMaximum(Calendar.MINUTE));
        maxCal.set(Calendar.SECOND, maxCal.getMaximum(Calendar.SECOND));
        maxCal.set(Calendar.MILLISECOND, maxCal.getMaximum(Calendar.MILLISECOND));
        long maxTimestamp = maxCal.getTimeInMillis();

        mDatePicker.setMaxDate(maxTimestamp);

        // Set minimum date to a number of years prior.
        Calendar minCal = DateUtils.getCalendar();
        // For example, with maxYears 100 and the current year Y, the minimum becomes 00:00:00.000
        // on the first of January of year Y minus 100.
        minCal.add(Calendar.YEAR, -maxYears); // subtract this number of years
        minCal.set(Calendar.MONTH, 0); // Jan
        minCal.set(Calendar.DATE, 1);  // 1st of Jan
        minCal.set(Calendar.HOUR_OF_DAY, minCal.getMinimum(Calendar.HOUR_OF_DAY));
        minCal.set(Calendar.MINUTE, minCal.getMinimum(Calendar.MINUTE));
        minCal.set(Calendar.SECOND, minCal.getMinimum(Calendar.SECOND));
        minCal.set(Calendar.MILLISECOND, minCal.getMinimum(Calendar.MILLISECOND));
        long minTimestamp = minCal.getTimeInMillis();

        // If defaultDate lies outside this range, the picker clamps its shown date to the limits.
        mDatePicker.setMinDate(minTimestamp);
    }

    public void show(final Activity activity) {
        dialog.show();
        // Attached after show so the dialog's window exists when touches are monitored.
        SessionTimeoutManager.attachTouchMonitor(activity, dialog);
    }

    @OnClick(R.id.datePickerDone)
    void onDoneClicked() {
        // Dismissing first does not lose the value, because the picker still holds it when
        // emitSelectedDate reads it.
        dialog.dismiss();
        emitSelectedDate();
    }
    
    @OnClick(R.id.datePickerCancel)
    void onCancelClicked() {
        dialog.dismiss();
    }
}
