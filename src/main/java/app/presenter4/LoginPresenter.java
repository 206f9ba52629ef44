/*
 * Sends the login screen's requests. Each public method builds its request body, runs one
 * data-source call on a SerialAsyncTask and routes the response to a handler that calls a
 * LoginView success callback or notifyApiFailure, while exceptions and rejected tasks go to
 * notifyFailure. loginWithOneTimeToken chains two calls: the one-time token is exchanged for an
 * auth token, which is saved through the view and then used to fetch the version. A failed
 * lock-status call whose result carries the lock flag clears user data and shows a dialog instead
 * of the generic failure.
 */
package app.presenter4;

import android.content.Context;

import app.common.model.ApiStatus;
import app.model.DialogModel;
import app.model.PassForgetModel;
import app.model.PassUpdateInputModel;
import app.model.PassUpdateModel;
import app.task.Promise;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA026DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.FormSubmitSource;
import jp.co.lorlenix.kenkoappli.data.datasource.ProfileFetchSource;
import jp.co.lorlenix.kenkoappli.data.datasource.RequestSubmitSource;
import jp.co.lorlenix.kenkoappli.data.datasource.SettingsUpdateDataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.SurveySubmitSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA011Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA012Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA013Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA014Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA026Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA012Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA013Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA026Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.neofirst.kenkoappli.R;

public final class LoginPresenter extends UserSessionManager {

    // 画面
    private final LoginView view;

