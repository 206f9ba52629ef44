package app.presenter4;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA158Result;

/**
 * 設定のビューインターフェース
 * @see SettingsPresenter Controller
 */
public interface SettingsView extends BaseView {
	/**
	 * Render api data into view
	 * @param settings 設定情報
	 */
	void showSettings(final boolean available, final CA158Result settings);

	/**
	 * Render failure state.
	 */
	void showFailure();
}
