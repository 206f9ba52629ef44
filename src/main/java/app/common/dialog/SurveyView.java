/*
 * Callback contract for SurveyScreen, where onDone follows a completed submission.
 */
package app.common.dialog;

import app.common.home.ControllerCallbacks;

public interface SurveyView
	extends ControllerCallbacks {
	/**
	 * この画面でやることが終わった場合に呼ぶ
	 */
	void onDone();
}
