/*
 * Presenter that builds a period from a service plan and a given date and requests campaign
 * details. It also forwards contractor, benefit summary, lottery result and coupon usage requests
 * to a CouponPresenter. Its MainView overrides hand results to a ListDataView under other names:
 * entries become records, records become summaries, categories become details and draw results
 * become status. showSummary pairs an activity model with the user's service type code. The
 * remaining callbacks go to reportUnsupported.
 */
package app.sync;

import android.content.Context;

import java.util.Date;
import java.util.List;

import app.common.home.BaseController;
import app.common.model.ReportFrequency;
import app.common.model.ServicePlan;
import app.common.security.DateRanges;
import app.model.ActivityModel;
import app.model.CampaignModel;
import app.model.Coupon;
import app.model.CouponDetailModel;
import app.model.CouponModel;
import app.model.LotteryDrawResultModel;
import app.model.LotteryModel;
import app.model.LotteryPremiumModel;
import app.model.LotteryRealTimeDrawResultModel;
import app.model.LotteryStepHistoryModel;
import app.model.LotteryWinningTicketModel;
import app.model.ProfileModel;

import app.presenter4.CouponPresenter;
import app.presenter4.MainView;

public final class SummaryPresenter extends BaseController
		implements MainView {

	private final ListDataView view;
	private final CouponPresenter syncTask;

	public SummaryPresenter(Context context, ListDataView view) {
		super(context, view);
		this.view = view;
		syncTask = new CouponPresenter(context, this);
	}

	/**
	 * date is used as given, with no null check, unlike RecordPresenter.loadDateRange, which reads
	 * the current date itself. STANDARD picks the standard period start and end; any other plan,
	 * null included, picks the extended ones.
	 */
	public void loadSummary(ServicePlan plan, Date date) {
		Date start = null;
		Date end = null;

		if (plan == ServicePlan.STANDARD) {
			start = DateRanges.standardPeriodStart(date);
			end = DateRanges.standardPeriodEnd(date);
		} else {
			start = DateRanges.extendedPeriodStart(date);
			end = DateRanges.extendedPeriodEnd(date);
		}

		syncTask.loadCampaignDetails(plan, start, end);
	}

	@Override
	public void showSummary(ActivityModel model) {
		// With no settings or no service type the name passed on is null.
		ProfileModel user = getSettings();
		String name = user != null && user.getServiceType() != null
				? user.getServiceType().getCode() : null;
		view.showFailure(model, name);
	}

	public void scheduleTask(ReportFrequency frequency) {
		syncTask.loadHealthyContractor(frequency);
	}

	@Override
	public void showMessage(String message) {
		reportUnsupported(view);
	}

	public void cancelTask(ServicePlan plan, Date date) {
		// The arguments are passed in the order date, then plan.
		syncTask.loadBenefitSummary(date, plan);
	}

	@Override
	public void showDetail(CouponDetailModel response) {
		reportUnsupported(view);
	}

	@Override
	public void showStatus(Long id, boolean exists) {
		reportUnsupported(view);
	}

	@Override
	public void showEmpty() {
		reportUnsupported(view);
	}

	@Override
	public void showItems(List<CouponModel> coupons) {
		reportUnsupported(view);
	}

	@Override
	public void showItemDetail(Coupon item) {
		reportUnsupported(view);
	}

	@Override
	public void showLists(List<Coupon> recipes,
			List<LotteryWinningTicketModel> benefits) {
		reportUnsupported(view);
	}

	public void refreshRange(ServicePlan plan) {
		// Only the plan is sent; no date range is computed for lottery results.
		syncTask.loadLotteryResult(plan);
	}

	public void refreshDate(Date date) {
		// The date is passed through as given, with no range derived from it.
		syncTask.loadCouponUsageHistory(date);
	}

	@Override
	public void showRecords(List<LotteryModel> lotteryModels,
			ServicePlan plan) {
		view.showSummaries(lotteryModels);
	}

	@Override
	public void showLoading() {
		reportUnsupported(view);
	}

	@Override
	public void showEntries(List<LotteryStepHistoryModel> models) {
		view.showRecords(models);
	}

	@Override
	public void showCategories(List<LotteryPremiumModel> categories,
			ServicePlan plan) {
		view.showDetails(categories);
	}

	@Override
	public void showInvitees(List<CampaignModel> lotteryCampaignModels) {
		reportUnsupported(view);
	}

	@Override
	public void showInfo(LotteryDrawResultModel lottery) {
		view.showStatus(lottery);
	}

	@Override
	public void showAlert(LotteryRealTimeDrawResultModel lottery) {
		view.showAlert(lottery);
	}

}
