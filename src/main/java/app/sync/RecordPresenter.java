/*
 * Presenter that turns the current date and a service plan into a date range, asks a
 * CouponPresenter for campaign details, and relays results to a RecordView. It builds both a
 * CouponPresenter and an ImageCachePresenter with itself, and it implements MainView and
 * PhotoView. Several results start a further request. Category and lottery lists trigger a benefit
 * list load for the same plan, and campaign lists trigger a coupon sync. The callbacks it does not
 * use go to reportUnsupported.
 */
package app.sync;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.util.Date;
import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.common.home.BaseController;
import app.common.model.ServicePlan;
import app.common.security.DateRanges;
import app.common.security.DateUtils;
import app.model.ActivityModel;
import app.model.CampaignModel;
import app.model.Coupon;
import app.model.CouponDetailModel;
import app.model.CouponModel;
import app.model.DialogModel;
import app.model.LotteryDrawResultModel;
import app.model.LotteryModel;
import app.model.LotteryPremiumModel;
import app.model.LotteryRealTimeDrawResultModel;
import app.model.LotteryStepHistoryModel;
import app.model.LotteryWinningTicketModel;

import app.presenter4.CouponPresenter;
import app.presenter4.ImageCachePresenter;
import app.presenter4.MainView;
import app.presenter4.PhotoView;

public final class RecordPresenter extends BaseController
		implements MainView, PhotoView {

	private RecordView view;
	private ImageCachePresenter imageLoader;
	private CouponPresenter syncTask;
	/**
	 * Shared by all instances. The no-argument Handler binds to the looper of the thread that
	 * loads this class, and loadDateRange posts its dialog through it.
	 */
	private static final Handler mainHandler = new Handler();

	public RecordPresenter(Context context, RecordView view) {
		super(context, view);
		this.view = view;
		imageLoader = new ImageCachePresenter(context, this);
		syncTask = new CouponPresenter(context, this);
	}

	/**
	 * Without a current date no request is made: a dialog built from string resources is posted
	 * instead and the method returns. STANDARD uses the standard period start and range end. Any
	 * other plan, null included, uses the extended ones.
	 */
	public void loadDateRange(final ServicePlan plan) {
		Date date = DateUtils.getCurrentDate();

		if (date == null) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					String title = context
							.getString(R.string.LT0001);
					String message = context
							.getString(R.string.LM0001);
					DialogModel model = new DialogModel(title, message);
					showResult(model);
				}
			});
			return;
		}

		Date start = null;
		Date end = null;

		if (plan == ServicePlan.STANDARD) {
			start = DateRanges.standardPeriodStart(date);
			end = DateRanges.standardRangeEnd(date);
		} else {
			start = DateRanges.extendedPeriodStart(date);
			end = DateRanges.extendedRangeEnd(date);
		}

		// Unlike SummaryPresenter.loadSummary, the end date here comes from the RangeEnd methods
		// rather than the PeriodEnd ones.
		syncTask.loadCampaignDetails(plan, start, end);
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
	public void showSummary(ActivityModel model) {
		reportUnsupported(view);
	}

	@Override
	public void showEntries(List<LotteryStepHistoryModel> models) {
		reportUnsupported(view);
	}

	@Override
	public void showItemDetail(Coupon item) {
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
	public void showCategories(List<LotteryPremiumModel> categories,
			ServicePlan plan) {
		// Shows the categories first, then requests the benefit list for the same plan.
		view.showRecords(categories);
		syncTask.loadBenefitList(plan);
	}

	@Override
	public void showRecords(List<LotteryModel> models, ServicePlan plan) {
		// Shows the lottery list first, then requests the benefit list for the same plan.
		view.showSummaries(models);
		syncTask.loadBenefitList(plan);
	}

	@Override
	public void showInvitees(List<CampaignModel> models) {
		// Shows the campaigns first, then starts the coupon sync with campaigns.
		view.showDetails(models);
		syncTask.syncCouponsWithCampaigns();
}

	@Override
	public void showMessage(String message) {
		view.showMessage(message);
	}

	public void loadImage(Object token, String url) {
		imageLoader.loadBitmap(token, url);
	}

	public void cancelSync(long id) {
		// Requests the coupon URL for id from the CouponPresenter.
		syncTask.fetchCouponUrl(id);
	}

	@Override
	public void showLists(List<Coupon> recipes,
			List<LotteryWinningTicketModel> tickets) {
		view.showLists(recipes, tickets);
	}

	@Override
	public void showImage(Object token, Bitmap bitmap) {
		// The token is passed on unchanged, so the view can match the bitmap to the loadImage call
		// that asked for it.
		view.setImage(token, bitmap);
	}

	@Override
	public void showError(Object token) {
	}

	@Override
	public void showLoading() {
		reportUnsupported(view);
	}

}
