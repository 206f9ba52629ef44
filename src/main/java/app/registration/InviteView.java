/*
 * Callbacks through which InvitePresenter reports cancellation, the loaded profile, the three
 * invite codes and per-parameter validation messages.
 */
package app.registration;

import java.util.Map;

import app.common.home.ControllerCallbacks;
import app.common.model.RequestParameter;
import app.model.UserProfileModel;

public interface InviteView extends ControllerCallbacks {
    void onCancelled();
    void onDataReceived(UserProfileModel profile);

    void onInviteInfo(String serviceCode, String userNumber, String relationship);

    void onValidationErrors(Map<RequestParameter, String> statusMap);

}
