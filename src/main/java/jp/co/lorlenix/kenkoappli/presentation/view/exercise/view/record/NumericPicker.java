package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * One digit (0 to 9) of the exercise input dialog. The dialog reads and writes the digits
 * through getValue and setValue and hides the digits an exercise does not use.
 */
public final class NumericPicker extends NumberPicker {

    public NumericPicker(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Each picker is limited to one decimal digit, 0 to 9. Larger values are made from several
        // pickers.
        setMinValue(0);
        setMaxValue(9);
    }
}
