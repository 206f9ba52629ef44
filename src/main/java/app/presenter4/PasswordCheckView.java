package app.presenter4;

/**
 * パスワード有効期限確認　ビューインターフェース
 */
public interface PasswordCheckView extends BaseView {
	/**
	 * パスワード有効期限切れ
	 */
	void onPasswordExpired();

	/**
	 * パスワード有効期限切れでないときの処理を実行してください
	 */
	void onPasswordValid();
}
