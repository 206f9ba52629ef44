package app.common.dialog;

import app.common.home.ControllerCallbacks;

/**
 *
 * 共通ダイアログ共通：通知
 */
public interface MessageView extends ControllerCallbacks {
	/**
	 * 通知結果
	 *
	 * @param title
	 *   タイトル
	 * @param message
	 *   通知
	 * @param method
	 *   通知方式
	 */
	void onMessage(String title, String message, String method);

}
