/*
 * Exposes three boolean checks, each forwarding to the presenter inherited from BaseController,
 * with no state of its own.
 */
package app.common.dialog;

import android.content.Context;

import app.common.home.BaseController;
import app.common.home.ControllerCallbacks;

public final class FlagScreen extends BaseController {
	/**
	 * コンストラクタ
	 *
	 * @param context
	 *            コンテキスト
	 * @param view
	 *            ビュー
	 */
	public FlagScreen(Context context, ControllerCallbacks view) {
		super(context, view);
	}

	/**
	 * 猶予期間中チェック
	 */
	public boolean isTrialActive() {
		// Returns the presenter's grace-expired check unchanged.
		return this.presenter.isGraceExpired();
	}

	/**
	 * ロックチェック
	 */
	public boolean isPremium() {
		return this.presenter.isFullDisneyMode();
	}

	/**
	 * ロック進行中確認
	 */
	public boolean isNotified() {

		// Returns whatever the presenter call reports, with no caching here.
		return this.presenter.toggleFullDisneyMode();
	}

}
