package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Calendar;

import app.common.security.DateUtils;

import jp.co.neofirst.kenkoappli.R;

/**
 * Birthday entry through a date picker. A birthday under 20 years ago also asks for the parental
 * confirmation, unless that check is disabled.
 */
public final class BirthdayInput extends FrameLayout implements ConditionChecker, MailDomainListener {

    private final TextView birthdayView;

    private final TextView fixedBirthdayView;

    private final CheckBox parentalCheckBox;

    private final TextView errorMessageView;

    private Calendar birthday;

    private boolean parentalCheckEnabled = true;

    private ActionCallback listener;

    public BirthdayInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.initial_view_birthday_input, this);
        birthdayView = view.findViewById(R.id.birthdayText);
        fixedBirthdayView = view.findViewById(R.id.fixedBirthdayText);
        parentalCheckBox = view.findViewById(R.id.birthdayParentalCheckBox);
        errorMessageView = view.findViewById(R.id.birthdayErrorMessage);

        // Clicks go through openPicker, which checks the enabled state itself.
        birthdayView.setOnClickListener(v -> openPicker());
        // Ticking or unticking notifies the listener so that check() can be evaluated again.
        parentalCheckBox.setOnCheckedChangeListener((button, isChecked) -> notifyListener());
    }

    /**
     * Makes the birthday read-only; the picker no longer opens.
     */
    public void lock() {
        birthdayView.setEnabled(false);
    }

    private void openPicker() {
        // After lock() the view is disabled, and this guard keeps the picker closed.
        if (!birthdayView.isEnabled()) return;
        // Starts from the entered birthday, or from today when there is none yet.
        Calendar cal = (birthday != null) ? birthday : DateUtils.today();
        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                (picker, year, month, dayOfMonth) -> onDatePicked(year, month, dayOfMonth),
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        // The latest selectable date is today, so a future birthday cannot be picked.
        dialog.getDatePicker().setMaxDate(DateUtils.today().getTimeInMillis());
        dialog.show();
    }

    private void onDatePicked(int year, int month, int dayOfMonth) {
        // Only year, month and day are replaced; the time-of-day fields keep today's values. The
        // month is 0-based, as the picker supplies it.
        Calendar cal = DateUtils.today();
        cal.set(year, month, dayOfMonth);
        setDate(cal);
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onAction();
        }
    }

    public void setListener(ActionCallback listener) {
        this.listener = listener;
    }

    /**
     * A null date clears the entry.
     */
    public void setDate(Calendar date) {
        this.birthday = date;
        String text = (date == null) ? null : DateUtils.format(date);
        birthdayView.setText(text);
        fixedBirthdayView.setText(text);
        // The parental box is updated before the listener is told, so the listener sees the
        // current check state.
        updateParentalCheck();
        notifyListener();
    }

    /**
     * Takes a date string in the API form; an empty string clears the entry.
     */
    public void setDate(String date) {
        setDate(TextUtils.isEmpty(date) ? null : DateUtils.parseCalendar(date));
    }

    /**
     * Returns the birthday in the API form (yyyy-MM-dd), or null when none is entered.
     */
    public String getBirthday() {
        return (birthday == null) ? null : DateUtils.formatDate(birthday);
    }

    private boolean isMinor() {
        // Under 20 years of age counts as a minor. A missing birthday is never a minor.
        return birthday != null && DateUtils.getAge(birthday.getTime()) < 20;
    }

    private void updateParentalCheck() {
        // When the box is GONE, its ticked state is kept but ignored by check().
        parentalCheckBox.setVisibility(parentalCheckEnabled && isMinor() ? VISIBLE : GONE);
    }

    public void disableParentalCheck() {
        parentalCheckEnabled = false;
        updateParentalCheck();
    }

    /**
     * Shows the entered birthday as text; it can no longer be changed.
     */
    public void showFixedBirthday() {
        // Hiding the picker text also makes openPicker unreachable.
        birthdayView.setVisibility(GONE);
        fixedBirthdayView.setVisibility(VISIBLE);
    }

    /**
     * Clears the error line.
     */
    public void clearErrorMessage() {
        hideErrorMessage();
    }

    /**
     * A hidden view always passes; a visible one needs a birthday, and for a minor the parental
     * confirmation as well.
     */
    @Override
    public boolean check() {
        // A view that is not VISIBLE, including INVISIBLE, always passes.
        if (getVisibility() != VISIBLE) return true;
        if (birthday == null) return false;
        // A hidden parental box passes; a visible one must be ticked.
        return parentalCheckBox.getVisibility() != VISIBLE || parentalCheckBox.isChecked();
    }

    @Override
    public void showErrorMessage(String message) {
        errorMessageView.setText(message);
        errorMessageView.setVisibility(VISIBLE);
    }

    @Override
    public void hideErrorMessage() {
        errorMessageView.setVisibility(GONE);
    }
}
