/*
 * Callbacks from RegisterProfilePresenter: success, a device reported as rejected from the notice
 * check, and the loaded profile.
 */
package app.registration;

import app.common.home.ControllerCallbacks;
import app.common.model.WearableDevice;
import app.model.UserProfileModel;

public interface RegistrationView extends ControllerCallbacks {
    void onSuccess();
    void onRejected(WearableDevice device);
    void onProfileLoaded(UserProfileModel profile);
}
