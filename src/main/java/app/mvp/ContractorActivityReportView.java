/*
 * Callbacks ContractorActivityReportPresenter uses to show the loaded activity report and the
 * health-age simulation result.
 */
package app.mvp;

import app.common.home.ControllerCallbacks;
import app.model.ContractorActivityModel;

public interface ContractorActivityReportView extends ControllerCallbacks {
    void showActivityReport(ContractorActivityModel point);
    void showSimulationResult(float healthAge, Integer differenceAge, Float advice1, Integer advice2);
}
