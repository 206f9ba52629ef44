/*
 * Callbacks RecordPresenter forwards: bitmaps by token, category, lottery and campaign lists,
 * messages, and coupon and winning-ticket lists delivered together.
 */
package app.sync;

import android.graphics.Bitmap;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.model.Coupon;
import app.model.CampaignModel;
import app.model.LotteryModel;
import app.model.LotteryPremiumModel;
import app.model.LotteryWinningTicketModel;

public interface RecordView extends ControllerCallbacks {

	void setImage(Object token, Bitmap bitmap);

	/**
	 * Receives premium categories; the LotteryModel lists go to showSummaries instead.
	 */
	void showRecords(List<LotteryPremiumModel> categories);

	void showMessage(String e);

	void showSummaries(List<LotteryModel> lotteryModels);

	void showDetails(List<CampaignModel> lotteryCampaignModels);

	void showLists(List<Coupon> recipes,
				   List<LotteryWinningTicketModel> tickets);

}
