/*
 * A single notice from SuccessPresenter that the profile update finished.
 */
package presenter;

import app.common.home.ControllerCallbacks;

public interface SuccessView extends ControllerCallbacks {
    void onSuccess();
}
