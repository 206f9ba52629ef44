/*
 * Callback contract for PaymentScreen, covering a selected member, an invitation shown or hidden,
 * and a finished profile update.
 */
package app.common.dialog;

import app.common.home.ControllerCallbacks;
import app.model.ContractorEmailModel;

public interface PaymentView
	extends ControllerCallbacks {

	/**
	 * メンバー選択完了
	 *
	 * @param m
	 *         メンバー情報
	 */
	void onItemSelected(ContractorEmailModel m);

	/**
	 * メンバーリスト更新完了
	 */
	void onClose();

	/**
	 * 子メニュー本文をアップデートし直す
	 */
	void onRetry();
	/**
	 * 親メニュー本文をクローズする
	 */
	void onCancel();
}
