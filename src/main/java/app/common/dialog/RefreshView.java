/*
 * Callback contract for RefreshScreen, where onRefresh fires when the presenter reports loading.
 */
package app.common.dialog;

import app.common.home.ControllerCallbacks;

public interface RefreshView
	extends ControllerCallbacks {
	/**
	 * ロード完了
	 */
	void onRefresh();
}
