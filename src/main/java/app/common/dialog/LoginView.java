package app.common.dialog;

import app.common.home.ControllerCallbacks;
import app.model.ContractorEmailModel;

/**
 * Callbacks for contractor selection, cancel and completion during login.
 */
public interface LoginView
	extends ControllerCallbacks {
	/**
	 * 契約者メール選択完了（通常時）
	 *
	 * @param m
	 *         契約者
	 * @param isOnList
	 *         　リスト内か否か
	 */
	void onLoginItem(ContractorEmailModel m, boolean isOnList);
	/**
	 * ログインキャンセル完了
	 */
	void onCancel();
	/**
	 * スタートメニュー本文をアップデートし直す
	 */
	void onLoginDone();
}
