/*
 * Sends login credentials to the server in a background task and handles the outcome. requestLogin
 * runs ApplicationSubmitSource.submitApplication in a SerialAsyncTask. The resolved result goes to
 * handleLoginResponse, which checks the API status and the auth token. It then stores the token
 * with the password, resets the profile-registered flag and the cached UserProfileModel, and
 * notifies the callback view. Errors from the request and from the handling are both reported
 * through notifyFailure.
 */
package app.presenter4;

import android.content.Context;

import app.model.UserProfileModel;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.ApplicationSubmitSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA010Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * ログインを要求する。
 */
public final class LoginRequester extends UserSessionManager {
    /**
     * コールバック。
     */
    private final DetailView callback;

    /**
     * コンストラクタ。
     *
     * @param context {@link Context} インスタンス。
     * @param callback {@link DetailView} 型。
     */
    public LoginRequester(final Context context,
                          final DetailView callback) {
        super(context, callback);
        // Kept here as well, because the base-class notify methods take the view as an argument.
        this.callback = callback;
    }

    /**
     * ログインを要求する。
     *
     * @param id ユーザID。
     * @param password パスワード。
     */
    public void requestLogin(final String id, final String password) {
        // The background part only sends the request; the resolved and rejected handlers deal with
        // the outcome.
        new SerialAsyncTask().executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<CA010Result>>() {
                    @Override
                    protected CACommonResponse<CA010Result> runInBackground(
                            Void... params) throws Exception {
                        return new ApplicationSubmitSource(
                                LoginRequester.this.context,
                                LoginRequester.this.ownerId).submitApplication(
                                id, password);
                    }
                }).onResolved(
                response ->
                        LoginRequester.this.handleLoginResponse(password,
                                response)).onRejected(
                this::handleLoginError);
    }

    /**
     * ログイン要求に失敗した場合に通知。
     *
     * @param error 発生した例外。
     */
    private void handleLoginError(final Throwable error) {
        // Receives exceptions thrown by the background request.
        this.notifyFailure(this.callback, error);
    }

    /**
     * ログインの返り値{@link CACommonResponse}を処理する。
     *
     * @param password パスワード。
     * @param response 受信データ。
     */
    private void handleLoginResponse(final String password,
                                     final CACommonResponse<CA010Result> response) {
        try {
            // A non-success API status is passed with the response to the callback, and nothing is
            // saved.
            if (!UserSessionManager.isSuccess(response)) {
                this.notifyApiFailure(this.callback, response);
                return ;
            }
            final CA010Result result = response.getResult();
            // A success status with no result or no token counts as an unexpected error, and
            // nothing is stored.
            if ((result == null) || (result.getAuthToken() == null)) {
                this.notifyUnexpectedError(this.callback);
                return ;
            }

            // The token is stored first; the profile-registered flag and the cached profile
            // instance are reset only afterwards.
            this.saveAuthorization(result.getAuthToken(), password);
            this.clearProfileRegistered();
            UserProfileModel.clearInstance();
            this.callback.showError();
        } catch (final Throwable error) {
            // Catching Throwable also covers failures while saving or clearing state.
            this.notifyFailure(this.callback, error);
        }
    }
}
