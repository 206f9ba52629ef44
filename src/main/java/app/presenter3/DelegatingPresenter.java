/*
 * Connects a RiskCheckTask to a PresenterView. The task is built with this presenter as its
 * RiskCheckView callback, and each result it reports goes to the view: risk details to showResult
 * and the last check date to showMessage.
 */
package app.presenter3;

import android.content.Context;

import app.common.home.BaseController;
import app.model.RiskCheckModel;
import app.presenter4.RiskCheckTask;
import app.presenter4.RiskCheckView;

public final class DelegatingPresenter extends BaseController implements RiskCheckView {

    private final RiskCheckTask dialogHelper;
    private final PresenterView view;

    public DelegatingPresenter(Context context, PresenterView view) {
        super(context, view);
        this.view = view;
        this.dialogHelper = new RiskCheckTask(context, this);
    }

    @Override
    public void showRiskDetail(RiskCheckModel riskCheckModel) {
        view.showResult(riskCheckModel);
    }

    @Override
    public void showLastRiskCheckDate(String riskDate) {
        view.showMessage(riskDate);
    }

    /**
     * Starts loadRiskDetail on the task; its result comes back through showRiskDetail.
     */
    public void stopRefresh() {
        dialogHelper.loadRiskDetail();
    }

    public void refreshData3() {
        dialogHelper.loadLastRiskCheckDate();
    }
}
