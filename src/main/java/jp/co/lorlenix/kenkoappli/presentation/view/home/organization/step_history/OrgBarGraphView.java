/*
 * Draws one week of step history as seven tappable bars with a date row, a month label, an
 * objective line and a crown where that line starts. setWeeklySteps fills the dates, the line
 * graph and each bar. Bars report the selected bar's steps and position to the selected-steps
 * view, and the line graph reports its start height to the crown. Both links are wired in the
 * constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.List;

import app.common.security.DateUtils;
import app.model.StepCalorieModel;
import jp.co.neofirst.kenkoappli.R;

public final class OrgBarGraphView extends FrameLayout {

    @BindViews({R.id.orgBarSunday, R.id.orgBarMonday, R.id.orgBarTuesday, R.id.orgBarWednesday, R.id.orgBarThursday, R.id.orgBarFriday, R.id.orgBarSaturday})
    List<OrgBarView> mBarViews;
    @BindViews({R.id.orgDaySunday, R.id.orgDayMonday, R.id.orgDayTuesday, R.id.orgDayWednesday, R.id.orgDayThursday, R.id.orgDayFriday, R.id.orgDaySaturday})
    List<OrgBarGraphDayView> mDayViews;
    @BindView(R.id.orgLineGraph)
    OrgLineGraphView        mLineGraphView;
    @BindView(R.id.pastSelectedSteps)
    SelectedStepsView       mSelectedStepsView;
    @BindView(R.id.orgObjectiveCrown)
    ObjectiveCrownView      mObjectiveCrownView;
    @BindView(R.id.orgBarGraphMonth)
    TextView                mMonthView;

    public OrgBarGraphView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final View view = inflate(context, R.layout.organization_view_bar_graph, this);
        ButterKnife.bind(this, view);

        // 下準備
        this.mLineGraphView.setListener(this.mObjectiveCrownView);
        // Every bar shares the one selected-steps view as its listener, so that view shows
        // whichever bar reported last.
        for (final OrgBarView barView : this.mBarViews) {
            barView.setListener(this.mSelectedStepsView);
        }

        this.setClipChildren(false);
    }

    /**
     * Labels the week from its start day, and MONTH is zero-based. A week starting on the 29th of
     * a 31-day month shows that month and the days 29, 30, 31, 1, 2, 3 and 4.
     */
    private void setDate(final Calendar date) {
        // 週の開始日を取得
        final Calendar weekStart = DateUtils.getStartOfWeek(date);

        // 「月」を設定
        final String monthStr = Integer.toString(weekStart.get(Calendar.MONTH) + 1);
        this.mMonthView.setText(monthStr);

        // 日付格納
        for (final OrgBarGraphDayView dayView : this.mDayViews) {
            dayView.setDay(weekStart);
            // Advances weekStart in place, so the order of mDayViews decides which label gets
            // which date.
            weekStart.add(Calendar.DATE, 1);
        }
    }

    /**
     * Viewを再描画する
     */
    public void refresh() {
        for (final OrgBarView barView : this.mBarViews) {
            barView.refresh();
        }
    }

    @OnClick({R.id.orgBarSunday, R.id.orgBarMonday, R.id.orgBarTuesday, R.id.orgBarWednesday, R.id.orgBarThursday, R.id.orgBarFriday, R.id.orgBarSaturday})
    void onBarClicked(final View barView) {
        // A bar with zero steps or no data cannot be selected, and the current selection stays as
        // it is.
        if (((OrgBarView) barView).getSteps() <= 0) {
            return;
        }

        // Selection is exclusive. The tapped bar becomes selected and reports, while the others
        // deselect without notifying.
        for (final OrgBarView current : this.mBarViews) {
            current.setBarSelected(current == barView);
        }
    }

    @OnClick({R.id.orgDaySunday, R.id.orgDayMonday, R.id.orgDayTuesday, R.id.orgDayWednesday, R.id.orgDayThursday, R.id.orgDayFriday, R.id.orgDaySaturday})
    void onDayClicked(final View dayView) {
        final int idx = this.mDayViews.indexOf(dayView);
        // The label's index picks the bar for the same weekday. A day whose bar has no steps is
        // ignored.
        if (this.mBarViews.get(idx).getSteps() <= 0) {
            return;
        }

        int i = 0;
        for (final OrgBarGraphDayView current : this.mDayViews) {
            this.mBarViews.get(i++).setBarSelected(current == dayView);
        }
    }

    /**
     * 週間歩数の情報を設定する
     *
     * @param weeklySteps 週間歩数の情報
     */
    void setWeeklySteps(final WeeklySteps weeklySteps) {
        // 日付を設定
        this.setDate(weeklySteps.getWeekStart());

        // 折れ線設定
        this.mLineGraphView.setWeeklySteps(weeklySteps);

        // Shared by the line graph and every bar, so bar heights and the objective line use the
        // same scale.
        int maxValue = weeklySteps.getMaxValue();

        for (final StepCalorieModel stepValue : weeklySteps.getSteps()) {
            final int dayOfWeek = stepValue.getDayOfWeek();
            // getDayOfWeek is used directly as the index, so it must lie between 0 (Sunday) and 6.
            final OrgBarView barView = this.mBarViews.get(dayOfWeek);
            // bind refreshes the bar, so after this loop the bar holding today's model is selected
            // and reports its steps.
            barView.bind(stepValue, maxValue);
        }
    }

    /**
     * 歩数表示を非表示に切り替える
     */
    public void hideSelection() {
        this.mSelectedStepsView.hide();
    }
}
