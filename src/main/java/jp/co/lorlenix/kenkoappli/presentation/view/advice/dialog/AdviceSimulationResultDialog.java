/*
 * Shows a simulation result: a BMI value with its icon, plus either a health age or a health type
 * label with its icon. Each factory fills the arguments bundle with a different set of keys.
 * onViewCreated then picks the health-age or health-type display by whether the health age is
 * present, using -1 as the missing marker. Touches on the container are forwarded to the touch
 * listener when one is set, and the dialog closes on a textView2 click or a dismiss request.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.HealthTypeResources;

import jp.co.neofirst.kenkoappli.R;

/**
 * シミュレーション結果ダイアログ
 *
 */
public final class AdviceSimulationResultDialog extends AdviceCommonDialog {

    private static final String PARAM_BMI = "param_bmi";
    private static final String PARAM_AGE = "param_age";
    private static final String PARAM_HEALTH_AGE = "param_health_age";
    private static final String PARAM_HEALTH_TYPE = "param_health_type";

    @BindView(R.id.container)
    RelativeLayout containerLayout;

    @BindView(R.id.img_health_bmi)
    ImageView imgHealthBmi;

    @BindView(R.id.txt_health_bmi)
    TextView txtHealthBmi;

    @BindView(R.id.img_health_age)
    ImageView imgHealthAge;

    @BindView(R.id.txt_health_age)
    TextView txtHealthAge;

    private TouchListener listener;

    public AdviceSimulationResultDialog() {
    }

    /**
     * putFloat unboxes healthAge, so it must not be null. age is compared with it later to choose
     * the icon.
     */
    public static AdviceSimulationResultDialog newInstanceWithHealthAge(
            float bmi,
            float age,
            Float healthAge) {

        AdviceSimulationResultDialog fragment = new AdviceSimulationResultDialog();
        Bundle args = new Bundle(3);
        args.putFloat(PARAM_BMI, bmi);
        args.putFloat(PARAM_AGE, age);
        args.putFloat(PARAM_HEALTH_AGE, healthAge);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * putInt unboxes healthType, so it must not be null. No health-age key is stored, which sends
     * onViewCreated to the health-type branch.
     */
    public static AdviceSimulationResultDialog newInstanceWithHealthType(
            float bmi,
            Integer healthType) {

        AdviceSimulationResultDialog fragment = new AdviceSimulationResultDialog();
        Bundle args = new Bundle(2);
        args.putFloat(PARAM_BMI, bmi);
        args.putInt(PARAM_HEALTH_TYPE, healthType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.advice_fragment_dialog_simulation_result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        float bmi = args.getFloat(PARAM_BMI);
        // Absent keys read as -1 for the ages and 0 for the type. For a dialog from
        // newInstanceWithHealthType, healthAge is -1 and age goes unused.
        float age = args.getFloat(PARAM_AGE, -1f);
        float healthAge = args.getFloat(PARAM_HEALTH_AGE, -1f);
        int healthType = args.getInt(PARAM_HEALTH_TYPE, 0);

        // 末尾の1文字を小さく表示する
        if (Float.compare(healthAge, -1F) != 0) {
            String showAge = String.format(getActivity().getString(R.string.advice_age), healthAge);
            RelativeSizeSpan currentStringSize = new RelativeSizeSpan(0.3F);
            Spannable resultString = Spannable.Factory.getInstance().newSpannable(showAge);
            resultString.setSpan(currentStringSize, showAge.length() - 1, showAge.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtHealthAge.setText(resultString, TextView.BufferType.SPANNABLE);

            // Example: age 45 with healthAge 40 takes the first branch and gets icon 03. 40 with
            // 40 gets icon 02, and 35 with 40 falls through to icon 01.
            if (age > healthAge) {
                // 健康年齢が実際の年齢より小さい場合は良い時のアイコンを設定する
                imgHealthAge.setBackgroundResource(R.drawable.animation_my_med_icon_age03);
            } else if (Float.compare(age, healthAge) == 0) {
                // 健康年齢が実際の年齢と等しい場合は普通のアイコンを設定する
                imgHealthAge.setBackgroundResource(R.drawable.animation_my_med_icon_age02);
            } else {
                // 健康年齢が実際の年齢より大きい場合のアイコンを設定する
                imgHealthAge.setBackgroundResource(R.drawable.animation_my_med_icon_age01);
            }

        } else {

            final int RESOURCE_ID;
            // Type 1 maps to the high text with icon 01, and 0 maps to the middle text with icon
            // 02. Any other value, such as 2 or -1, gets the low text with icon 03. A bundle
            // without the type key reads 0 and gets the middle pair.
            if (healthType == 1) {
                RESOURCE_ID = R.string.advice_healthage_high;
            } else if (healthType == 0) {
                RESOURCE_ID = R.string.advice_healthage_middle;
            } else {
                RESOURCE_ID = R.string.advice_healthage_low;
            }

            final int ICON;
            if (healthType == 1) {
                ICON = R.drawable.animation_my_med_icon_age01;
            } else if (healthType == 0) {
                ICON = R.drawable.animation_my_med_icon_age02;
            } else {
                ICON = R.drawable.animation_my_med_icon_age03;
            }

            imgHealthAge.setBackgroundResource(ICON);
            txtHealthAge.setText(RESOURCE_ID);

        }

        HealthTypeResources.startAnimation(imgHealthAge);

        // 健康BMI
        if (bmi < 18) {
            // 痩せすぎ
            imgHealthBmi.setBackgroundResource(R.drawable.animation_my_med_icon_bmi02);
        } else if (18 <= bmi && bmi < 27) {
            // 普通
            imgHealthBmi.setBackgroundResource(R.drawable.animation_my_med_icon_bmi01);
        } else {
            // 肥満
            imgHealthBmi.setBackgroundResource(R.drawable.animation_my_med_icon_bmi03);
        }

        // The BMI ranges above are: below 18, then 18 up to but not including 27, then everything
        // else. So 17.9 gets icon 02, 26.9 gets icon 01, and 27.0 gets icon 03. NaN fails both
        // tests and also gets icon 03.
        HealthTypeResources.startAnimation(imgHealthBmi);
        // String.valueOf prints the float unrounded, for example 22.5 as "22.5" and 22 as "22.0".
        txtHealthBmi.setText(String.valueOf(bmi));

        containerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is forwarded. Returning false leaves the event unconsumed, so
                // the container's own touch handling still runs.
                if (listener != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                    listener.onTouch(event);
                }
                return false;
            }
        });
    }

    @Override
    public void onDismissRequested() {
        dismiss();
    }

    @OnClick(R.id.textView2)
    void onClick() {
        dismiss();
    }
}
