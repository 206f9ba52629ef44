/*
 * Shows the result of a regular lottery draw, with a weekly layout for the STANDARD plan and a
 * monthly layout for other plans. createIntent packs the plan, the shared lottery data and the
 * caller into extras. onCreate inflates and binds the views, starts the presenter task and adds
 * the result fragment on first creation. It then fills each section from sharedData, placing a
 * default string wherever a value is null. Visibility is set in several passes, and a later pass
 * can hide an area an earlier one showed, so the order of the blocks in onCreate matters. The two
 * buttons lead to the coupon list or the next screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph.RiskCheckGraphLayout;
import jp.co.neofirst.kenkoappli.R;

import app.sync.RefreshView;
import app.sync.RefreshPresenter;

import app.common.model.ServicePlan;
import app.common.model.TransitionType;
import app.common.model.Level;
import app.common.model.ContractTier;

import coupon.ui.CouponBaseActivity;

import app.common.security.DateUtils;
import app.common.security.NetworkUtil;

import app.common.mode.LotterySharedData;
import app.common.mode.LotteryType;

import app.fragment.ResultFragmentFactory;

/****************************
 定期抽選（週次・月次）結果画面
 ***************************/
public final class LotteryRegularResultActivity  extends CouponBaseActivity implements RefreshView {

	/**
	 * Root area whose background colour is chosen by plan in onCreate.
	 */
	@BindView(R.id.resultBaseArea)
	View              resultBaseArea;
	// ・・・抽選当選ﾊﾟﾀｰﾝ時のみ有効
	@BindView(R.id.resultWinInfo)
	View              resultWinInfo;
	@BindView(R.id.lotteryResultHeader)
	TextView          lotteryResultHeader;
	@BindView(R.id.reportDuration)
	TextView          durationView;
	@BindView(R.id.lotteryStepCountArea)
	View              lotteryStepCountArea;
	@BindView(R.id.lotteryStepCount)
	TextView          stepCountView;
	@BindView(R.id.lotteryStepCountSummaryHeader)
	TextView          stepCountSummaryHeaderView;
	@BindView(R.id.lotteryStepCountSummary)
	TextView          stepCountSummaryView;
	@BindView(R.id.lotteryActualBmi)
	TextView          actualBmiView;
	@BindView(R.id.lotteryBmiDiff)
	TextView          diffBmiView;
	@BindView(R.id.lotteryObjectiveBmi)
	TextView          objectiveBmiView;
	@BindView(R.id.lotteryWeight)
	TextView          weightView;
	@BindView(R.id.lotteryNumFriends)
	TextView          numFriendsView;
	@BindView(R.id.lotteryFriendArea)
	View              lotteryFriendArea;
	@BindView(R.id.lotteryNumFamilies)
	TextView          numFamilyView;
	@BindView(R.id.lotteryFamilyArea)
	View              lotteryFamilyArea;
	@BindView(R.id.lotteryHealthAge)
	TextView          healthAgeView;
	@BindView(R.id.lotteryHealthAgeArea)
	View              lotteryHealthAgeArea;
	@BindView(R.id.lotteryRiskArea)
	View              lotteryRiskArea;
	@BindView(R.id.riskCheckGraphLayout)
	RiskCheckGraphLayout riskCheckGraphLayout;
	/**
	 * Set to GONE on both plan branches in onCreate.
	 */
	@BindView(R.id.resultWinExtraInfo)
	View              resultWinExtraInfo;

	/**
	 * Created in onCreate with this activity as both context and view; it receives the lottery
	 * type and real-time lottery id.
	 */
	private RefreshPresenter    presenter;

