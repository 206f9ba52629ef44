/*
 * Weight picker made of an integer wheel and a tenths wheel, with labels that show the combined
 * weight and its BMI. setValues stores the height and splits a weight across the two wheels. Every
 * wheel change recomputes the weight from both wheels and refreshes the labels.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import util.BmiCalculator;

import jp.co.neofirst.kenkoappli.R;

/**
 * 体重入力に使用するピッカーを実現するビュー。
 */
public final class WeightInputPicker extends FrameLayout implements NumberPicker.OnValueChangeListener {

    @BindView(R.id.weightInputCurrentWeight)
    /* package */ TextView mCurrentWeight;
    @BindView(R.id.weightInputCurrentBmi)
    /* package */ TextView mCurrentBmi;

    @BindView(R.id.integerPartPicker)
    /* package */ NumberPicker mIntegerPartPicker;
    @BindView(R.id.decimalPointPartPicker)
    /* package */ NumberPicker mDecimalPointPartPicker;

    /**
     * This is zero until setValues runs, and it is used only for the BMI label.
     */
    private float height;

    public WeightInputPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        // ピッカー用のテーマを適用してレイアウトを構築する
        context.setTheme(R.style.WeightPickerTheme);

        // The picker theme is in force only while the layout inflates; the same context is then
        // set back to the app theme.
        View view = inflate(context, R.layout.common_view_weight_input_picker, this);
        ButterKnife.bind(this, view);

        // テーマを戻す
        context.setTheme(R.style.AppTheme);

        mIntegerPartPicker.setMinValue(0);
        // The integer part runs from 0 to 300 and is combined with the tenths wheel below it.
        mIntegerPartPicker.setMaxValue(300);
        mIntegerPartPicker.setOnValueChangedListener(this);

        // Index i of the tenths wheel shows .i, so the wheel's value equals the tenths digit.
        mDecimalPointPartPicker.setDisplayedValues(decimalLabels);
        mDecimalPointPartPicker.setMinValue(0);
        mDecimalPointPartPicker.setMaxValue(9);
        mDecimalPointPartPicker.setOnValueChangedListener(this);
    }

    private static final String[] decimalLabels = {".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9"};

    /**
     * 初期値をセットする。
     *
     * @param weight 本人の体重
     * @param height 本人の身長
     */
    void setValues(float weight, float height) {
        this.height = height;

        int intPart = (int) weight;
        // Example: 62.5 gives an integer part of 62 and (int)625 % 10 = 5. Digits beyond the first
        // decimal are dropped, not rounded.
        int decimalPart = (int) (weight * 10) % 10;

        mIntegerPartPicker.setValue(intPart);
        mDecimalPointPartPicker.setValue(decimalPart);

        updateDisplay();
    }

    /**
     * The locale is captured once, when the class loads, so later changes to the default locale do
     * not affect formatting.
     */
    private static final Locale locale = Locale.getDefault();


    /**
     * 体重表示を更新する。
     */
    private void updateDisplay() {
        float weight = getWeight();
        String weightText = String.format(locale, "%.1f", weight);
        mCurrentWeight.setText(weightText);
        String bmiText = String.format(locale, "BMI: %.1f", BmiCalculator.calculate(weight, height));
        mCurrentBmi.setText(bmiText);
    }

    float getWeight() {
        int intPart = mIntegerPartPicker.getValue();
        int decimalPart = mDecimalPointPartPicker.getValue();
        // Example: wheels set to 62 and 5 give 62 + 0.5 = 62.5.
        return intPart + decimalPart / 10.0F;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        updateDisplay();
    }

}
