/*
 * Sends a password update and an app-version check through a LoginPresenter. submitForm packs
 * three password fields and a version id into a PassUpdateModel and sends it. reload4 asks for a
 * version check. Replies come back through the inner FormListener.
 */
package app.common.dialog;

import android.content.Context;

import app.common.home.BaseController;
import app.common.home.StubScreenBase;
import app.model.PassUpdateModel;
import app.presenter4.LoginPresenter;

/**
 *
 * 共通ダイアログ：周知
 */

public final class FormScreen
    extends    BaseController {

	private final ConfirmView view;

	/** 情報登録 */
	private final LoginPresenter  requester;


	/**
	 *
	 * コンストラクタ
	 *
	 * @param context
	 *  コンテキスト
	 * @param view
	 *         ビュー
	 */
    public FormScreen(Context context, ConfirmView view) {
        super(context, view);

        this.view = view;

        /* ハンドラクラス 生成 */
        this.requester = new LoginPresenter(context, new FormListener());
    }

    /**
     * パスワードの登録
     *
     */
    public void submitForm(String oldPassword, String password, String rePassword, Integer versionId) {
    	/* パスワード更新 */
        PassUpdateModel s = new PassUpdateModel();
    	// The values are copied into the model with no checks in this method, so a null versionId
    	// is passed on as is.
    	s.setOldPassword(oldPassword);
    	s.setNewPassword(password);
    	s.setConfirmPassword(rePassword);
    	s.setVersionId(versionId);
        // Completion returns through FormListener.showDeviceRegistrationDone.
        this.requester.sendDeviceRegistration(s);
    }

    /**
     * パスワードの登録 リスナ
     *
     *
     */
	private final class FormListener extends StubScreenBase {

		FormListener() {
			super(FormScreen.this.view);
		}

		/*
		 * (非 Javadoc)	app.common.home.StubScreenBase#showVersion(java.lang.Integer)
		 */
		@Override
		public void showVersion(Integer count) {
			// The version result Integer goes to onCount unchanged.
			FormScreen.this.view.onCount(count);
		}

		/*
		 * (非 Javadoc)	app.common.home.StubScreenBase#showDeviceRegistrationDone()
		 */
		@Override
		public void showDeviceRegistrationDone() {

			// A finished registration closes the dialog flow through onCancel.
			FormScreen.this.view.onCancel();
		}
	}



    /**
     * アプリの版数チェック
     *
     */
    public void reload4() {
        /* ステータス更新 */
        this.requester.requestVersionCheck();
    }
}
