/*
 * Shows the step history as a dialog of pages in a ViewPager, loading older weeks as the user
 * pages back. onViewCreated builds the adapter and presenter, then loadSteps fills the shared
 * StepHistoryManager.INSTANCE with an initial history and refreshes the adapter. When a page near
 * the end is selected, loadRangeForPage works out an older date range and asks the presenter for
 * it. The presenter answers through showDailyRecords and showCalories, which store into the same
 * manager and refresh the pager. startDate, rangeStart, rangeEnd and earliestLoaded carry the
 * loading state between these calls.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.weekly_steps;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.session.BaseActivity;
import app.common.model.AuthFlow;
import app.common.model.ScreenFeature;
import app.common.model.ScreenNavigation;
import app.model.AccountStatusMessage;
import app.model.DialogModel;
import app.model.StepCalorieModel;
import app.model.UserProfileModel;
import app.presenter.CalorieChartPresenter;
import app.presenter.CalorieChartView;
import app.presenter.HealthDataPresenter;
import app.common.security.DateUtils;
import app.common.security.ResourceUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.StepHistoryManager;
import jp.co.neofirst.kenkoappli.R;

import adapter.StepPagerAdapter;

/**
 * 履歴ダイアログクラス
 *
 */
public class PremiumWeeklyStepsDialog extends DialogFragment implements CalorieChartView {
    public static final String CLASS_NAME = PremiumWeeklyStepsDialog.class.getName();
    /**
     * Position reported by the last onPageScrolled call; showPreviousPage and showNextPage step
     * from it.
     */
    private int currentPage;

    /**
     * Set by loadSteps; computeRange returns null until it is set and never lets a range begin
     * before it.
     */
    private Calendar startDate;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    /**
     * The day before the start of the last requested range; a later range whose start falls after
     * it is skipped as already requested.
     */
    private Calendar earliestLoaded;

    private StepPagerAdapter pagerAdapter;

    private CalorieChartPresenter presenter;

    @BindView(R.id.premium_step_performance_view_pager)
    ViewPager viewPager;

    /**
     * オーバーライド
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater
                .inflate(R.layout.premium_weekly_steps_dialog, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Stores the records in the shared manager and redraws the pages, then asks the presenter
     * again for rangeStart to rangeEnd, the range last set by loadRangeForPage (both null if none
     * has been set yet).
     */
    @Override
    public void showDailyRecords(List<StepCalorieModel> items) {
        StepHistoryManager.INSTANCE.loadSteps(items);
        pagerAdapter.refresh();
        applyRange();
    }

