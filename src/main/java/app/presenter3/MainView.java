/*
 * Screen callbacks driven by MainPresenter: risk check date and result, disease risk info, a
 * checkup date value to keep, and closing the screen.
 */
package app.presenter3;

import app.common.home.ControllerCallbacks;
import app.model.DiseaseRiskCheckModel;
import app.model.RiskCheckModel;

public interface MainView extends ControllerCallbacks {

    void showLastRiskCheckDate(String lastRiskCheckDate);

    void showResult(RiskCheckModel model);

    void finishScreen();

    void showInfo(DiseaseRiskCheckModel model);

    void saveValue(String checkupDate);
}
