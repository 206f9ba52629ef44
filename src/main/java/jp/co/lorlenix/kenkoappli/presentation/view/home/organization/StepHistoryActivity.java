/*
 * Shows past step history as pages in a ViewPager, backed by the shared StepHistoryManager. On
 * creation it loads the latest history, with a count of 4 and baseDate. When the user selects a
 * page near the end of the pager, it asks the presenter for an older 70-day block, with the range
 * bounded by computeRange. The presenter's showDailyRecords callback stores the records and then
 * requests the same range through loadRange. showCalories merges the calorie values in and
 * refreshes the pager.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization;

import android.os.Bundle;
import android.util.Pair;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.presenter.CalorieChartPresenter;
import app.presenter.CalorieChartView;
import app.presenter.HealthDataPresenter;

import app.common.security.DateUtils;
import app.common.security.ResourceUtils;

import app.model.StepCalorieModel;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.PastStepsFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.StepHistoryManager;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.StepsPagerAdapter;
import jp.co.neofirst.kenkoappli.R;

public final class StepHistoryActivity extends BaseHomeActivity
        implements CalorieChartView {

    @BindView(R.id.orgPastStepViewPager)
    ViewPager mViewPager;

    /**
     * rangeStart and rangeEnd hold the last range computed in loadPageAt, and refreshRange reads
     * them. previousRangeStart is one day before that start, and it stops the same block from
     * being requested again.
     */
    private Calendar rangeEnd;
    private Calendar rangeStart;
    private Calendar baseDate;
    private Calendar previousRangeStart;
    private CalorieChartPresenter presenter;
    private PagerAdapter pagerAdapter;

    /**
     * Reuses the range set by the last loadPageAt, so it must not run before one has been
     * computed.
     */
    private void refreshRange() {
        showBlockingProgress();
        presenter.loadRange(rangeStart, rangeEnd);
    }

    private void loadSteps() {
        // baseDate is reset here on creation and after each step sync. computeRange returns null
        // until this has run.
        baseDate = getCalendar();
        List<StepCalorieModel> items = HealthDataPresenter.getHistory(4, baseDate);
        StepHistoryManager.INSTANCE.loadSteps(items);
        pagerAdapter.notifyDataSetChanged();
    }

    private void loadPageAt(int position) {
        int count = pagerAdapter.getCount();
        // The trigger page is the second-to-last page when there are more than 2 pages, otherwise
        // the last one. For example, 5 pages give position 3, 2 pages give position 1, and an
        // empty pager gives -1, which no selection matches.
        count = count > 2 ? count - 2 : count - 1;
        // load older history only when the pager reaches its end
        if (position != count) return;
        // Without history the new block ends today with the time cleared; otherwise it ends the
        // day before the oldest held date.
        Calendar blockEnd = StepHistoryManager.INSTANCE.getOldestDate();
        if (blockEnd == null) {
            blockEnd = DateUtils.today();
            DateUtils.clearTime(blockEnd);
        } else {
            blockEnd.add(Calendar.DATE, -1);
        }
        Calendar blockStart = DateUtils.copy(blockEnd);
        // With block end day D, the start is D minus 70 days, a 71-day span counting both ends.
        blockStart.add(Calendar.DATE, -70);
        if (previousRangeStart != null) {
            // skip when the new range starts after the last requested one
            if (blockStart.after(previousRangeStart)) {
                return;
            } else {
                ResourceUtils.verifyRange(blockEnd, null, previousRangeStart);
            }
        }
        Pair<Calendar, Calendar> dates = computeRange(blockStart, blockEnd);
        // There is no request when baseDate is unset or the block ends before baseDate.
        if (dates == null) return;
        rangeStart = dates.first;
        rangeEnd = dates.second;
        // The next block starts 71 days earlier than this one, so it passes the skip check above.
        // A repeat of the same block starts after this value and is dropped.
        previousRangeStart = DateUtils.addDays(rangeStart, -1);
        showBlockingProgress();
        presenter.reloadRange(rangeStart, rangeEnd);
    }

    @Override
    public void showDailyRecords(List<StepCalorieModel> records) {
        // Closes the blocking progress shown by loadPageAt, then opens a new one in refreshRange
        // for the calorie request.
        dismissDialogs();
        StepHistoryManager.INSTANCE.loadSteps(records);
        pagerAdapter.notifyDataSetChanged();
        refreshRange();
    }

    @Override
    public void showCalories(Map<Calendar, Float> calories) {
        dismissDialogs();
        StepHistoryManager.INSTANCE.updateCalories(calories);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Returns null when baseDate is unset or end is before baseDate. Otherwise end is clamped with
     * baseDate as a bound, and start is clamped between baseDate and that clamped end.
     */
    public Pair<Calendar, Calendar> computeRange(Calendar start, Calendar end) {
        if (baseDate == null) return null;
        if (end.before(baseDate)) return null;
        Calendar clampedEnd = ResourceUtils.clampDate(end, baseDate, null);
        start = ResourceUtils.clampDate(start, baseDate, clampedEnd);
        return new Pair<>(start, clampedEnd);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onStepSyncFinished() {
        loadSteps();
    }

    @Override
    protected void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        // Only a fresh start clears the shared manager and schedules a sync. When the activity is
        // recreated from saved state, the history already held is kept.
        if (savedBundle == null) {
            StepHistoryManager.INSTANCE.clear();
            scheduleDeviceSync();
        }

        setContentView(R.layout.organization_activity_step_history);
        ButterKnife.bind(this);
        // The adapter must be set before loadSteps at the end, because loadSteps notifies it of
        // changes.
        pagerAdapter = new StepsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Neighbouring pages are refreshed first, then the activity decides whether to
                // load an older block for this position.
                PastStepsFragment.refreshAdjacentPages(position);
                forwardPageSelected(StepHistoryActivity.this, position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        presenter = new CalorieChartPresenter(this, this);
        loadSteps();
    }

    /**
     * Bound to the back view by the generated ViewBinder.
     */
    @OnClick(R.id.orgPastStepsBack)
    void onBackClicked() {
        finish();
    }

    /**
     * A static forwarder that lets the anonymous page listener reach the private loadPageAt.
     */
    static void forwardPageSelected(StepHistoryActivity activity, int position) {
        activity.loadPageAt(position);
    }
}