    public LoginPresenter(Context context, LoginView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Sends no authorization header; the CA011Body built from the model is the only argument.
     */
    public void sendProfileUpdate(final PassForgetModel model) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {

            @Override
            protected CACommonResponse<Void> runInBackground(Void... params) throws IOException, CoreServerException {
                // リクエストボディ
                CA011Body body = new CA011Body(model);
                return new RequestSubmitSource(context, ownerId).submitRequest(body);
            }

        }).onPending((response) -> onUpdateResponse(response)).onRejected(this::onUpdateError);
    }

    /**
     * Also sent without an authorization header; success only fires showServiceStatusDone, and the
     * CA013Result itself is not read.
     */
    public void sendServiceStatus(final PassUpdateInputModel model) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA013Result>>() {

            @Override
            protected CACommonResponse<CA013Result> runInBackground(Void... params) throws IOException, CoreServerException {
                // リクエストボディ
                CA013Body body = new CA013Body(model);
                return new SurveySubmitSource(context, ownerId).submitSurvey(body);
            }

        }).onPending((response) -> onServiceStatusResponse(response)).onRejected(this::onServiceStatusError);
    }

    /**
     * Uses the stored authorization header; onVersionResponse passes the CA002Result's version id
     * to showVersion.
     */
    public void requestVersionCheck() {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA002Result>>() {

            @Override
            protected CACommonResponse<CA002Result> runInBackground(Void... params) throws IOException, CoreServerException {
                return new ProfileFetchSource(context, ownerId).fetch(getAuthorizationHeader());
            }

        }).onPending((response) -> onVersionResponse(response)).onRejected(this::onVersionError);
    }

    /**
     * The CA014Body from the model is sent with the stored authorization header; success only
     * fires showDeviceRegistrationDone.
     */
    public void sendDeviceRegistration(final PassUpdateModel model) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {

            @Override
            protected CACommonResponse<Void> runInBackground(Void... params) throws IOException, CoreServerException {
                // リクエストボディ
                CA014Body body = new CA014Body(model);
                return new SettingsUpdateDataSource(context, ownerId).fetchSettingsUpdate(getAuthorizationHeader(), body);
            }

        }).onPending((response) -> onDeviceRegistrationResponse(response)).onRejected(this::onDeviceRegistrationError);
    }

    /**
     * The lock status string is wrapped in a CA026Body; see onLockStatusResponse for the locked
     * case.
     */
    public void sendLockStatus(final String lockStatus) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA026Result>>() {

            @Override
            protected CACommonResponse<CA026Result> runInBackground(Void... params) throws IOException, CoreServerException {
                // リクエストボディ
                CA026Body body = new CA026Body(lockStatus);
                return new CA026DataSource(context, ownerId).fetch(getAuthorizationHeader(), body);
            }

        }).onPending((response) -> onLockStatusResponse(response)).onRejected(this::onLockStatusError);
    }

    /**
     * The first request sends only the token, with no authorization header; then() hands its
     * response to fetchAuthToken, whose CA002 response reaches onOneTimeTokenVersionResponse
     * through onResolved, while onOneTimeTokenError gets the rejection.
     */
    public void loginWithOneTimeToken(final String oneTimeToken) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA012Result>>() {

            @Override
            protected CACommonResponse<CA012Result> runInBackground(Void... params) throws IOException, CoreServerException {
                // リクエストボディ
                CA012Body body = new CA012Body();
                body.setOneTimeToken(oneTimeToken);
                return new FormSubmitSource(context, ownerId).submitForm(body);
            }

        }).then((response) -> fetchAuthToken(response)).onResolved((response) -> onOneTimeTokenVersionResponse(response)).onRejected(this::onOneTimeTokenError);
    }

    /**
     * Runs as the second step of the chain in its own SerialAsyncTask. A non-success first
     * response or a null token throws CoreServerException with API_ERROR instead of making the
     * second call. Otherwise the version fetch is authorized with "Bearer " plus that token
     * directly, not with getAuthorizationHeader().
     */
    private Promise<CACommonResponse<CA002Result>, Throwable, Void> fetchAuthToken(final CACommonResponse response) {
        return new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA002Result>>() {
            @Override
            protected CACommonResponse<CA002Result> runInBackground(Void... params) throws IOException, CoreServerException {
                if (!isSuccess(response)) {
                    throw new CoreServerException(ApiStatus.API_ERROR, response);
                }

                String authToken = ((CA012Result)response.getResult()).getAuthToken();
                if (authToken == null) {
                    throw new CoreServerException(ApiStatus.API_ERROR, response);
                }

                // Saved before the second request, so the token is kept even if the version fetch
                // then fails.
                view.saveAuthToken(authToken);
                return new ProfileFetchSource(context, ownerId).fetch("Bearer " + authToken);
            }
        });
    }

    /**
     * Shared shape of the handlers below: isSuccess selects the view callback, any other response
     * goes to notifyApiFailure, and a Throwable thrown inside is reported via notifyFailure.
     */
    private void onUpdateResponse(final CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                view.showProfileUpdateDone();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    private void onServiceStatusResponse(final CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                view.showServiceStatusDone();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    private void onVersionResponse(final CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                CA002Result result = (CA002Result)response.getResult();
                Integer versionId = result.getVersionId();
                view.showVersion(versionId);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    private void onDeviceRegistrationResponse(final CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                view.showDeviceRegistrationDone();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    /**
     * Mirrors onVersionResponse for the CA002 response that ends the one-time-token chain.
     */
    private void onOneTimeTokenVersionResponse(final CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                CA002Result result = (CA002Result)response.getResult();
                view.showVersion(result.getVersionId());
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    /**
     * On a non-success response the result is still cast and read: a set lock flag clears user
     * data and shows, through showSelected, a DialogModel titled by R.string.LT0006 with
     * extractErrorMessage's text, while an unset flag takes the generic notifyApiFailure path. A
     * null result makes isLockFlag throw, which the catch turns into notifyFailure.
     */
    private void onLockStatusResponse(final CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                view.showLockStatusDone();
            } else {
                CA026Result result = (CA026Result)response.getResult();
                if (result.isLockFlag()) {
                    clearUserData();
                    String title = context.getString(R.string.LT0006);
                    String message = extractErrorMessage(response);
                    DialogModel model = new DialogModel(title, message);
                    view.showSelected(model);
                } else {
                    notifyApiFailure(view, response);
                }
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    /**
     * Each error handler below only forwards to notifyFailure; one exists per request.
     */
    private void onOneTimeTokenError(Throwable e) {
        notifyFailure(view, e);
    }

    private void onLockStatusError(Throwable e) {
        notifyFailure(view, e);
    }

    private void onDeviceRegistrationError(Throwable e) {
        notifyFailure(view, e);
    }

    private void onVersionError(Throwable e) {
        notifyFailure(view, e);
    }

    private void onServiceStatusError(Throwable e) {
        notifyFailure(view, e);
    }

    private void onUpdateError(Throwable e) {
        notifyFailure(view, e);
    }

}
