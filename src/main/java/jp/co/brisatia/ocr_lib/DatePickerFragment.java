/*
 * Builds a Holo light DatePickerDialog limited to January 1 ten years back through today,
 * prefilled from the year, month and day_of_month arguments. The date callback goes to the hosting
 * activity, which must be an EditResultActivity or the cast throws. The picker's root view is
 * placed in a DialogParentView that becomes the dialog content, and the Clear button reports an
 * empty date for IdRes.dateField through listener.
 */
package jp.co.brisatia.ocr_lib;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import app.util2.IdRes;
import app.util2.StringRes;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePickerFragment extends BaseDialogFragment
        implements DatePickerDialog.OnDateSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // カレンダーをインスタンス化
        final Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        int initialYear;
        int initialMonth;
        int initialDay;

        Bundle args = getArguments();

        DatePickerDialog dialog;
        if (args != null) {
            // Month is zero-based, as DatePickerDialog expects.
            initialYear = args.getInt("year");
            initialMonth = args.getInt("month");
            initialDay = args.getInt("day_of_month");

            dialog = new DatePickerDialog(getActivity(),
                    android.R.style.Theme_Holo_Light_Dialog,
                    (EditResultActivity) getActivity(),
                    initialYear,
                    initialMonth,
                    initialDay);
        } else {
            // Without arguments, year, month and day start at 0.
            dialog = new DatePickerDialog(getActivity(),
                    android.R.style.Theme_Holo_Light_Dialog,
                    (EditResultActivity) getActivity(),
                    0,
                    0,
                    0);

        }

        // Example: if today is day D of month M in year Y, the range runs from January 1 of Y-10
        // to day D of month M in Y.
        int defaultMin = currentYear - 10;
        int defaultMax = currentYear;
        int defaultMinMonth = Calendar.JANUARY;
        int defaultMaxMonth = calendar.get(Calendar.MONTH);
        int defaultMinMonthDay = 1;
        int defaultMaxDay = calendar.get(Calendar.DAY_OF_MONTH);
        GregorianCalendar maxCal = new GregorianCalendar();
        // set(year, month, day) keeps the current time of day, so both limits carry the present
        // hour, minute and second.
        maxCal.set(defaultMax, defaultMaxMonth, defaultMaxDay);
        GregorianCalendar minCal = new GregorianCalendar();
        minCal.set(defaultMin, defaultMinMonth, defaultMinMonthDay);
        dialog.getDatePicker().setMaxDate(maxCal.getTimeInMillis());
        // 最小日付は1秒手前にずらして設定する
        dialog.getDatePicker().setMinDate(minCal.getTimeInMillis()-1000);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Keeps focus from reaching the picker's child views, such as its text fields.
        dialog.getDatePicker().setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);

        View v = dialog.getDatePicker().getRootView();

        LinearLayout layout = new DialogParentView(getContext());
        layout.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
        layout.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        final Resources resources = getResources();
        // The dialog is its own click listener, so OK runs DatePickerDialog's handling, which
        // passes the date to the activity.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, resources.getString(StringRes.ok), dialog);
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, resources.getString(StringRes.clear), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // listener comes from BaseDialogFragment and may be null, in which case Clear only
                // closes the dialog.
                if (listener != null) {
                    listener.onDatePicked(IdRes.dateField, "");
                }
            }
        });

        dialog.setView(layout);
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    }
}
