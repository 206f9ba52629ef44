/*
 * Shows a user's weekly BMI history as a pager of monthly graphs, with the newest month on page 0,
 * along with the objective BMI. Data lives in the shared BmiRecordStore. A reload clears the store
 * and asks the presenter for the last four months, and the reply arrives in showBmiRecords, which
 * files the records into months and refreshes the pager. Swiping onto the oldest loaded page
 * requests older months. The month buttons are enabled from the current page and the store's month
 * count.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.List;

import bmihistory.BmiHistoryPresenter;
import bmihistory.BmiHistoryView;
import app.common.home.BaseController;
import app.common.model.TransitionType;
import app.common.security.DateUtils;
import app.common.security.NetworkUtil;
import app.model.ProfileModel;
import app.model.WeeklyBmiModel;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.BmiDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.BmiGraphFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.BmiGraphPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.WeeklyBmiInfoView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.WeightInputDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

public final class BmiHistoryActivity extends BaseHomeActivity implements BmiHistoryView {

    private static final Handler mainHandler = new Handler();

    @BindView(R.id.bmiNavBar)
    NavBar mNavBar;
    @BindView(R.id.objectiveBmiValue)
    TextView mObjectiveBmiValue;
    @BindView(R.id.weeklyBmiView)
    WeeklyBmiInfoView mWeeklyBmiInfoView;
    @BindView(R.id.bmiViewPager)
    ViewPager2 mViewPager;
    @BindView(R.id.bmiPrevMonth)
    View mPrevMonthButton;
    @BindView(R.id.bmiNextMonth)
    View mNextMonthButton;

    /**
     * Start of the range most recently requested from the presenter; loadPreviousMonths checks its
     * next start date against this before requesting again.
     */
    private Calendar displayedMonth;

    private BmiHistoryPresenter presenter3;
    private BmiGraphPagerAdapter pagerAdapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // すべてのBMIレコードを解放する。
        BmiRecordStore.INSTANCE.clearMonths();
        setContentView(R.layout.activity_activity_bmi_history);
        ButterKnife.bind(this);
        pagerAdapter = new BmiGraphPagerAdapter(this);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reaching the last page, which is the oldest month held in the store, triggers a
                // request for older months before the buttons are refreshed.
                if (position == BmiRecordStore.INSTANCE.getMonthCount() - 1) {
                    loadPreviousMonths();
                }
                updateMonthButtons();

                // Posted to the main handler so the graph fragment's bar selection runs after this
                // callback has returned rather than during the page change.
                mainHandler.post(() -> showGraphPage(position));
            }

            private static void showGraphPage(int position) {
                BmiGraphFragment.clickLastEditableBarOfPage(position);
            }
        });
        mNavBar.setOnLeftLabelClickListener(this::finish);
        presenter3 = new BmiHistoryPresenter(this, this);
        reloadBmiHistory();
    }

    /**
     * 過去BMI表示月ボタンをクリックします。<br>
     * より過去のBMI表示月を表示します。
     */
    @OnClick(R.id.bmiPrevMonth)
    void onPrevMonthClicked() {
        // Higher pager positions are older months because the store keeps months newest first. The
        // jump is made without animation and is ignored on the oldest page.
        int i = mViewPager.getCurrentItem();
        if (i < BmiRecordStore.INSTANCE.getMonthCount() - 1) {
            mViewPager.setCurrentItem(i + 1, false);
        }
    }

    /**
     * 未来BMI表示月ボタンをクリックします。<br>
     * より最近のBMI表示月を表示します。
     */
    @OnClick(R.id.bmiNextMonth)
    void onNextMonthClicked() {
        int i = mViewPager.getCurrentItem();
        if (i > 0) {
            mViewPager.setCurrentItem(i - 1, false);
        }
    }

    @OnClick(R.id.objectiveBmiValue)
    void onObjectiveBmiClicked() {
        showDialogFragment(new BmiDialogFragment());
    }

    /**
     * Requests the five months just before the oldest loaded month. If that month starts on the
     * first of month M, the request runs from the first of M-5 to the first of M-1. Nothing is
     * requested when the store is empty or when that start lies after displayedMonth. Otherwise
     * displayedMonth moves to the new start, and a blocking progress dialog stays up until
     * showBmiRecords dismisses it.
     */
    private void loadPreviousMonths() {
        final BmiMonth currentLastMonth = BmiRecordStore.INSTANCE.getOldestMonth();
        if (currentLastMonth == null) {
            return;
        }
        final Calendar lastMonthOfNextQuery = (Calendar) currentLastMonth.getStartDate().clone();
        final Calendar startDateOfNextQuery = (Calendar) lastMonthOfNextQuery.clone();
        startDateOfNextQuery.add(Calendar.MONTH, -5);
        lastMonthOfNextQuery.add(Calendar.MONTH, -1);
        if (startDateOfNextQuery.after(displayedMonth)) {
            return;
        }
        final String startDate = DateUtils.toDateString(startDateOfNextQuery);
        final String endDate = DateUtils.toDateString(lastMonthOfNextQuery);
        displayedMonth = DateUtils.parseDateString(startDate);
        presenter3.loadBmiHistory(startDate, endDate);
        showBlockingProgress();
    }

    /**
     * BMIの最新記録と目標BMIを取得、表示します。
     */
    private void reloadBmiHistory() {
        final Calendar endDate = DateUtils.getToday();
        if (endDate == null) {
            return;
        }
        // The store and pager are emptied before the new request, so the pager shows no stale
        // months while the reply is pending.
        BmiRecordStore.INSTANCE.clearMonths();
        pagerAdapter.notifyDataSetChanged();
        final String endDateString = DateUtils.toDateString(endDate);
        // The request covers today back to the same day four months earlier. displayedMonth is set
        // to today, so the first older-month request is compared against today.
        endDate.add(Calendar.MONTH, -4);
        final String startDateString = DateUtils.toDateString(endDate);
        displayedMonth = DateUtils.parseDateString(endDateString);
        presenter3.loadBmiHistory(startDateString, endDateString);
        showBlockingProgress();
        showObjectiveBmi(BaseController.getSettings());
    }

    /**
     * BMIの履歴を表示してプログレスダイアログを非表示にします。
     *
     * @param bmiRecords BMIの履歴
     */
    @Override
    public void showBmiRecords(List<WeeklyBmiModel> bmiRecords) {
        // Dismisses the progress dialog shown by the request. Records dated after the end of the
        // current month are dropped by the store.
        dismissDialogs();
        final BmiRecordStore bmiRecordStore = BmiRecordStore.INSTANCE;
        bmiRecordStore.addRecords(bmiRecords);
        pagerAdapter.notifyDataSetChanged();
        updateMonthButtons();
    }

    /**
     * 目標とするBMIを表示します。
     *
     * @param profile 個人情報
     */
    private void showObjectiveBmi(final ProfileModel profile) {
        if (profile == null) {
            return;
        }
        mObjectiveBmiValue.setText(
            getString(R.string.bmi_objective_value,
                      NetworkUtil.calculateBmi(profile.getObjectiveWeight(), profile.getHeight())
            ));
    }

    public void selectObjectiveBmi() {
        mObjectiveBmiValue.setSelected(true);
    }

    public void deselectObjectiveBmi() {
        mObjectiveBmiValue.setSelected(false);
    }

    /**
     * 週ごとのBMI情報を表示します。
     *
     * @param bmi     BMI情報
     * @param bmiNext BMI値
     */
    public void showWeeklyBmi(WeeklyBmiModel bmi, float bmiNext) {
        mWeeklyBmiInfoView.bind(bmi, bmiNext);
    }

    public void showWeightInputDialog() {
        final WeightInputDialog dialog = new WeightInputDialog();
        // Confirming a new weight triggers a full reload, which discards every loaded month and
        // starts again from the latest four months.
        dialog.setConfirmListener(this::reloadBmiHistory);
        showDialogFragment(dialog);
    }

    @Override protected boolean canGoBack() {
        return true;
    }

    @Override public void finish() {
        super.finish();
        applyTransition(TransitionType.MODAL_DOWN);
    }

    /**
     * With three months loaded, page 0 enables only the previous button and page 2 enables only
     * the next button. When the store is empty, lastIndex is -1, so both buttons are disabled.
     */
    private void updateMonthButtons() {
        final int adapterPosition = mViewPager.getCurrentItem();
        final int lastIndex = BmiRecordStore.INSTANCE.getMonthCount() - 1;
        mNextMonthButton.setEnabled(adapterPosition > 0);
        mPrevMonthButton.setEnabled(adapterPosition < lastIndex);
    }

}
