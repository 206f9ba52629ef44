/*
 * Callbacks that SummaryPresenter forwards to its view: step history, lottery lists, premium
 * lists, draw results, real-time draw results, and an activity model paired with a service type
 * code.
 */
package app.sync;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.model.ActivityModel;
import app.model.LotteryDrawResultModel;
import app.model.LotteryModel;
import app.model.LotteryPremiumModel;
import app.model.LotteryRealTimeDrawResultModel;
import app.model.LotteryStepHistoryModel;

public interface ListDataView extends ControllerCallbacks {

	void showRecords(List<LotteryStepHistoryModel> entries);

	void showSummaries(List<LotteryModel> steps);

	void showDetails(List<LotteryPremiumModel> benefits);

	void showStatus(LotteryDrawResultModel lottery);

	void showAlert(LotteryRealTimeDrawResultModel lottery);

	/**
	 * message receives the service type code from SummaryPresenter.showSummary, which may be null.
	 */
	void showFailure(ActivityModel model, String message);

}
