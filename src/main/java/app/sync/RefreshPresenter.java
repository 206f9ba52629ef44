/*
 * Presenter that sends a report frequency and interval to a CouponPresenter as a coupon setting.
 * Of its MainView callbacks it acts only on showLoading, which it turns into
 * RefreshView.onRefresh. Every other callback goes to reportUnsupported. The CouponPresenter is
 * built with this presenter, which implements MainView, and both fields are final for the
 * presenter's lifetime.
 */
package app.sync;

import android.content.Context;

import java.util.List;

import app.common.home.BaseController;
import app.common.model.ReportFrequency;
import app.common.model.ServicePlan;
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

import app.presenter4.CouponPresenter;
import app.presenter4.MainView;

public final class RefreshPresenter extends BaseController
		implements MainView {

	private final RefreshView view;
	private final CouponPresenter syncTask;

	public RefreshPresenter(Context context, RefreshView view) {
		super(context, view);
		this.view = view;
		syncTask = new CouponPresenter(context, this);
	}

	/**
	 * Both values pass through unchanged. interval is a boxed Long, so a null reaches
	 * updateCouponSetting as is.
	 */
	public void scheduleTask(ReportFrequency frequency, Long interval) {
		syncTask.updateCouponSetting(frequency, interval);
	}

	@Override
	public void showMessage(String message) {
		reportUnsupported(view);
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

	@Override
	public void showSummary(ActivityModel model) {
		reportUnsupported(view);
	}

	@Override
	public void showRecords(List<LotteryModel> lotteryModels,
			ServicePlan plan) {
		reportUnsupported(view);
	}

	@Override
	public void showEntries(List<LotteryStepHistoryModel> models) {
		reportUnsupported(view);
	}

	@Override
	public void showCategories(List<LotteryPremiumModel> categories,
			ServicePlan plan) {
		reportUnsupported(view);
	}

	@Override
	public void showInvitees(List<CampaignModel> lotteryCampaignModels) {
		reportUnsupported(view);
	}

	@Override
	public void showInfo(LotteryDrawResultModel lottery) {
		reportUnsupported(view);
	}

	@Override
	public void showAlert(LotteryRealTimeDrawResultModel lottery) {
		reportUnsupported(view);
	}

	@Override
	public void showLoading() {
		// The loading signal is the only result this presenter reacts to; it triggers the view's
		// refresh.
		view.onRefresh();
	}

}
