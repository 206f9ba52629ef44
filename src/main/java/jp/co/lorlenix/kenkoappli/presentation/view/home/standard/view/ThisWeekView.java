/*
 * An abstract lower section that shows today's steps, calories and remaining steps, plus the
 * gauge. bindWeek takes today's model from the card model and passes its numbers to updateSummary,
 * or passes zeros when either model is null. A gauge animation requested while the section is
 * hidden is held back by a flag, and onShown starts it. Subclasses provide loading, showing and
 * hiding of content, reset and the achieved display; reload and resetView only delegate to them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.security.ResourceUtils;
import app.common.session.BaseActivity;
import app.model.DailyStepModel;
import app.model.StampCardModel;

import jp.co.neofirst.kenkoappli.R;

/**
 * スタンプカード下段　歩数指標表示部
 */
public abstract class ThisWeekView extends ShowHideFrameLayout {
    private static final String TAG = ThisWeekView.class.getName();

    @BindView(R.id.stepAndCalorieFrame)
    View mStepAndCalorieFrame;
    @BindView(R.id.homeStepsValue)
    TextView mStepsView;
    @BindView(R.id.homeCalorieValue)
    TextView mCalorieView;
    @BindView(R.id.homeRemainingSteps)
    TextView mRemainingStepsView;
    @BindView(R.id.stepGaugeView)
    StepGaugeView mStepGaugeView;
    /**
     * True between onShown and onHidden.
     */
    private boolean visible;
    /**
     * Set when bindWeek asks for an animation while the section is hidden, and cleared once the
     * animation starts.
     */
    private boolean animationPending;

    public ThisWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 目標達成状態の表示を更新
     */
    protected abstract void setAchieved(boolean achieved);

    protected abstract void loadData();
    protected abstract void showContent();
    protected abstract void hideContent();
    protected abstract void onReset();

    abstract void onDataChanged();

    void reload() {
        loadData();
    }

    /**
     * 各種表示を更新
     */
    private void updateSummary(int steps, int targetSteps, int calorie) {

        String stepsText = Integer.toString(steps);
        String calorieText = Integer.toString(calorie);

        // A target of 8000 with 5000 steps leaves 3000 to show. With 9000 steps the result is
        // -1000, which counts as achieved.
        int remainingSteps = targetSteps - steps;
        String remainingStepsText;
        final boolean achieved;

        // This check comes before the remaining-steps test, because 0 steps against a 0 target
        // would otherwise give 0 remaining and count as achieved.
        if (steps == 0 && targetSteps == 0) {
            // 歩数が0、目標歩数が0ならデータなし表示、目標未達成扱い
            remainingStepsText = getContext().getString(R.string.home_no_data_number);
            achieved = false;
        } else if (remainingSteps <= 0) {
            achieved = true;
            remainingStepsText = null; // nullなら後でviewをINVISIBLEにする
        } else {
            achieved = false;
            remainingStepsText = Integer.toString(remainingSteps);
        }

        setAchieved(achieved);
        mStepsView.setText(stepsText);
        mCalorieView.setText(calorieText);
        if (remainingStepsText == null) {
            // INVISIBLE keeps the view's layout space, so the neighbouring views do not shift.
            mRemainingStepsView.setVisibility(INVISIBLE);
        } else {
            mRemainingStepsView.setVisibility(VISIBLE);
            mRemainingStepsView.setText(remainingStepsText);
        }

        // A target of zero or less gives an empty gauge.
        mStepGaugeView.setStepProgress(steps, targetSteps);
    }

    @OnClick(R.id.homeCalorieValue)
    void onCalorieClicked() {
        showCalorieDetail();
    }

    /**
     * カロリーの説明画面表示
     */
    private void showCalorieDetail() {
        // The host activity has to be a BaseActivity, or this cast throws.
        BaseActivity activity = (BaseActivity)ResourceUtils.getActivity(this);
        activity.showCalorieInfo();
    }

    void onShown() {
        visible = true;
        // The held-back animation starts here, before the content is shown.
        if (animationPending) {
            mStepGaugeView.startAnimation();
            animationPending = false;
        }
        showContent();
    }

    void onHidden() {
        visible = false;
        hideContent();
    }

    /**
     * 当日の歩数・カロリーとゲージ表示
     */
    final void bindWeek(StampCardModel stampCardModel, boolean animated) {
        if (stampCardModel == null) {
            // Zeros show the no-data text. The early return also skips any requested animation.
            updateSummary(0, 0, 0);
            return;
        }

        DailyStepModel dailyStepModel = stampCardModel.getTodayStep();
        if (dailyStepModel == null) {
            updateSummary(0, 0, 0);
            return;
        }

        int steps = dailyStepModel.getStepCountInt();
        int targetSteps = dailyStepModel.getTargetStepsInt();
        int calorie = dailyStepModel.getCalorieInt();
        updateSummary(steps, targetSteps, calorie);
        if (animated) {
            // When the section is visible the gauge animates right away; otherwise the request
            // waits for onShown.
            if (visible) {
                mStepGaugeView.startAnimation();
                animationPending = false;
            } else {
                animationPending = true;
            }
        }
    }

    void resetView() {
        onReset();
    }
}
