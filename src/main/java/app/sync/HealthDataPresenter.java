package app.sync;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import app.common.home.BaseController;
import app.model.ActivityModel;
import app.model.Coupon;
import app.model.CouponDetailModel;
import app.model.CouponModel;
import app.model.CampaignModel;
import app.model.LotteryDrawResultModel;
import app.model.LotteryModel;
import app.model.LotteryPremiumModel;
import app.model.LotteryRealTimeDrawResultModel;
import app.model.LotteryStepHistoryModel;
import app.model.LotteryWinningTicketModel;
import app.common.model.ServicePlan;

import app.presenter4.CouponPresenter;
import app.presenter4.ImageCachePresenter;
import app.presenter4.MainView;
import app.presenter4.PhotoView;

/**
 * Links a thumbnail view to the coupon and image-cache presenters. It passes itself to both as
 * their MainView and PhotoView, forwards image loads and coupon selections to them, and routes
 * their callbacks back to the thumbnail view. Only a selected coupon and a loaded image reach the
 * view's own methods; showError has an empty body, and every other MainView callback goes to
 * reportUnsupported with the thumbnail view.
 */
public class HealthDataPresenter extends BaseController implements MainView, PhotoView {

    private final CouponPresenter couponPresenter;

    private final ImageCachePresenter imageCachePresenter;

    private final ThumbnailView thumbnailView;

    public HealthDataPresenter(Context context, ThumbnailView thumbnailView) {
        // The base controller also receives the thumbnail view.
        super(context, thumbnailView);

        // thumbnailView is assigned before the presenters are built, so it is already set if
        // either calls back on this object.
        this.thumbnailView = thumbnailView;
        this.couponPresenter = new CouponPresenter(context, this);
        this.imageCachePresenter = new ImageCachePresenter(context, this);
    }

    @Override
    public void showMessage(String message) {
        // Loading, messages and the other listing callbacks have no place in the thumbnail view
        // and go to reportUnsupported.
        reportUnsupported(thumbnailView);
    }

    @Override
    public void showLoading() {
        reportUnsupported(thumbnailView);
    }

    @Override
    public void showItemDetail(Coupon data) {
        // A coupon chosen through the coupon presenter is passed straight to the view.
        thumbnailView.onItemSelected(data);
    }

    @Override
    public void showEntries(List<LotteryStepHistoryModel> stepList) {
        reportUnsupported(thumbnailView);
    }

    @Override
    public void showSummary(ActivityModel activity) {
        reportUnsupported(thumbnailView);
    }

    @Override
    public void showCategories(List<LotteryPremiumModel> premiumList, ServicePlan servicePlan) {
        reportUnsupported(thumbnailView);
    }

    @Override
    public void showRecords(List<LotteryModel> lotteryList, ServicePlan servicePlan) {
        reportUnsupported(thumbnailView);
    }

    @Override
    public void showInvitees(List<CampaignModel> historyList) {
        reportUnsupported(thumbnailView);
    }

    @Override
    public void showInfo(LotteryDrawResultModel resultModel) {
        reportUnsupported(thumbnailView);
    }

    @Override
    public void showAlert(LotteryRealTimeDrawResultModel resultModel) {
        reportUnsupported(thumbnailView);
    }

    @Override
    public void showDetail(CouponDetailModel detailModel) {
        reportUnsupported(thumbnailView);
    }

    @Override
    public void showLists(List<Coupon> couponList, List<LotteryWinningTicketModel> winningTicketList) {
        reportUnsupported(thumbnailView);
    }

    @Override
    public void showItems(List<CouponModel> couponList) {
        reportUnsupported(thumbnailView);
    }

    @Override
    public void showEmpty() {
        reportUnsupported(thumbnailView);
    }

    @Override
    public void showStatus(Long id, boolean isSuccess) {
        reportUnsupported(thumbnailView);
    }

    /**
     * The key goes to the image cache with the URI, and showImage hands the same kind of key to
     * the view with the bitmap.
     */
    public void deliverRequest(Object key, String uriStr) {
        imageCachePresenter.loadBitmap(key, uriStr);
    }

    /**
     * Hands the index to the coupon presenter, which holds this object as its view.
     */
    public void cancelRequest(long index) {
        couponPresenter.selectCoupon(index);
    }

    @Override
    public void showImage(Object key, Bitmap bitmap) {
        // The key passes through unchanged so the view can match the bitmap to the thumbnail that
        // asked for it.
        thumbnailView.setImage(key, bitmap);
    }

    @Override
    public void showError(Object uriStr) {

    }

}
