/*
 * Chooses male or female with a radio group of two buttons, backed by a read-only text line and an
 * error line. Every change to the checked button notifies the ActionCallback, including changes
 * made through setGenderType. The value is never stored in a field; getGenderType derives it from
 * the button states, and check uses it to require a choice only while the picker is visible.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.common.model.Gender;

import jp.co.neofirst.kenkoappli.R;

/**
 * Male/female choice. Once fixed, the choice is shown as text instead of the radio buttons.
 */
public final class GenderPicker extends FrameLayout implements ConditionChecker, MailDomainListener {

    private final RadioGroup radioGroup;

    private final RadioButton maleButton;

    private final RadioButton femaleButton;

    private final TextView fixedGenderView;

    private final TextView errorMessageView;

    private ActionCallback listener;

    public GenderPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.initial_view_gender_picker, this);
        radioGroup = view.findViewById(R.id.genderRadioGroup);
        maleButton = view.findViewById(R.id.genderMaleButton);
        femaleButton = view.findViewById(R.id.genderFemaleButton);
        fixedGenderView = view.findViewById(R.id.fixedGenderText);
        errorMessageView = view.findViewById(R.id.genderErrorMessage);

        // The group fires on setChecked and clearCheck calls as well as on taps, so setGenderType
        // also notifies the listener.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onGenderChanged());
    }

    private void onGenderChanged() {
        if (listener != null) {
            listener.onAction();
        }
    }

    public void setListener(ActionCallback listener) {
        this.listener = listener;
    }

    /**
     * A null gender clears the choice.
     */
    public void setGenderType(Gender gender) {
        if (gender == Gender.MALE) {
            maleButton.setChecked(true);
        } else if (gender == Gender.FEMALE) {
            femaleButton.setChecked(true);
        } else {
            // Any other value, null included, unchecks both buttons.
            radioGroup.clearCheck();
        }
        // Only setGenderType writes this text; a choice made by tapping does not update it.
        fixedGenderView.setText(gender == null ? null : gender.getLabel());
    }

    /**
     * Returns null while nothing is chosen.
     */
    public Gender getGenderType() {
        // Male is tested first. A radio group checks at most one button, so the order only matters
        // when neither is checked, which yields null.
        if (maleButton.isChecked()) {
            return Gender.MALE;
        }
        if (femaleButton.isChecked()) {
            return Gender.FEMALE;
        }
        return null;
    }

    /**
     * Makes the choice read-only.
     */
    public void lock() {
        // Disabling keeps the buttons visible; showFixedGender is what replaces them with the text
        // line.
        maleButton.setEnabled(false);
        femaleButton.setEnabled(false);
    }

    public boolean isMaleSelected() {
        return maleButton.isChecked();
    }

    /**
     * Shows the current choice as text; it can no longer be changed.
     */
    public void showFixedGender() {
        radioGroup.setVisibility(GONE);
        fixedGenderView.setVisibility(VISIBLE);
    }

    /**
     * Clears the error line.
     */
    public void clearErrorMessage() {
        hideErrorMessage();
    }

    @Override
    public boolean check() {
        // A hidden picker always passes, so it never blocks a form that does not show it.
        if (getVisibility() != VISIBLE) return true;
        return getGenderType() != null;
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
