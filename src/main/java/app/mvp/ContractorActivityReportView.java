package app.mvp;

import app.common.home.ControllerCallbacks;
import app.model.ContractorActivityModel;

/**
 * Receives the contractor summary and the four health-age values forwarded by
 * ContractorActivityReportPresenter.
 */
public interface ContractorActivityReportView extends ControllerCallbacks {
    void showSummary(ContractorActivityModel point);
    void showScores(float healthAge, Integer differenceAge, Float advice1, Integer advice2);
}
