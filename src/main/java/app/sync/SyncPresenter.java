/*
 * Presenter for work on a single coupon: it activates a coupon, loads its detail and history, and
 * loads bitmaps through an ImageCachePresenter, relaying results to a DataView. Both helpers are
 * built with this presenter, which implements MainView and PhotoView. Detail, coupon list and
 * saved-status results map to onResponse, showItems and onRecordSaved. Bitmaps map to setImage
 * with their token. All other MainView callbacks go to reportUnsupported.
 */
package app.sync;

import android.content.Context;
import android.graphics.Bitmap;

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
import app.presenter4.ImageCachePresenter;
import app.presenter4.MainView;
import app.presenter4.PhotoView;

public final class SyncPresenter extends BaseController implements
		MainView, PhotoView {

	private DataView view;
	private CouponPresenter syncTask;
	private ImageCachePresenter imageLoader;

	public SyncPresenter(Context context, DataView view) {
		super(context, view);
		this.view = view;
		syncTask = new CouponPresenter(context, this);
		imageLoader = new ImageCachePresenter(context, this);
	}

	public void scheduleSync(long id) {
		// Only an id is sent here, unlike SimpleSyncPresenter.scheduleSync, which also sends a
		// flag.
		syncTask.activateCoupon(id);
	}

	@Override
	public void showDetail(CouponDetailModel response) {
		view.onResponse(response);
	}

	@Override
	public void showItems(List<CouponModel> coupons) {
		view.showItems(coupons);
	}

	@Override
	public void showMessage(String message) {
		reportUnsupported(view);
	}

	@Override
	public void showStatus(Long id, boolean exists) {
		// id stays boxed, so a null id reaches onRecordSaved unchanged.
		view.onRecordSaved(id, exists);
	}

	@Override
	public void showEmpty() {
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

	public void cancelSync(long id) {
		// Requests the coupon detail for id from the CouponPresenter.
		syncTask.loadCouponDetail(id);
	}

	public void retrySync(long id) {
		// Requests the coupon history for id from the CouponPresenter.
		syncTask.loadCouponHistory(id);
	}

	public void loadImage(Object token, String url) {
		imageLoader.loadBitmap(token, url);
	}

	@Override
	public void showImage(Object token, Bitmap bitmap) {
		// The token is passed on unchanged so the view can match the bitmap to its loadImage call.
		view.setImage(token, bitmap);
	}

	@Override
	public void showError(Object token) {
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

}
