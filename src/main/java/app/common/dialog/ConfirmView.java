package app.common.dialog;

import app.common.home.ControllerCallbacks;

/**
 * Count and cancel callbacks used by the form screen.
 */
public interface ConfirmView
	extends ControllerCallbacks {
	/**
	 * 件数通知
	 *
	 * @param count
	 *         件数
	 */
	void onCount(Integer count);

	/**
	 * コンテンツ画面 初期化完了
	 */
	void onCancel();
}
