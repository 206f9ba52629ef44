package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.common.model.Gender;

/**
 * Gender choice of one family row: a male and a female button. The code is the Gender code, 0
 * while nothing is chosen.
 */
public final class GenderPickerForSettings extends RadioGroup {

    private final RadioButton maleButton;
    private final RadioButton femaleButton;

    private GenderSelectListener listener;

    public GenderPickerForSettings(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        maleButton = new RadioButton(context);
        // Buttons are made in code, so the generated ids are the only handle; setGender and
        // getCode compare against them.
        maleButton.setId(generateViewId());
        maleButton.setText(Gender.MALE.getLabel());
        addView(maleButton);

        femaleButton = new RadioButton(context);
        femaleButton.setId(generateViewId());
        femaleButton.setText(Gender.FEMALE.getLabel());
        addView(femaleButton);

        // Only a checked button reports; clearing the group (setGender(0)) does not.
        setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != NO_ID && listener != null) {
                // The listener gets only a male flag, so a female pick arrives as false.
                listener.onGenderSelected(checkedId == maleButton.getId());
            }
        });
    }

    public void setOnSelectListener(GenderSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Checks the button of the given Gender code; any other code clears the choice.
     */
    public void setGender(int code) {
        if (code == Gender.MALE.getCode()) {
            // check() fires the change listener, so setGender with a known code does report to
            // GenderSelectListener.
            check(maleButton.getId());
        } else if (code == Gender.FEMALE.getCode()) {
            check(femaleButton.getId());
        } else {
            clearCheck();
        }
    }

    /**
     * The Gender code of the checked button, or 0 when none is checked.
     */
    public int getCode() {
        int checkedId = getCheckedRadioButtonId();
        if (checkedId == maleButton.getId()) {
            return Gender.MALE.getCode();
        } else if (checkedId == femaleButton.getId()) {
            return Gender.FEMALE.getCode();
        }
        return 0;
    }

    public interface GenderSelectListener {
        void onGenderSelected(boolean isMale);
    }
}
