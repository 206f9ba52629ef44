/*
 * Shows one week as seven stamp views, Sunday first, inflated from a layout and bound with
 * ButterKnife in the constructor. setWeek labels the stamps with the seven dates of the week that
 * contains a given day. setData or setSteps clears every stamp and then fills the days that have a
 * step record. Stamps start empty, so a view that never receives data shows an empty week.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.weekly_steps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.List;

import app.model.StepCalorieModel;
import app.common.security.DateUtils;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.WeeklySteps;
import jp.co.neofirst.kenkoappli.R;

public class PremiumWeeklyStepPerformanceView extends FrameLayout {

    private static final String TAG = PremiumWeeklyStepPerformanceView.class.getSimpleName();

    /**
     * Index 0 is Sunday through 6 Saturday; setSteps indexes this list directly by day of week.
     */
    @BindViews({
            R.id.premium_organization_stamp_sunday,
            R.id.premium_organization_stamp_monday,
            R.id.premium_organization_stamp_tuesday,
            R.id.premium_organization_stamp_wednesday,
            R.id.premium_organization_stamp_thursday,
            R.id.premium_organization_stamp_friday,
            R.id.premium_organization_stamp_saturday
    })
    List<PremiumStampView> mStampViewList;

    public PremiumWeeklyStepPerformanceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View root = FrameLayout.inflate(context, R.layout.premium_organization_view_weekly_step_performance, this);
        ButterKnife.bind(this, root);

        resetStamps();
    }

    void resetStamps () {
        for (final PremiumStampView stampView : mStampViewList) {
            stampView.showEmpty();
        }
    }

    public void setData(final WeeklySteps weeklySteps) {
        final Iterable<StepCalorieModel> steps = weeklySteps.getSteps();

        setSteps(steps);
    }

    /**
     * Each record's getDayOfWeek must be 0 to 6, matching the list order; any other value makes
     * get throw IndexOutOfBoundsException. Clearing first means days absent from steps show empty,
     * and two records for the same day both reach that day's stamp, the later one last.
     */
    public void setSteps(final Iterable<StepCalorieModel> steps) {
        resetStamps();

        for ( final StepCalorieModel step : steps ) {
            final int dayOfWeek = step.getDayOfWeek();
            final PremiumStampView stampView = mStampViewList.get(dayOfWeek);
            stampView.setStepInfo(step);
        }
    }

    /**
     * A null calendar leaves the dates as they were. The calendar from getWeekStart is advanced
     * one day after each stamp, so the first (Sunday) stamp gets the week start and the seventh
     * gets the date six days later.
     */
    public void setWeek(final Calendar calendar) {
        if (calendar == null) {
            return;
        }

        final Calendar weekStart = DateUtils.getWeekStart(calendar);

        for ( final PremiumStampView stampView : mStampViewList ) {
            stampView.setDate(weekStart);
            // 次の日付に進める
            weekStart.add(Calendar.DATE, 1);
        }
    }
}
