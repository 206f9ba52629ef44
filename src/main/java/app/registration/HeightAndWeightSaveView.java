/*
 * Accept and decline notifications that NavigationPresenter sends to its screen.
 */
package app.registration;

import app.common.home.ControllerCallbacks;

public interface HeightAndWeightSaveView extends ControllerCallbacks {
    void onAccept();
    void onDecline();
}
