/*
 * Submits a secret-question answer through CA130DataSource and shows the outcome on an ErrorView.
 * On success, showError is called with the owner id. A validation failure whose result carries the
 * lock flag clears user data and shows a dialog, and other failures go to the standard notify
 * paths.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.CA130DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA130Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA130Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.ApiResultCode;

import app.model.DialogModel;
import app.model.SecretQuestionModel;

public final class PasswordPresenter extends BasePresenter {

    private final ErrorView view;

    public PasswordPresenter(Context context, ErrorView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * The ownerId parameter builds the bearer header and is passed on to onSubmitResult, while the
     * data source is built with the presenter's own ownerId field. The two values can differ.
     */
    public void submitPassword(SecretQuestionModel input, String ownerId) {
        PasswordPresenter self = this;
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA130Result>>() {

            @Override
            protected CACommonResponse runInBackground(Void... params) throws Exception {
                CA130Body bodyModel = new CA130Body(input);
                CA130DataSource dataSource = new CA130DataSource(context, PasswordPresenter.this.ownerId);
                return dataSource.fetch(bearerOf(ownerId), bodyModel);
            }

        }).onPending(response ->
                self.onSubmitResult(ownerId, response)
        ).onRejected((Throwable t) ->
                self.onSubmitError(t)
        );
    }

    private void onSubmitError(Throwable error) {
        notifyFailure(view, error);
    }

    private void onSubmitResult(String ownerId, CACommonResponse value) {
        try {
            if (isSuccess(value)) {
                view.showError(ownerId);
            } else {
                CA130Result result = (CA130Result) value.getResult();
                // The lock path needs three conditions: a non-null result, a VALIDATION_FAILURE
                // status and a set lock flag. Any other failure falls through to notifyApiFailure.
                if (result != null && value.getApiStatus() == ApiResultCode.VALIDATION_FAILURE && result.isLockFlag()) {
                    // User data is cleared before the dialog is built, so the dialog is shown with
                    // the local data already gone.
                    clearUserData();

                    final String title = context.getString(R.string.LT0006);
                    final String message = extractErrorMessage(value);
                    view.showSelected(new DialogModel(title, message));
                } else {
                    notifyApiFailure(view, value);
                }
            }
        } catch (Throwable error) {
            notifyFailure(view, error);
        }
    }

}
