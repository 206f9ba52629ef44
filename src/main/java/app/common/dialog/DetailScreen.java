/*
 * Connects a DetailView to a ProfileEditPresenter that loads, registers and deletes user profile
 * data. The controller implements ProfileEditView itself, so the presenter's callbacks arrive here
 * and are turned into DetailView calls. showProfile and hideLoading have no view counterpart and
 * are handed to reportUnsupported. loadUserInfo reads registration progress directly, without
 * waiting for a callback.
 */
package app.common.dialog;

import android.content.Context;

import app.common.home.BaseController;
import app.common.model.CompletionStep;
import app.common.model.EntryPath;
import app.model.UserProfileModel;
import app.presenter4.ProfileEditView;
import app.presenter4.ProfileEditPresenter;

/**
 *
 * 共通ダイアログ：インフォメーションアップデート
 */
public final class DetailScreen
	extends    BaseController
	implements ProfileEditView {
    /** データ取得機能 */
    private final ProfileEditPresenter loader;

	private final DetailView view;

    /**
    *
    * コンストラクタ
    *
    * @param context
    *  コンテキスト
    * @param view
    *         ビュー
    */
    public DetailScreen(Context context, DetailView view) {
        super(context, view);

        /* ビューを保持 */
        this.view = view;

        /* データ取得機能 生成 */
        this.loader = new ProfileEditPresenter(context, this);
    }

    /**
     * 完了ステップがあれば表示し、無ければアクティブに
     *
     */
    public void loadUserInfo() {
        // A null step means there is nothing to display, so the controller is made active instead;
        // a non-null step is passed straight to the view.
        CompletionStep s = this.loader.getRegistrationProgress();
        if (s == null) {
        	this.setActive(true);
        }
        else {
            this.view.onUserInfo(s);
        }
    }

    /**
    * 情報取得
    *
    * @param path
    *             情報プロパティ
    */
    public void requestItem(EntryPath path) {
        // The profile for this path arrives later through the ProfileEditView callbacks, not as a
        // return value.
        this.loader.loadProfileFor(path);
    }

    /**
     * 情報設定
     *
     * @param user
     *        情報設定対象
     */
    public void addItem(UserProfileModel user) {
        // The second argument is always false, so addItem cannot request the other registration
        // mode.
        this.loader.registerProfile(user, false);
    }

    /**
     * 情報削除
     *
     * @param user
     *        情報削除対象
     */
    public void removeItem(UserProfileModel user) {
        this.loader.deleteProfile(user);
    }

    /* (非 Javadoc)
     * @see app.presenter4.ProfileEditView#showProfile(app.model.UserProfileModel)
     */
	@Override
	public void showProfile(UserProfileModel user) {
        reportUnsupported(view);
	}

    /* (非 Javadoc)
     * @see app.presenter4.ProfileEditView#onSaveSuccess()
     */
	@Override
	public void onSaveSuccess() {

        // A successful save is reported to the view as onEmpty, not as a separate success
        // callback.
        this.view.onEmpty();
	}

    /* (非 Javadoc)
     * @see app.presenter4.ProfileEditView#showConfirmation(app.model.UserProfileModel)
     */
	@Override
	public void showConfirmation(UserProfileModel user) {
		// The confirmed profile is shown through onItem.
		this.view.onItem(user);
	}

    /* (非 Javadoc)
     * @see app.presenter4.ProfileEditView#showLoading()
     */
	@Override
	public void showLoading() {
		// The presenter's loading signal is shown as a reload.
		this.view.onReload();
	}

    /* (非 Javadoc)
     * @see app.presenter4.ProfileEditView#hideLoading()
     */
	@Override
	public void hideLoading() {
        reportUnsupported(view);
	}


}
