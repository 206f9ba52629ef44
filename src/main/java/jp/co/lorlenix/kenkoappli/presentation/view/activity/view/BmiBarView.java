/*
 * One column of the monthly BMI bar chart: a frame that inflates its own layout and shows the
 * week's BMI as text, a gauge scaled between the month's bounds, and the week's date range. The
 * graph fragment calls bind once per weekly record. Later it reads the bar's screen centre and its
 * model to move the selection line and show the week's details, and isEditable tells it which bars
 * accept a selection.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.DateUtils;
import app.model.WeeklyBmiModel;

/**
 * グラフ上のカラムバー
 */
public final class BmiBarView extends FrameLayout {
    @BindView(R.id.bmiValue)
    TextView mBmiValueView;
    @BindView(R.id.bmiGauge)
    BmiGaugeView mBmiGaugeView;
    @BindView(R.id.bmiDuration)
    TextView mDurationView;
    private WeeklyBmiModel weeklyBmiModel;

    public BmiBarView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        final View view = inflate(context, R.layout.activity_layout_bmi_single_bar, this);
        ButterKnife.bind(this, view);
    }

    /**
     * The caller supplies the gauge bounds, so every bar in a month shares one scale. When there
     * is no BMI, the value text is left untouched and the gauge gets all zeros instead of the
     * month's bounds.
     */
    void bind(final WeeklyBmiModel model, final float scaledMinBmi, final float scaledMaxBmi) {
        weeklyBmiModel = model;
        final Float bmi = model.getBmi();
        if (null != bmi) {
            final String bmiStr = String.format("%.1f", bmi);
            mBmiValueView.setText(bmiStr);
            mBmiGaugeView.setGauge(bmi, scaledMinBmi, scaledMaxBmi);
        } else {
            mBmiGaugeView.setGauge(0f, 0f, 0f);
        }
        final Pair<Calendar, Calendar> range = weeklyBmiModel.getRange();
        // %n puts each part on its own line, so the range shows as start date, wave dash and end
        // date on three lines.
        final String durationStr = String.format("%s%n～%n%s", DateUtils.formatBarDate(range.first), DateUtils.formatBarDate(range.second));
        mDurationView.setText(durationStr);
        invalidate();
    }

    /**
     * @return バーの絶対座標での中心X座標
     */
    float getAbsCenterPos() {
        final int[] location = new int[2];
        getLocationOnScreen(location);
        // Gives the centre X in screen coordinates; for example, a bar at screen x 300 with width
        // 80 gives 340. The fragment compares this value against the screen width.
        return location[0] + (getWidth() / 2f);
    }

    /**
     * Returns false until bind has run, because the model is still null.
     */
    boolean isEditable() {
        return null != weeklyBmiModel && weeklyBmiModel.hasBmiAndObjectiveBmi();
    }

    public WeeklyBmiModel getWeeklyBmiModel() {
        return weeklyBmiModel;
    }
}
