/*
 * Presenter that sends two coupon requests to a CouponPresenter, a flag update and a URL fetch,
 * and passes two kinds of result to a LoginView. Messages go to showMessage, and showEmpty goes to
 * onEmpty. All other MainView callbacks go to reportUnsupported. Unlike the other presenters in
 * this package, the class is not final, so it can be subclassed.
 */
package app.sync;

import android.content.Context;

import java.util.List;

import app.common.home.BaseController;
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

public class SimpleSyncPresenter extends BaseController implements MainView {

	private LoginView view;
	private CouponPresenter syncTask;

	public SimpleSyncPresenter(Context context, LoginView view) {
		super(context, view);
		this.view = view;
		syncTask = new CouponPresenter(context, this);
	}

	public void scheduleSync(long id, boolean open) {
		// open is passed through as the flag value for coupon id.
		syncTask.updateCouponFlag(id, open);
	}

	@Override
	public void showMessage(String message) {
		// Messages are the one text result forwarded here; RefreshPresenter, SummaryPresenter and
		// SyncPresenter send showMessage to reportUnsupported.
		view.showMessage(message);
	}

	public void cancelSync(long id) {
		// Same request as RecordPresenter.cancelSync: asks the CouponPresenter for the coupon URL
		// of id.
		syncTask.fetchCouponUrl(id);
	}

	@Override
	public void showEmpty() {
		view.onEmpty();
	}

	@Override
	public void showDetail(CouponDetailModel response) {
		reportUnsupported(view);
	}

	@Override
	public void showItems(List<CouponModel> coupons) {
		reportUnsupported(view);
	}

	@Override
	public void showStatus(Long id, boolean exists) {
		reportUnsupported(view);
	}

	@Override
	public void showEntries(List<LotteryStepHistoryModel> models) {
		reportUnsupported(view);
	}

	@Override
	public void showSummary(ActivityModel model) {
		reportUnsupported(view);
	}

	@Override
	public void showItemDetail(Coupon item) {
		reportUnsupported(view);
	}

	@Override
	public void showCategories(List<LotteryPremiumModel> categories,
			ServicePlan plan) {
		reportUnsupported(view);
	}

	@Override
	public void showRecords(List<LotteryModel> lotteryModels,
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
		reportUnsupported(view);
	}

	@Override
	public void showLists(List<Coupon> recipes,
			List<LotteryWinningTicketModel> benefits) {
		reportUnsupported(view);
	}

}
