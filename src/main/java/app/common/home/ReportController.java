/*
 * Submits a user profile through a ProfileEditPresenter created with this controller as its
 * ProfileEditView. Of the ProfileEditView callbacks, only showLoading does real work, by calling
 * onReportReady. The rest report an unsupported call to the same callbacks object that the base
 * class holds as its listener.
 */
package app.common.home;

import android.content.Context;

import app.model.UserProfileModel;

import app.presenter4.ProfileEditView;
import app.presenter4.ProfileEditPresenter;

/**
 * {@link ProfileEditView} を実装する {@link BaseController} の派生クラス
 *
 */
public final class ReportController extends BaseController implements ProfileEditView {

    /**
     * イベント通知先
     */
    private final ReportCallbacks view;

    /**
     * プロファイル用 Presenter
     */
    private final ProfileEditPresenter reporter;

    /**
     * コンストラクタ
     *
     * @param context Context
     * @param view    Callback handler
     */
    public ReportController(Context context, ReportCallbacks view) {
        super(context, view);
        this.view = view;
        reporter = new ProfileEditPresenter(context, this);
    }

    /**
     * @param profile Profile to entry
     */
    public void submitReport(UserProfileModel profile) {
        // The second argument is always false here; callers of submitReport cannot choose it.
        reporter.registerProfile(profile, false);
    }

    /**
     * 未サポートとして報告する
     */
    @Override
    public void showProfile(UserProfileModel profile) {
        reportUnsupported(view);
    }

    /**
     * 未サポートとして報告する
     */
    @Override
    public void onSaveSuccess() {
        reportUnsupported(view);
    }

    /**
     * {@link ReportCallbacks#onReportReady()} の実行
     */
    @Override
    public void showLoading() {
        // No null check, so this controller needs a non-null ReportCallbacks.
        view.onReportReady();
    }

    /**
     * 未サポートとして報告する
     */
    @Override
    public void showConfirmation(UserProfileModel item) {
        reportUnsupported(view);
    }

    /**
     * 未サポートとして報告する
     */
    @Override
    public void hideLoading() {
        reportUnsupported(view);
    }
}
