/*
 * Receives RegistrationPresenter's authorization outcomes: the authorized device, a failure status
 * or a continue signal.
 */
package app.registration;

import jp.co.zennolor.pstc.multiwarelibrary.Result;

import app.common.home.ControllerCallbacks;
import app.common.model.WearableDevice;

public interface ResultView extends ControllerCallbacks {
    void onResult(WearableDevice obj);
    void onStatusChanged(Result.Status status);
    void onContinue();
}
