/*
 * Lottery top screen: gathers the user's lottery entries, step history or premium clover counts,
 * and activity figures through a SummaryPresenter, then shows either a postcard fragment or a
 * selection fragment. onCreate starts with refreshRange in realtime mode, or with scheduleTask
 * otherwise (monthly for premium, weekly for other plans). Each data callback stores its part in
 * fields or in a serializable LotterySharedData and then issues another presenter request;
 * showFailure issues none and picks the fragment instead. The shared data survives recreation and
 * is handed to the result screen when the user confirms.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment.ContractPostcardFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment.PostcardFragment;
import jp.co.neofirst.kenkoappli.R;

import app.sync.ListDataView;
import app.sync.SummaryPresenter;

import app.common.model.ContentKind;
import app.common.model.ReportFrequency;
import app.common.model.ServicePlan;

import app.model.ActivityModel;
import app.model.DialogModel;
import app.model.LotteryDrawResultModel;
import app.model.LotteryModel;
import app.model.LotteryPremiumModel;
import app.model.LotteryRealTimeDrawResultModel;
import app.model.LotteryStepHistoryModel;

import fragments.LotterySelectionFragment;
import fragments.PostcardBaseFragment;

import app.common.mode.LotterySharedData;
import app.common.mode.LotteryType;

import app.common.security.DateRanges;
import app.common.security.DateUtils;

import app.common.sync.CloseDialog;

/**
 * くじ引きトップ画面
 */
public final class LotteryActivity extends BaseHomeActivity implements ListDataView, PostcardBaseFragment.Callback, LotterySelectionFragment.Callback {

    /**
     * Indexed by day of week, 0 for Sunday to 6 for Saturday; after showRecords resets the arrays,
     * -1 marks a day with no record.
     */
    private final int[] dailyCount = new int[7];
    private final boolean[] dailyCompleted = new boolean[7];
    /**
     * Holds a formatted date per weekday index; showRecords sets a label only for days that have a
     * record.
     */
    private final String[] dailyLabel = new String[7];
    /**
     * Set lazily to today on first use and then kept, so every range computed in one run uses the
     * same day.
     */
    private Date baseDate;
    private ServicePlan appMode;
    private boolean contractorOption;
    private LotteryType caller;
    private int stepCount = 0;
    private int introductionCount = 0;
    /**
     * The five contract fields hold the premium clover counts from showDetails and are passed
     * unchanged to ContractPostcardFragment.
     */
    private int contractNumber = 0;
    private int contractStatus = 0;
    private int contractType = 0;
    private int contractCode = 0;
    private int contractBranch = 0;
    private SummaryPresenter presenter;
    private boolean realTime = false;
    /**
     * onCreate overwrites this with the bundle's copy, which is null on a fresh launch and is then
     * replaced by a new instance.
     */
    private LotterySharedData sharedData = new LotterySharedData();

    public static Intent newRealtimeIntent(Context context, LotteryType caller) {
        Intent intent = new Intent(context, LotteryActivity.class);
        intent.putExtra("AppMode", ServicePlan.STANDARD);
        intent.putExtra("RealTime", true);
        intent.putExtra("Caller", caller);
        return intent;
    }

    public static Intent newRegularIntent(Context context, ServicePlan appMode, LotteryType caller) {
        Intent intent = new Intent(context, LotteryActivity.class);
        intent.putExtra("AppMode", appMode);
        intent.putExtra("RealTime", false);
        intent.putExtra("Caller", caller);
        return intent;
    }

    /**
     * Returns a copy, so callers that change the Date cannot move the stored base date.
     */
    private Date getBaseDate() {
        if (baseDate == null)
            baseDate = DateUtils.today().getTime();
        return (Date) baseDate.clone();
    }

    /**
     * On a Sunday the calendar moves back seven days, so Sunday the 14th becomes Sunday the 7th;
     * other days get no shift here.
     */
    private Date getWeekStartDate() {
        // 日曜日の場合は前週を基準にする
        Calendar cal = DateUtils.toCalendar(getBaseDate());
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
            cal.add(Calendar.DAY_OF_MONTH, -7);
        return cal.getTime();
    }

