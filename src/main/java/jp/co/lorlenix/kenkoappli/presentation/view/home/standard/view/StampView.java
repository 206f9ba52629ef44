/*
 * An abstract view that shows one day's stamp. bindData stores the day's model, writes the date
 * and the weekday, and sorts the day into a StampState. That state then goes to a subclass show
 * hook and to the in-progress animation. A day counts as past only when it is expired and not
 * today; every other day uses the today rules, which also need the week's past-step flag.
 * Subclasses provide the weekday display, the four state presentations and the animation drawable.
 * The constructor always inflates home_view_stamp_disney, whatever the subclass.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import app.common.security.DateUtils;
import app.model.DailyStepModel;

import jp.co.neofirst.kenkoappli.R;

/**
 * スタンプカード本体(1週間分)
 */
public abstract class StampView extends FrameLayout {
    private static final String CLASS_NAME = StampView.class.getName();

    @BindView(R.id.stampContainer)
    View mContainer;
    @BindView(R.id.stampDayOfWeek)
    TextView mDayOfWeekView;
    @BindView(R.id.stampStepValue)
    TextView mStepValueView;
    @BindView(R.id.stampDate)
    TextView mDateView;
    @BindView(R.id.stampAnimationView)
    View mAnimationView;

    private enum StampState {
        ACHIEVED,                // 達成
        TODAY_NOT_ACHIEVED,      // 途中
        PAST_NOT_ACHIEVED,       // 未達成
        NO_DATA,                 // データなし
        ;
    }

    /**
     * Set by bindData before any helper runs; the helpers read it without a null check.
     */
    protected DailyStepModel data;

    public StampView(Context _context) {
        super(_context);
        View view = FrameLayout.inflate(_context, R.layout.home_view_stamp_disney, this);
        ButterKnife.bind(this, view);
    }

    protected abstract int getNotAchieveAnimation();

    protected abstract void setDayOfWeek(int dayIndex);

    /**
     * 日付と曜日の表示を更新
     */
    private void updateDate() {
        if (mStepValueView == null) return;

        String strDate = getDateText();
        mDateView.setText(strDate);
        int yearInt = data.getYear();
        int monthInt = data.getMonth();
        int dateInt = data.getDayOfMonth();
        Calendar nowCal = Calendar.getInstance();
        // Calendar months start at 0, so a model month of 3 becomes index 2, which is March.
        nowCal.set(yearInt, monthInt - 1, dateInt);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the subtraction gives 0 for
        // Sunday through 6 for Saturday.
        int dayOfWeek = nowCal.get(Calendar.DAY_OF_WEEK) - 1;
        setDayOfWeek(dayOfWeek);
    }

    /**
     * 本日目標未達の場合のアニメーション表示
     */
    private void setNotAchieveAnimation(StampState animState) {
        if (animState == StampState.TODAY_NOT_ACHIEVED) {
            // The drawable has to implement Animatable, or the cast below throws.
            int backgroundImage = getNotAchieveAnimation();
            mAnimationView.setBackgroundResource(backgroundImage);
            mAnimationView.setVisibility(VISIBLE);
            Animatable animatable = (Animatable)mAnimationView.getBackground();
            // A running animation is stopped first, so start plays it again from the start instead
            // of leaving it as it was.
            if (animatable.isRunning()) {
                animatable.stop();
            }
            animatable.start();
        } else {
            // Clearing the background releases the drawable of any earlier in-progress state when
            // the view is bound again.
            mAnimationView.setBackground(null);
            mAnimationView.setVisibility(INVISIBLE);
        }
    }

    private String getDateText() {
        // Month 3, day 7 gives "3/7", with no zero padding.
        return data.getMonth() + "/" + data.getDayOfMonth();
    }

    private StampState resolvePastState() {
        Integer stepValue = data.getStepCount();
        final StampState resultState;
        // For NO_DATA the step text is not written, so whatever text the view held before stays.
        if (stepValue == null) {
            resultState = StampState.NO_DATA;
        } else {
            final String strVal = Integer.toString(stepValue);
            mStepValueView.setText(strVal);

            // Whether the target was reached comes from the model, not from comparing the count
            // here.
            if (data.isTargetReached()) {
                resultState = StampState.ACHIEVED;
            } else {
                resultState = StampState.PAST_NOT_ACHIEVED;
            }
        }
        return resultState;
    }

    /**
     * Missing steps or a missing target give NO_DATA. Only when hasPastStep is true can today's
     * state be ACHIEVED, which is the one case that shows the count, or TODAY_NOT_ACHIEVED.
     */
    private StampState resolveTodayState(boolean hasPastStep) {
        Integer stepValue = data.getStepCount();
        Integer targetValue = data.getTargetSteps();
        final StampState resultState;
        if (stepValue == null || targetValue == null) {
            resultState = StampState.NO_DATA;
        } else {
            // 週に過去の日が無い場合
            if (!hasPastStep) {
                resultState = StampState.NO_DATA;
            } else {
                if (data.isTargetReached()) {
                    // The today rules write the count only for ACHIEVED, so an unfinished today
                    // leaves the text unchanged.
                    final String strVal = Integer.toString(stepValue);
                    mStepValueView.setText(strVal);
                    resultState = StampState.ACHIEVED;
                } else {
                    resultState = StampState.TODAY_NOT_ACHIEVED;
                }
            }
        }
        return resultState;
    }

    protected abstract void showAchieved();
    protected abstract void showTodayNotAchieved();
    protected abstract void showPastNotAchieved();
    protected abstract void showNoData();

    private void setViewCondition(StampState state) {
        // There is no default branch; all four states have their own hook.
        switch (state) {
            case ACHIEVED:
                showAchieved();
                break;
            case TODAY_NOT_ACHIEVED:
                showTodayNotAchieved();
                break;
            case PAST_NOT_ACHIEVED:
                showPastNotAchieved();
                break;
            case NO_DATA:
                showNoData();
                break;
        }
    }

    /**
     * 設定された日のデータとスタンプ画像表示
     */
    final void bindData(DailyStepModel _data, boolean hasPastStep) {
        data = _data;
        updateDate();

        final StampState currentState;
        // An expired model dated today still takes the today branch, so today can show the
        // in-progress state.
        if (data.isExpired() && !DateUtils.isToday(data.getDate())) {
            currentState = resolvePastState();
        } else {
            currentState = resolveTodayState(hasPastStep);
        }

        // 表示変更
        setViewCondition(currentState);
        // The show hook runs first, and then the animation view is set; only TODAY_NOT_ACHIEVED
        // makes it visible.
        setNotAchieveAnimation(currentState);
    }
}
