/*
 * Shows a titled value that the user edits through a NumberPickerDialog. The constructor inflates
 * the layout, binds the two text views, and reads the title, bounds and unit from XML attributes.
 * A tap opens the picker seeded with the current value and bounds. Only onConfirmed writes a
 * picked value back, through setValue, which stores it and redraws the text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.styles.StyleableAttributes;
import jp.co.lorlenix.kenkoappli.presentation.dialog.NumberPickerDialog;
import jp.co.neofirst.kenkoappli.R;

public final class GuideNumericInput extends FrameLayout implements NumberPickerDialog.NumberPickerListener {
    private static final String simpleName = GuideNumericInput.class.getSimpleName();
    private final String title;
    private final int minValue;
    private final int maxValue;
    private final String unit;

    /**
     * Starts at 0 until setValue runs, so the first picker opens at 0.
     */
    private float value;

    @BindView(R.id.guideNumericTitle)
    TextView mTitleView;

    @BindView(R.id.guideNumericValue)
    TextView mValueView;

    public GuideNumericInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.initial_view_premium_guide_numeric_input, this);
        ButterKnife.bind(this, view);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.guideNumericInputAttrs);
        // Index 3 is read as the title, 1 and 0 as the lower and upper bounds (each 0 when
        // absent), and 2 as the unit.
        title = typedArray.getString(3);
        minValue = typedArray.getInt(1, 0);
        maxValue = typedArray.getInt(0, 0);
        unit = typedArray.getString(2);
        typedArray.recycle();

        mTitleView.setText(title);
    }

    @OnClick(R.id.guideNumericValue)
    void onClick() {
        // Requires the view's context to be an Activity; the cast throws otherwise.
        Activity activity = (Activity) getContext();

        new NumberPickerDialog(activity, title, value, minValue, maxValue, this)
                .show(activity);
    }

    @Override
    public void onValueChanged() {

    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onConfirmed(float value) {
        setValue(value);
    }

    void setValue(float value) {
        this.value = value;
        // Prints one decimal in the default locale, then the unit. With unit cm, 170.25f shows as
        // 170.3 cm; a missing unit prints as null.
        String text = String.format("%.1f %s", value, unit);
        mValueView.setText(text);
    }

    float getValue() {
        return value;
    }
}
