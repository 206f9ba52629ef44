/*
 * A numeric input for body weight in kilograms, starting at 65 and limited to 0 to 300 unless
 * callers change the bounds.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.util.AttributeSet;

public final class WeightInputView extends AbsNumericInputView {
    
    /**
     * Bounds reported to the base view through getMinValue and getMaxValue; setMinWeight and
     * setMaxWeight replace them.
     */
    private int minWeight = 0;
    
    private int maxWeight = 300;
    
    public WeightInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the field initializers, so the limits are already 0 and 300 when the starting
        // value of 65 is set.
        setValue(65.0F);
    }
    
    @Override
    String getValuePostfix() {
        return "kg";
    }
    
    @Override
    int getMinValue() {
        return minWeight;
    }
    
    @Override
    int getMaxValue() {
        return maxWeight;
    }
    
    public void setMinWeight(int minWeight) {
        this.minWeight = minWeight;
    }
    
    public void setMaxWeight(int maxWeight) {
        this.maxWeight = maxWeight;
    }
}
