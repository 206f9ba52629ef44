/*
 * Gives AbsNumericInputView height bounds, which default to 0 and 250, and the cm suffix, and
 * starts the value at 170. The setters only replace the bounds and do not touch the current value.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;

public final class HeightInputView extends AbsNumericInputView {
    private int minHeight = 0;
    private int maxHeight = 250;

    public HeightInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Runs after the field initializers, so the bounds are 0 and 250 at this point.
        setValue(170.0f);
    }

    @Override
    int getMinValue() {
        return minHeight;
    }

    @Override
    int getMaxValue() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    @Override
    String getValuePostfix() {
        return "cm";
    }
}
