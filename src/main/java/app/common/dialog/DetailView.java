package app.common.dialog;

import app.common.home.ControllerCallbacks;
import app.common.model.CompletionStep;
import app.model.UserProfileModel;

/**
 *
 * 共通ダイアログ：インフォメーションアップデート
 */
public interface DetailView
	extends ControllerCallbacks {
	/**
	 * ユーザ情報 リフレッシュ
	 */
	void onReload();
	/**
	 * ユーザ情報 取得
	 *
	 * @param user
	 *         ユーザ情報
	 */
	void onItem(UserProfileModel user);
	/**
	 * ユーザ情報 未取得
	 */
	void onEmpty();
	/**
	 * 完了ステップ表示
	 *
	 * @param step
	 *         完了ステップ
	 */
	void onUserInfo(CompletionStep step);
}
