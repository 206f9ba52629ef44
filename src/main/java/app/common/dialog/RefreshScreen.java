/*
 * Registers user profile data through a ProfileEditPresenter and reports loading to a RefreshView.
 * The controller implements ProfileEditView, but only showLoading reaches the view, as onRefresh.
 * Every other presenter callback goes to reportUnsupported. The static loadItem skips the
 * presenter instance and calls ProfileEditPresenter.saveProfile directly.
 */
package app.common.dialog;

import android.content.Context;

import app.common.home.BaseController;
import app.model.UserProfileModel;
import app.presenter4.ProfileEditView;
import app.presenter4.ProfileEditPresenter;

public final class RefreshScreen
    extends    BaseController
    implements ProfileEditView{
    /** データ取得機能 */
    private final ProfileEditPresenter loader;
    /** ビュー */
	private final RefreshView view;

    /**
    *
    * コンストラクタ
    *
    * @param context
    *  コンテキスト
    * @param view
    *         ビュー
    */
    public RefreshScreen(Context context, RefreshView view) {
        super(context, view);
        this.view = view;
        /* データ取得機能 生成 */
        this.loader = new ProfileEditPresenter(context, this);
    }

    /**
     * ユーザ情報の保存
     *
     */
    public static void loadItem(UserProfileModel item) {
        // Because it is static, this works without a constructed screen, and no view is told of
        // the outcome.
        ProfileEditPresenter.saveProfile(item);
    }

    /**
    * ユーザ情報登録
    *
    * @param user
    *             ユーザ情報
    */
    public void requestItem(UserProfileModel user) {
        // The second argument is always false, so callers cannot choose the other mode here.
        this.loader.registerProfile(user, false);
    }

    /**
     * ユーザ情報表示 完了
     *
     * @see app.presenter4.ProfileEditView#showProfile(app.model.UserProfileModel)
     */
	@Override
	public void showProfile(UserProfileModel user) {
        reportUnsupported(view);
	}

    /**
     * ユーザ情報表示 取得完了
     *
     * @see app.presenter4.ProfileEditView#onSaveSuccess()
     */
	@Override
	public void onSaveSuccess() {
		reportUnsupported(this.view);
	}

    /**
     * ユーザ情報表示 検索中
     *
     * @see app.presenter4.ProfileEditView#showLoading()
     */
	@Override
	public void showLoading() {
        // This is the only presenter callback that reaches RefreshView.
        this.view.onRefresh();
	}

    /**
     * ユーザ情報表示 取得完了/エラー
     *
     * @see app.presenter4.ProfileEditView#hideLoading()
     */
	@Override
	public void hideLoading() {
        reportUnsupported(view);
	}

    /**
     * ユーザ情報表示 確認情報取得完了
     *
     * @see app.presenter4.ProfileEditView#showConfirmation(app.model.UserProfileModel)
     */
	@Override
	public void showConfirmation(UserProfileModel user) {
        reportUnsupported(view);
	}
}
