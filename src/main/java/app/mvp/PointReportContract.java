/*
 * View side for PointReportPresenter; it receives the loaded PointReportData.
 */
package app.mvp;

import app.common.home.ControllerCallbacks;
import app.model.PointReportData;

public interface PointReportContract extends ControllerCallbacks
{
	void showDetail(PointReportData data);
}
