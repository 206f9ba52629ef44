/*
 * Detail panel for the week picked in the graph: shows the week's date range, BMI and weight,
 * places a triangle pointer under the chosen bar, and offers weight input. bind receives the
 * selected model and the bar's screen X. The input button is enabled only for the store's latest
 * record, whose labels also get a prefix. A button click asks the hosting BmiHistoryActivity to
 * open the weight dialog.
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
import butterknife.OnClick;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiRecordStore;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.DateUtils;
import app.common.security.ResourceUtils;

import app.model.WeeklyBmiModel;

/**
 * Weeklyのbmi定性情報
 */
public final class WeeklyBmiInfoView extends FrameLayout {
    @BindView(R.id.selectedDuration)
    TextView mDurationView;
    @BindView(R.id.selectedBmi)
    TextView mBmiView;
    @BindView(R.id.selectedWeight)
    TextView mWeightView;
    @BindView(R.id.bmiWeightInputButton)
    TextView mWeightInputButton;
    @BindView(R.id.bmiTriangleView)
    TriangleView mTriangleView;

    public WeeklyBmiInfoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final View layout = inflate(context, R.layout.activity_layout_weekly_bmi_info, this);
        ButterKnife.bind(this, layout);
    }

    /**
     * A null model leaves every view as it was, including the triangle.
     */
    public void bind(final WeeklyBmiModel weeklyBmiModel, final float triangleTargetX) {
        if (null == weeklyBmiModel) {
            return;
        }

        final Pair<Calendar, Calendar> duration = weeklyBmiModel.getRange();
        // Puts both dates on one line separated by a wave dash, unlike the bar's three-line
        // format.
        final String periodStr = String.format("%s 〜 %s", DateUtils.formatInfoDate(duration.first), DateUtils.formatInfoDate(duration.second));
        mDurationView.setText(periodStr);
        String selectedBmi;
        final Float bmi = weeklyBmiModel.getBmi();
        // A missing value shows as dashes rather than as 0.
        if (null == bmi) {
            selectedBmi = "BMI：----";
        } else {
            selectedBmi = String.format("BMI：%.1f", bmi);
        }

        String selectedWeight;
        final Float weight = weeklyBmiModel.getWeight();
        if (null == weight) {
            selectedWeight = "体重：----";
        } else {
            // Rounds to one decimal, for example 62.46 shows as 62.5 kg.
            selectedWeight = String.format("体重：%.01f kg", weight);
        }

        final BmiRecordStore bmiRecordStore = BmiRecordStore.INSTANCE;
        // Only the store's latest record enables weight input and gets the "前回" prefix. The
        // match relies on WeeklyBmiModel.equals.
        if (weeklyBmiModel.equals(bmiRecordStore.getLatestRecord())) {
            // Past weeks instead get a disabled button with a message, so weight can be entered
            // only for the latest week.
            mWeightInputButton.setEnabled(true);
            mWeightInputButton.setText(R.string.bmi_input_weight);
            selectedBmi = "前回" + selectedBmi;
            selectedWeight = "前回" + selectedWeight;
        } else {
            mWeightInputButton.setEnabled(false);
            mWeightInputButton.setText(R.string.bmi_not_allow_past_weight_change);
        }

        // These texts are set after the prefix step, so the latest record shows the prefixed
        // values.
        mBmiView.setText(selectedBmi);
        mWeightView.setText(selectedWeight);

        // Passed on unchanged; TriangleView treats a negative X as unset.
        mTriangleView.setPosition(triangleTargetX);
    }

    /**
     * The cast requires the activity that ResourceUtils finds for this view to be a
     * BmiHistoryActivity.
     */
    @OnClick(R.id.bmiWeightInputButton)
    void onWeightInputClicked() {
        ((BmiHistoryActivity) ResourceUtils.getActivity(this)).showWeightInputDialog();
    }
}