    /**
     * Extras use the keys "AppMode", "SharedData" and "Caller".
     */
    static Intent createIntent(Context context, ServicePlan mode, LotterySharedData sharedData, LotteryType caller) {

    	Intent intent = new Intent(context, LotteryRegularResultActivity.class);

    	intent.putExtra("AppMode", mode);
    	intent.putExtra("SharedData", sharedData);
    	intent.putExtra("Caller", caller);

    	return intent;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		Bundle bundle;
		Fragment resultFragment;
		ContractTier serviceType;
		Calendar calendar;
		String stepSummary;
		String stepWeeklyAverage;
		String weight;
		String bmi;
		String bmiObjective;
		String diff;
		String numFriends;
		String numFamilies;
		String healthAge;
		Integer healthAgeType;

		super.onCreate(savedInstanceState);

		setContentView(R.layout.lottery_activity_lottery_result_regular);

		ButterKnife.bind(this);

		if (savedInstanceState == null) {
			bundle = getIntent().getExtras();
		}

		// 定期フレームで利用するPresenter初期化
        presenter = new RefreshPresenter(this, this);
		// Dereferences sharedData, so it must be non-null when onCreate reaches this point.
		presenter.scheduleTask(sharedData.getLotteryType(), sharedData.getRealTimeLotteryId());
		// Fragment 作成
		if (savedInstanceState == null) {
			// Runs only on first creation; after recreation the FragmentManager restores the
			// earlier fragment, so adding it again would stack a second copy.
			resultFragment = ResultFragmentFactory.create(appMode, sharedData.isLottoWon(), sharedData.getNextDate());
			// 子ビュー追加
			addFragment(resultFragment);
		}

		// The win panel follows the isLottoWon flag on every creation, including after recreation.
		if (sharedData.isLottoWon()) {

			resultWinInfo.setVisibility(View.VISIBLE);
		} else {

			resultWinInfo.setVisibility(View.GONE);
		}

		// STANDARD gets the weekly look (postcard colour, weekly header and sum label); every
		// other plan takes the else branch with the monthly look.
		if (appMode == ServicePlan.STANDARD) {

			resultBaseArea.setBackgroundColor(ContextCompat.getColor(this, R.color.lot_postcard_background));

			resultWinExtraInfo.setVisibility(View.GONE);
			// 見出し文言書換え
			lotteryResultHeader.setText(R.string.lottery_result_weekly_text);
			stepCountSummaryHeaderView.setText(R.string.lottery_result_step_weekly_sum_label);
			// 友達エリア表示制御
			if (NetworkUtil.isOffline()) {
				lotteryFriendArea.setVisibility(View.GONE);
			} else {
				lotteryFriendArea.setVisibility(View.VISIBLE);
			}
			// 家族エリア非表示
			lotteryFamilyArea.setVisibility(View.GONE);
			// 健康年齢・リスクチェックエリア非表示
			lotteryHealthAgeArea.setVisibility(View.GONE);
			lotteryRiskArea.setVisibility(View.GONE);

		} else {

			resultBaseArea.setBackgroundColor(ContextCompat.getColor(this, R.color.lot_contractor_postcard_background));

			resultWinExtraInfo.setVisibility(View.GONE);
			// 見出し文言書換え
			lotteryResultHeader.setText(R.string.lottery_result_monthly_text);
			stepCountSummaryHeaderView.setText(R.string.lottery_result_step_monthly_sum_label);

			// 友達エリア非表示
			lotteryFriendArea.setVisibility(View.GONE);

			// 家族エリア表示制御
			if (sharedData.isContractor()) {

				lotteryFamilyArea.setVisibility(View.VISIBLE);
			} else {

				lotteryFamilyArea.setVisibility(View.GONE);
			}

			// Health-age area is visible only in monthly mode; the risk area is hidden on both
			// branches.
			lotteryHealthAgeArea.setVisibility(View.VISIBLE);
			lotteryRiskArea.setVisibility(View.GONE);
		}

		// 集計期間の設定 *****************************************************************************
		if (appMode == ServicePlan.STANDARD) {

			// Weekly period starts seven days back, e.g. on the 15th the calendar passed to the
			// formatter is set to the 8th.
			calendar = DateUtils.getCalendar();
			calendar.add(Calendar.DATE, -7);

			durationView.setText(DateUtils.formatWeekDuration(calendar));
		} else {

			calendar = DateUtils.getCalendar();
			// Monthly period starts one month back; Calendar.add clamps the day, so March 31
			// becomes February 28 in a non-leap year.
			calendar.add(Calendar.MONTH, -1);

			durationView.setText(DateUtils.formatMonthDuration(calendar));
		}

		// 歩数 ***************************************************************************************
		// 歩数非表示判定
		serviceType = ContractTier.fromCode(sharedData.getServiceType());
		// SECONDARY tier hides the whole step area; any other tier, including an unmatched code,
		// fills both step texts and shows the area.
		if (serviceType == ContractTier.SECONDARY) {
			lotteryStepCountArea.setVisibility(View.GONE);
		} else {
			stepSummary = null;
			Integer summary = sharedData.getStepSummary();
			// A null total shows the default steps string; otherwise the integer fills the steps
			// format.
			if (summary == null) {

				stepSummary = getString(R.string.lottery_result_steps_default);
			} else {

				stepSummary = getString(R.string.lottery_result_steps, summary);
			}
			stepCountSummaryView.setText(stepSummary);
			stepWeeklyAverage = null;
			Integer average = sharedData.getStepAverage();
			// The average follows the same null rule as the total and uses the same format
			// resources.
			if (average == null) {
				stepWeeklyAverage = getString(R.string.lottery_result_steps_default);
			} else {

				stepWeeklyAverage = getString(R.string.lottery_result_steps, average);
			}
			stepCountView.setText(stepWeeklyAverage);
			lotteryStepCountArea.setVisibility(View.VISIBLE);
		}

		// 体重 ***************************************************************************************
		weight = null;
		Float weightData = sharedData.getWeightActualValue();
		// Weight, BMI and objective BMI each use a default string when null and otherwise pass the
		// Float into a format resource.
		if (weightData == null) {
			weight = getString(R.string.lottery_result_weight_default);
		} else {

			weight = getString(R.string.lottery_result_weight, weightData);
		}
		weightView.setText(weight);

		// BMI ***************************************************************************************
		bmi = null;
		Float bmiData = sharedData.getBmiActualValue();
		if (bmiData == null) {
			bmi = getString(R.string.lottery_result_bmi_default);
		} else {

			bmi = getString(R.string.lottery_result_bmi, bmiData);
		}
		actualBmiView.setText(bmi);
		// 目標BMI  **************************************************************************************
		bmiObjective = null;
		Float bmiObjectiveData = sharedData.getBmiObjectiveValue();
		if (bmiObjectiveData == null) {
			bmiObjective = getString(R.string.lottery_result_objective_bmi_default);
		} else {

			bmiObjective = getString(R.string.lottery_result_objective_bmi, bmiObjectiveData);
		}
		objectiveBmiView.setText(bmiObjective);
		// 現状BMIと目標BMIの差分  **************************************************************************************
		diff = null;
		// The gap is computed only when both BMIs exist, e.g. 24.5 and 22.0 give 2.5 and the
		// remaining-BMI text.
		if (bmiData != null && bmiObjectiveData != null) {

			Float diffValue = bmiData - bmiObjectiveData;

			// Strictly positive means still above target; 21.0 against 22.0 gives -1.0, and an
			// exact match gives 0, and both show the achieved text.
			if (diffValue.floatValue() > 0) {
				diff = getString(R.string.lottery_result_remaining_bmi, diffValue);
			} else {
				diff = getString(R.string.lottery_result_achieved_bmi);
			}
		} else {

			diff = getString(R.string.lottery_result_remaining_bmi_default);
		}
		diffBmiView.setText(diff);
		// 友達の声  **************************************************************************************
		numFriends = getString(R.string.lottery_result_num_friends, sharedData.getFriends());
		numFriendsView.setText(numFriends);
		// 家族の声    **************************************************************************************
		numFamilies = null;
		Integer familyNum = sharedData.getFamilies();
		// A null or zero family count hides the family area even if the contractor check above
		// made it visible.
		if (familyNum != null && familyNum.intValue() > 0) {

			numFamilies = getString(R.string.lottery_result_num_families, familyNum);
			numFamilyView.setText(numFamilies);
		} else {

			lotteryFamilyArea.setVisibility(View.GONE);
		}
		// 健康年齢（レベル）    **************************************************************************************
		healthAge = null;
		Float healthAgeValue = sharedData.getHealthAge();
		// A numeric health age takes precedence over the health-age type; both format calls
		// receive bmiData as a second argument.
		if (healthAgeValue != null) {

			healthAge = getString(R.string.lottery_result_health_age, healthAgeValue, bmiData);

			healthAgeView.setText(healthAge);
		} else {

			healthAgeType = sharedData.getHealthAgeType();
			if (healthAgeType != null) {

				// タイプ表記
				Level type = Level.fromValue(sharedData.getHealthAgeType());
				healthAge = getString(R.string.lottery_result_health_age_type, type.getLabel(), bmiData);

			} else {
				healthAge = getString(R.string.lottery_result_health_age_default);
			}
			healthAgeView.setText(healthAge);
		}

		// Every branch sets the risk area to GONE, so it ends hidden whatever the tier or risk
		// model.
		if (serviceType == ContractTier.PRIMARY) {

			if (sharedData.getDiseaseRiskCheckModel() != null) {
				// リスクチェック非表示
				lotteryRiskArea.setVisibility(View.GONE);
			} else {
				lotteryRiskArea.setVisibility(View.GONE);
			}
		} else {
			lotteryRiskArea.setVisibility(View.GONE);
		}

	}

	@Override
	public void onRefresh() {

	}

	/**
	 * Opens the coupon list for the campaign id held in sharedData, using a fade-in transition.
	 */
	@OnClick(R.id.lotteryResultRegularSelectButton)
	public void onSelectButtonClick() {

		Long campaignId = sharedData.getCampaignId();
		openCouponList(campaignId, TransitionType.FADE_IN);
	}

	@OnClick(R.id.lotteryResultRegularCloseButton)
	public void onCloseButtonClick() {

		// Moves to the next screen first, then applies the modal-down transition.
		openNextScreen();
		applyTransition(TransitionType.MODAL_DOWN);
	}

	private void addFragment(Fragment child) {

		// The child's simple class name serves as the fragment tag, so it can be found later with
		// findFragmentByTag.
		String tag = child.getClass().getSimpleName();
        FragmentManager manager = getFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();

		transaction.add(R.id.resultFragmentArea, child, tag);
		// commit() schedules the transaction, so the fragment is not attached until the main
		// thread runs it.
		transaction.commit();

	}
}
