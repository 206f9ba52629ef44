/*
 * Callback contract used to display an OmePreDataModel as a result.
 */
package app.common.dialog;

import app.common.home.ControllerCallbacks;
import app.model.OmePreDataModel;

public interface ResultView extends ControllerCallbacks {
	/**
	 * 結果画面を表示する
	 *
	 * @param profile
	 *             更新データ
	 */
	void showResult(OmePreDataModel profile);
}
