package app.common.dialog;

import app.common.home.ControllerCallbacks;

/**
 * Callbacks for status completion and for the mail result message.
 */
public interface StatusView
	extends ControllerCallbacks {

	/**
	 * 完了を通知
	 */
	void onStatus();
	/**
	 * 結果を表示する
	 *
	 * @param title
	 *             タイトル
	 * @param message
	 *             結果
	 * @param commit
	 *             互い体制
	 */
	void onMessage(String title, String message, String commit);
}
