/*
 * Single callback that RefreshPresenter invokes from its showLoading override.
 */
package app.sync;

import app.common.home.ControllerCallbacks;

public interface RefreshView extends ControllerCallbacks {

	void onRefresh();

}
