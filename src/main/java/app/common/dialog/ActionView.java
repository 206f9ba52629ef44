/*
 * Callback contract for ActionScreen, where onAction is called once the lock-status request
 * reports completion.
 */
package app.common.dialog;

import app.common.home.ControllerCallbacks;

public interface ActionView
	extends ControllerCallbacks {
	/**
	 * アクション完了
	 */
	void onAction();
}
