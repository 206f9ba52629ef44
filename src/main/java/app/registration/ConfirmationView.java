/*
 * Receives the contract info model and the text messages relayed by ConfirmationPresenter.
 */
package app.registration;

import app.common.home.ControllerCallbacks;
import app.model.SsoInfoModel;

public interface ConfirmationView extends ControllerCallbacks {
    void onConfirmResult(SsoInfoModel info);
    void onMessage(String message);
}
