/*
 * Screen callbacks DelegatingPresenter uses to show a risk check result and a date message.
 */
package app.presenter3;

import app.common.home.ControllerCallbacks;
import app.model.RiskCheckModel;

public interface PresenterView extends ControllerCallbacks {

    void showMessage(String message);

    void showResult(RiskCheckModel model);
}
