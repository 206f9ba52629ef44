/*
 * Display calls that FormPresenter's callback makes on its screen.
 */
package presenter;

import app.common.home.ControllerCallbacks;

public interface FormView extends ControllerCallbacks {
    void showLoading();

    void showProgress(Integer integer);

    void showError(String error);
}