    @Override
    public void showCalories(Map<Calendar, Float> calorieMap) {
        StepHistoryManager.INSTANCE.updateCalories(calorieMap);
        pagerAdapter.refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires the host activity to be a BaseActivity; any other host fails here with
        // ClassCastException.
        final BaseActivity activity = (BaseActivity) getActivity();

        activity.logEvent(ScreenNavigation.WEEKLY_STEP);

        // The adapter must exist before loadSteps below, which refreshes it.
        pagerAdapter = new StepPagerAdapter(getChildFragmentManager());
        viewPager.setId(R.id.premium_step_performance_view_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a drag, so the last-page check runs on
                // every scroll step, not only once a page settles.
                currentPage = position;
                refreshCurrentPage();
            }

            @Override
            public void onPageSelected(int position) {
                loadRangeForPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        presenter = new CalorieChartPresenter(getActivity(), this);
        PremiumStampView.setAppUsageStartDate(presenter.getCalendar());
        loadSteps();
    }

    private void loadSteps() {
        startDate = presenter.getCalendar();
        final List<StepCalorieModel> items = HealthDataPresenter.getHistory(4, startDate);

        StepHistoryManager.INSTANCE.loadSteps(items);
        pagerAdapter.refresh();
    }

    /**
     * Acts only when currentPage is the last position, for example with 5 pages and currentPage 4;
     * the page there is cast to PremiumPastFragment and its previous button is hidden, since no
     * older page follows.
     */
    public void refreshCurrentPage() {
        final int count = pagerAdapter.getCount();

        if (count == currentPage + 1) {
            final PremiumPastFragment fragment =
                    (PremiumPastFragment) pagerAdapter.instantiateItem(viewPager, currentPage);
            fragment.hidePreviousButton();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.premium_weekly_steps_dialog);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // 画面幅に合わせてダイアログのサイズを設定
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Width is 95% of the screen width and height a fixed 1.1333 times that width; on a screen
        // 1080 pixels wide this gives 1026 by 1162 pixels.
        attributes.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        attributes.height = (int) (attributes.width * 1.1333333333333333);
        dialog.getWindow().setAttributes(attributes);
    }

    /**
     * Returns null when startDate is not yet known or the whole range ends before it. Otherwise
     * clampDate is given startDate and null as the bounds for to, then startDate and the clamped
     * end as the bounds for from, and the pair is returned as from, to.
     */
    public Pair<Calendar, Calendar> computeRange(Calendar from, Calendar to) {
        if (startDate == null) {
            return null;
        }

        if (to.before(startDate)) {
            return null;
        }

        final Calendar to1 = ResourceUtils.clampDate(to, startDate, null);
        final Calendar from1 = ResourceUtils.clampDate(from, startDate, to1);
        return new Pair<>(from1, to1);
    }

    private void applyRange() {
        presenter.loadRange(rangeStart, rangeEnd);
    }

    /**
     * These CalorieChartView callbacks have empty bodies, so those presenter events change nothing
     * in this dialog.
     */
    @Override
    public void dispatchOriginInfo() {
    }

    @Override
    public void dispatchInfo(AccountStatusMessage msg) {

    }

    @Override
    public void dispatchResult(DialogModel model) {

    }

    @Override
    public void dispatchMember(DialogModel model) {

    }

    @Override
    public void dispatchNoData() {

    }

    @Override
    public void dispatchAuthFlow(AuthFlow flow) {

    }

    @Override
    public void closeAll() {

    }

    @Override
    public void dispatchSelected(DialogModel model) {

    }

    @Override
    public void dispatchRetry() {

    }

    @Override
    public void dispatchWarning(ScreenFeature next) {

    }

    @Override
    public void dispatchProfile(DialogModel model) {

    }

    @Override
    public void dispatchDialog(ScreenFeature from, String description) {

    }

    @Override
    public void dispatchUser(UserProfileModel profile) {

    }

    @Override
    public void dispatchTrackingDeviceId() {

    }

    @Override
    public void dispatchEditable(DialogModel model) {

    }

    @Override
    public void dispatchSaved(DialogModel model) {

    }

    @Override
    public void onUnsupported() {

    }

    /**
     * ボタン押下
     */

    // 閉じる
    @OnClick(R.id.weekly_steps_close_button)
    void close() {
        dismiss();
    }

    /**
     * pageを一個戻す
     */
    public void showPreviousPage() {
        // On page 0 this asks for -1, which ViewPager clamps to page 0; showNextPage past the last
        // page is likewise clamped to the last page.
        viewPager.setCurrentItem(currentPage - 1);
    }

    /**
     * pageを一個進める
     */
    public void showNextPage() {
        viewPager.setCurrentItem(currentPage + 1);
    }

    /**
     * Only the page second from the end, or the last page when there are one or two pages,
     * triggers loading: with 6 pages only position 4 does, with 2 pages position 1.
     */
    private void loadRangeForPage(int position) {
        final int count = pagerAdapter.getCount();
        final int targetPosition = (count > 2 ? count - 2 : count - 1);

        if (position != targetPosition) {
            return;
        }

        final StepHistoryManager manager = StepHistoryManager.INSTANCE;
        Calendar end = manager.getOldestDate();

        // With no stored data, the range is counted from now. Otherwise it ends the day before
        // the oldest stored date.
        if (end == null) {
            end = DateUtils.now();
            DateUtils.setNow(end);
        } else {
            end.add(Calendar.DATE, -1);
        }
        final Calendar start = DateUtils.getWeekStart(end);
        // The range reaches back ten weeks before the start of the week; for example, a Wednesday
        // end gives a range beginning on the Sunday 70 days before that week's Sunday.
        start.add(Calendar.DATE, -7 * 10);

        // If the new start lies after earliestLoaded, that stretch has already been requested and
        // nothing is sent; otherwise end is adjusted against earliestLoaded before the range is
        // computed.
        if (earliestLoaded != null) {
            if (start.after(earliestLoaded)) {
                return;
            }
            ResourceUtils.adjustDate(end, null, earliestLoaded);
        }

        final Pair<Calendar, Calendar> rangePair = computeRange(start, end);

        if (rangePair == null) {
            return;
        }

        rangeStart = rangePair.first;
        rangeEnd = rangePair.second;
        // Storing the day before rangeStart marks this request as made, while rangeStart itself
        // stays stored for applyRange.
        earliestLoaded = DateUtils.addDays(rangeStart, -1);
        presenter.reloadRange(rangeStart, rangeEnd);
    }
}
