/*
 * Callbacks that RegistrationConfirmPresenter uses to report the paper flag, a need to log in,
 * finished requests, registration state and contractor info.
 */
package app.registration;

import app.common.home.ControllerCallbacks;
import app.model.ContractorEmailModel;

public interface WelcomeView extends ControllerCallbacks {
    void onCheckedChanged(boolean checked);
    void onLoginRequired();

    void onRequestFinished();
    void onRegistered();
    void onNotRegistered();
    void onUserInfo(ContractorEmailModel info);
}
