/*
 * Receives failure and warning messages and a completion signal from VerificationPresenter.
 */
package app.registration;

import app.common.home.ControllerCallbacks;

public interface VerificationView extends ControllerCallbacks {
    void onFailure(String message);
    void onWarning(String message);
    void onComplete();
}
