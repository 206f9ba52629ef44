/*
 * Callbacks SimpleSyncPresenter forwards: text messages and the empty-result signal.
 */
package app.sync;

import app.common.home.ControllerCallbacks;

public interface LoginView extends ControllerCallbacks {

	void showMessage(String e);

	void onEmpty();

}