    /**
     * The tag is the fragment class's simple name, and replace drops whatever fragment occupied
     * the area before.
     */
    private void showFragment(Fragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.lotteryFragmentArea, fragment, tag);
        transaction.commit();
    }

    private void showSelectionDialog() {
        LotterySelectionFragment fragment = LotterySelectionFragment.newInstance(realTime, appMode);
        fragment.setCallback(this);

        showFragment(fragment);
    }

    @Override
    public void onConfirm() {
        // Stops a confirm that arrives while the screen is already closing from starting a second
        // result screen.
        if (isFinishing()) {
            return;
        }
        // Realtime mode opens the realtime result screen and regular mode opens the regular one;
        // both receive the accumulated shared data and caller.
        Intent intent = realTime
                ? LotteryRealtimeResultActivity.createIntent(this, appMode, sharedData, caller)
                : LotteryRegularResultActivity.createIntent(this, appMode, sharedData, caller);
        startActivity(intent);
        finish();
    }

    @Override
    protected void showErrorDialog(DialogModel model, CloseDialog.CloseCallback callback) {
        String title = getString(R.string.LT0004);
        String message = model.getMessage();
        // The given callback and title are replaced, so closing any error dialog here finishes the
        // screen; only the model's message is kept.
        super.showErrorDialog(new DialogModel(title, message), this::finish);
    }
    @Override
    public void showSummaries(List<LotteryModel> lotteries) {
        Calendar cal = DateUtils.newCalendar();
        Calendar from = DateUtils.newCalendar();
        Calendar to = DateUtils.newCalendar();

        // Only entries whose issue date lies between these bounds count; the ends themselves are
        // included, because before and after are strict comparisons.
        Date startDate = DateRanges.startOfRange(getBaseDate());
        Date endDate = DateRanges.endOfRange(getBaseDate());
        from.setTime(startDate);
        to.setTime(endDate);

        // エントリをカウント
        stepCount = introductionCount = 0;
        for (LotteryModel lottery : lotteries) {
            Date date = lottery.getIssueDate();
            cal.setTime(date);
            // 対象外期間を除外
            if (cal.before(from) || cal.after(to)) {
                continue;
            }
            // 歩数/紹介
            String code = lottery.getBenefitType();
            // A step entry is counted and then skipped; codes that are neither step nor
            // introduction are ignored.
            if (ContentKind.STEP.getCode().equals(code)) {
                stepCount++;
                continue;
            }
            if (ContentKind.INTRODUCTION.getCode().equals(code)) {
                introductionCount++;
            }
        }


        // Only the introduction count goes into shared data; stepCount stays in the field for the
        // postcard.
        sharedData.setFriends(introductionCount);
        Date weekStartDate = getWeekStartDate();

        presenter.refreshDate(weekStartDate);
    }

    @Override
    public void showFailure(ActivityModel model, String serviceType) {
        dismissDialogs();
        sharedData.setStepAverage(model.getStepAverageValue());
        sharedData.setStepSummary(model.getStepSumValue());
        sharedData.setWeightActualValue(model.getWeightActualValue());
        sharedData.setBmiActualValue(model.getBmiActualValue());
        sharedData.setBmiObjectiveValue(model.getBmiObjectiveValue());
        sharedData.setFamilies(model.getInviteFamilyCount());
        sharedData.setHealthAge(model.getHealthAgeResult());
        sharedData.setHealthAgeType(model.getHealthAgeType());
        sharedData.setDiseaseRiskCheckModel(model.getDiseaseRiskCheck());
        sharedData.setServiceType(serviceType);

        // Realtime mode always shows the selection fragment. Regular mode shows the postcard for
        // the plan, and any plan other than standard or premium throws.
        if (realTime) {
            showSelectionDialog();
        } else {
            // ハガキを表示
            if(appMode == ServicePlan.STANDARD) {
                PostcardBaseFragment fragment = PostcardFragment.newInstance(dailyCount, dailyCompleted, dailyLabel, stepCount, introductionCount);

                fragment.setCallback(this);
                showFragment(fragment);
            }
            else if (appMode == ServicePlan.PREMIUM){
                PostcardBaseFragment fragment = ContractPostcardFragment.newInstance(contractNumber,contractStatus,contractType,contractCode,contractBranch, contractorOption);

                fragment.setCallback(this);
                showFragment(fragment);
            } else {
                throw new IllegalArgumentException("Invalid AppModeCode.");
            }

        }
    }

    @Override
    public void showRecords(List<LotteryStepHistoryModel> records) {
        Calendar cal = DateUtils.newCalendar();
        // データを初期化
        for (int i = 0; i < 7; ++i) {
            // Each day starts at -1 and not completed, so a day without a record stays distinct
            // from a day with zero steps.
            dailyCount[i] = -1;
            dailyCompleted[i] = false;
        }

        // 取得結果を反映
        for (LotteryStepHistoryModel record : records) {
            Date date = record.getRecordingDate();
            cal.setTime(date);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives 0 to
            // 6; for example, Wednesday 4 becomes index 3.
            int dow = (cal.get(Calendar.DAY_OF_WEEK) - 1) % 7; // 日曜始まり

            int step = record.getStep();
            int objective = record.getObjectiveSteps();
            // When two records fall on the same weekday, the later one in the list overwrites the
            // earlier.
            dailyCount[dow] = step;
            // A step count of zero or less leaves the day not completed; otherwise the goal must
            // be met, so 8000 steps against a goal of 8000 counts as completed.
            if (step > 0) {
                dailyCompleted[dow] = step >= objective;
            }

            String label = DateUtils.formatDate(date);
            dailyLabel[dow] = label;
        }

        presenter.cancelTask(appMode,getBaseDate());
    }

    @Override
    public void showDetails(List<LotteryPremiumModel> records) {
        // Exactly one premium record is expected. Zero or several show an error whose close
        // finishes the screen, and no further request is made.
        if (records.size() != 1) {
            showErrorDialog(
                    new DialogModel(getString(R.string.LT0004), getString(R.string.LM0001)), null);
            return;
        }

        LotteryPremiumModel entity = records.get(0);
        contractNumber = entity.getFourTaskCloverCount();
        contractStatus = entity.getThreeTaskCloverCount();
        contractType  = entity.getInviteFamilyCloverCount();
        contractCode = entity.getMedicalCheckUpResultCloverCount();
        contractBranch = entity.getYoungHealthAgeCloverCount();

        Date date = getBaseDate();
        presenter.cancelTask(appMode,date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lottery_activity_lottery);

        // Saved state takes precedence over launch extras; missing keys leave realTime false and
        // the other values null.
        Bundle state = (savedInstanceState != null) ? savedInstanceState : getIntent().getExtras();
        if (state != null) {
            appMode = (ServicePlan) state.getSerializable("AppMode");
            realTime = state.getBoolean("RealTime", false);
            caller = (LotteryType) state.getSerializable("Caller");
            sharedData = (LotterySharedData) state.getSerializable("SharedData");
        }

        if (sharedData == null) {
            sharedData = new LotterySharedData();
        }

        presenter = new SummaryPresenter(this, this);
        if (realTime) {
            presenter.refreshRange(appMode);
        } else {
            presenter.scheduleTask(appMode == ServicePlan.PREMIUM ? ReportFrequency.MONTHLY : ReportFrequency.WEEKLY);
        }

        showBlockingProgress();
    }

    @Override
    protected void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        out.putSerializable("AppMode", appMode);
        out.putBoolean("RealTime", realTime);
        out.putSerializable("SharedData", sharedData);
        out.putSerializable("Caller", caller);
    }

    @Override
    public void showStatus(LotteryDrawResultModel info) {
        // A regular draw clears the realtime lottery id, so the result screen receives null for
        // it.
        sharedData.setLotteryType(info.getLotteryType());
        sharedData.setRealTimeLotteryId(null);
        sharedData.setLottoWon(info.isWonFlag());
        sharedData.setCampaignId(info.getCampaignId());
        sharedData.setNextDate(info.getNextLotteryDate());
        sharedData.setContractor(info.isContractor());
        // Kept in its own field as well, because it is passed to ContractPostcardFragment.
        contractorOption = info.isContractor();

        // The standard plan loads the summary from the week start date, and other plans load it
        // from the base date.
        Date date =  appMode == ServicePlan.STANDARD ? getWeekStartDate() : getBaseDate();
        presenter.loadSummary(appMode, date);
    }

    @Override
    public void showAlert(LotteryRealTimeDrawResultModel info) {
        // A realtime draw records the type as IMMEDIATE and keeps the lottery id, which the
        // realtime result screen passes to its presenter.
        sharedData.setLotteryType(ReportFrequency.IMMEDIATE);
        sharedData.setRealTimeLotteryId(info.getLotteryId());
        sharedData.setLottoWon(info.isWonFlag());
        sharedData.setCampaignId(info.getCampaignId());

        Date date = getBaseDate();
        presenter.cancelTask(appMode,date);
    }

    @Override
    public void onSelectButtonClick() {
        showSelectionDialog();
    }
}
