package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Living together or apart, for one family row. The code is the LodgerType value, 0 while nothing
 * is chosen.
 */
public final class LodgerInput extends RadioGroup {

    /**
     * 同居/別居区分.
     */
    public enum LodgerType {
        /**
         * 0 stands for "no choice" in getCode, so no type may use value 0.
         */
        TOGETHER(1, "同居"),
        SEPARATION(2, "別居");

        private final int value;
        private final String label;

        LodgerType(int value, String label) {
            this.value = value;
            this.label = label;
        }

        public int getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Indexed by ordinal, so slot order follows the declaration order, not the value.
     */
    private final RadioButton[] buttons = new RadioButton[LodgerType.values().length];

    private OnSelectedListener listener;

    public LodgerInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        // Buttons are added in declaration order, which makes the enum order the on-screen order.
        for (LodgerType type : LodgerType.values()) {
            RadioButton button = new RadioButton(context);
            button.setId(generateViewId());
            button.setText(type.getLabel());
            addView(button);
            buttons[type.ordinal()] = button;
        }

        // Only a checked button reports; clearing the group does not.
        setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != NO_ID && listener != null) {
                // The listener is not told which type; callers read getCode.
                listener.onSelected();
            }
        });
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Checks the button of the given LodgerType value; any other value clears the choice.
     */
    public void setCode(int code) {
        for (LodgerType type : LodgerType.values()) {
            if (type.getValue() == code) {
                // check() fires the change listener, so setCode with a known value does report to
                // OnSelectedListener.
                check(buttons[type.ordinal()].getId());
                return;
            }
        }
        clearCheck();
    }

    /**
     * The value of the checked LodgerType, or 0 when none is checked.
     */
    public int getCode() {
        int checkedId = getCheckedRadioButtonId();
        for (LodgerType type : LodgerType.values()) {
            if (buttons[type.ordinal()].getId() == checkedId) {
                return type.getValue();
            }
        }
        return 0;
    }

    public interface OnSelectedListener {
        void onSelected();
    }
}
