/*
 * Screen calls made by MessagePresenter's two callbacks.
 */
package presenter;

import app.common.home.ControllerCallbacks;

public interface MessageView extends ControllerCallbacks {

    void showMessage(String s);

    void hideProgress();

    void showProgress(Integer integer);

}
