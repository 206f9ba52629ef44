/*
 * Callbacks through which CompletionPresenter hands navigation events and converted user-info and
 * profile models to the completion screen.
 */
package app.registration;

import app.common.home.ControllerCallbacks;
import app.model.ContractorEmailModel;
import app.model.UserProfileModel;

public interface CompletionView extends ControllerCallbacks {
    void onBack();
    void onDone();
    void onDismiss();

    void onUpdate(ContractorEmailModel info);
    void onDataReceived(UserProfileModel profile);
}
