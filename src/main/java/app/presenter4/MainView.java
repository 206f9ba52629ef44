/*
 * View callbacks through which a presenter hands coupon, lottery, campaign and activity models to
 * a screen, along with loading, empty and message states. Some methods take a ServicePlan
 * alongside their list.
 */
package app.presenter4;

import java.util.List;

import app.common.model.ServicePlan;
import app.model.ActivityModel;
import app.model.CampaignModel;
import app.model.CouponDetailModel;
import app.model.CouponModel;
import app.model.Coupon;
import app.model.LotteryDrawResultModel;
import app.model.LotteryModel;
import app.model.LotteryPremiumModel;
import app.model.LotteryRealTimeDrawResultModel;
import app.model.LotteryStepHistoryModel;
import app.model.LotteryWinningTicketModel;

public interface MainView extends BaseView {
    /**
     * Coupons and winning tickets arrive in one call, so the view receives both lists together.
     */
    void showLists(List<Coupon> coupons, List<LotteryWinningTicketModel> winningTickets);
    void showStatus(Long id, boolean enableButton);
    void showEntries(List<LotteryStepHistoryModel> lotteryRequest);
    void showItems(List<CouponModel> couponUseStatus);
    void showSummary(ActivityModel lotteryButton);
    void showInvitees(List<CampaignModel> lotteryAvailableCount);
    void showCategories(List<LotteryPremiumModel> lotteryRequestIgnored, ServicePlan servicePlanIgnored);
    void showRecords(List<LotteryModel> lotteryRequest, ServicePlan servicePlan);
    void showInfo(LotteryDrawResultModel arrayList);
    void showAlert(LotteryRealTimeDrawResultModel lotteryDrawResultModel);
    void showDetail(CouponDetailModel couponStatusData);
    void showItemDetail(Coupon point);
    void showLoading();
    void showEmpty();
    void showMessage(String message);
}
