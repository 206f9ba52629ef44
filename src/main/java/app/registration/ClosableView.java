/*
 * Single close notification, which LoginPresenter fires from its showError handler.
 */
package app.registration;

import app.common.home.ControllerCallbacks;

public interface ClosableView extends ControllerCallbacks {
    void onClosed();
}
