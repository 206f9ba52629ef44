/*
 * View side for ContentPresenter; it receives the single loaded ActivityModel.
 */
package app.mvp;

import app.common.home.ControllerCallbacks;
import app.model.ActivityModel;

public interface ContentView extends ControllerCallbacks
{
	void showItem(ActivityModel item);
}
