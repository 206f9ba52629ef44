/*
 * Coordinates member-profile loading and saving with a contract check for a LoginView. A
 * MemberInfoPresenter reports through the inner LoginListener, which turns setting success, update
 * success and profile results into onLoginDone, onCancel and onLoginItem. A ContractValidationTask
 * reports to this class. setCallback stores a one-shot LoginCallback and starts a check, and
 * onContractChecked answers it with three flags read from the helper. The other validation
 * callbacks are empty.
 */
package app.common.dialog;

import android.content.Context;

import app.common.home.BaseController;
import app.common.home.ListStubBase;
import app.model.ContractorEmailModel;
import app.model.EnrolleeUserModel;
import app.presenter4.ContractValidationTask;
import app.presenter4.ContractValidationView;
import app.presenter4.MemberInfoPresenter;

public final class LoginScreen
	extends    BaseController
	implements ContractValidationView {
	/** ヘルパクラス */
	private final MemberInfoPresenter helper;
	private final ContractValidationTask loader;
	private final LoginView view;

	/**
	 * Holds at most one pending callback; it is set only by setCallback and cleared after the
	 * first contract result.
	 */
	private LoginCallback callback;

	@FunctionalInterface
	public interface LoginCallback {
		/**
		 * The three flags are filled in this order from isProfileComplete, isContractValid and
		 * isInsured.
		 */
		void onResult(boolean memberListSuccess, boolean contractSuccess, boolean mediaSuccess);
	}

	/**
	 *
	 * コンストラクタ
	 *
	 * @param context
	 *  コンテキスト
	 * @param view
	 *         ビュー
	 */
	public LoginScreen(Context context, LoginView view) {
		super(context, view);

		/* ビューを保持 */
		this.view = view;

		/* リスナ準備 */
		LoginListener li = new LoginListener();

		/* ヘルパクラス 生成 */
		this.helper = new MemberInfoPresenter(context, li);

		this.loader = new ContractValidationTask(context, this);
	}

	/**
	 * A later call replaces any callback still waiting. When is_refresh is true, the stored
	 * validity date is cleared before the check starts.
	 */
	public void setCallback(LoginCallback callback, boolean is_refresh) {
		this.callback = callback;
		if (is_refresh) {
			this.loader.clearContractValidityDate();
		}
		this.loader.checkContract(false);
	}

	/**
	 * ユーザ設定保存
	 *
	 * @param user2
	 *             ユーザデータ
	 */
	public void requestLogin(EnrolleeUserModel user2) {
		this.helper.saveSetting(user2, false);
	}

	/**
	 * 契約確認完了：待機中のコールバックへ結果を一度だけ通知
	 *
	 *
	 */
	@Override
	public void onContractChecked(String pid, String did, boolean success) {

		// With no pending callback the result is ignored. The pid, did and success arguments are
		// not used either way.
		if (callback != null) {

			boolean w = this.helper.isProfileComplete();
			boolean x = this.helper.isContractValid();
			boolean y = this.helper.isInsured();

			callback.onResult(w, x, y);
			// The callback is cleared after notifying, so a second contract result cannot fire it
			// again.
			callback = null;
		}
	}

	@Override
	public void onUnregistered() {

	}

	@Override
	public void onGracePeriod(boolean playerStatusCode, int playbackSpeed) {
	}

	@Override
	public void onGraceExpired(boolean a) {
	}

	/**
	 * 契約者リストアダプタ  のリスナ
	 *
	 *
	 */
	private final class LoginListener extends ListStubBase {

		LoginListener() {
			// The listener gives ListStubBase the same view the controller holds.
			super(LoginScreen.this.view);
		}


		/**
		 * (オートログイン時) 設定完了
		 */
		@Override
		public void onSettingSuccess() {

			LoginScreen.this.view.onLoginDone();
		}


		/* 更新完了/処理失敗 */
		@Override
		public void onUpdateSuccess() {

			LoginScreen.this.view.onCancel();
		}

		/**
		 * (選択時)（設定時）プロファイル設定完了
		 * 
		 * @param indexModel
		 *             設定時中心とするプロファイル
		 * @param saveData
		 *             保存の場合true(インデックスの更新を行う)
		 */
		@Override
		public void showProfile(ContractorEmailModel indexModel, boolean saveData) {
			LoginScreen.this.view.onLoginItem(indexModel, saveData);
		}
	}

	/**
	 * 契約者メールの設定
	 */
	public void loadItem(ContractorEmailModel profile) {

		this.helper.updateProfile(profile);
	}

	/**
	 * (起動時) 設定データロード
	 */
	public void reload5() {
		this.helper.loadProfile2();
	}

}
