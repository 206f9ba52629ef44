/*
 * Single completion callback that ProfilePresenter fires when its edit presenter reports loading.
 */
package app.registration;

import app.common.home.ControllerCallbacks;

public interface ProfileView extends ControllerCallbacks {
    void onFinished();
}
