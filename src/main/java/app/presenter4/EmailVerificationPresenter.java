/*
 * Sends an email address to RecordCreateSource.createRecord in a background task and turns the
 * CA166 result code into an enabled state on the ToggleView. verifyEmail starts the task and
 * routes a delivered response to onEmailResult and a rejected task to onEmailError. Unsuccessful
 * responses go to notifyApiFailure and thrown errors to notifyFailure, so the view never gets
 * setEnabledState on those paths.
 */
package app.presenter4;

import android.content.Context;
import android.text.TextUtils;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.RecordCreateSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA166Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class EmailVerificationPresenter extends UserSessionManager {
    private final ToggleView view;

    public EmailVerificationPresenter(Context context, ToggleView view) {
        super(context, view);

        this.view = view;
    }

    /**
     * Takes a raw CACommonResponse, so the result has to be cast to CA166Result; a response of a
     * different type would throw inside the try and be reported through notifyFailure.
     */
    private void onEmailResult(CACommonResponse response) {
        try {
            boolean isSuccess = isSuccess(response);
            if (isSuccess) {
                CA166Result result = (CA166Result)response.getResult();

                final String successCode = "1";
                String emailResultCode = result.getEmailResultCode();
                // TextUtils.equals handles null, so a missing result code gives false. A code of
                // "1" enables the view; "0" or any other value disables it.
                boolean existNot = TextUtils.equals(emailResultCode, successCode);

                view.setEnabledState(existNot);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable throwable) {
            notifyFailure(view, throwable);
        }
    }

    public void verifyEmail(String email) {
        new SerialAsyncTask()
            .executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<CA166Result>>() {
                    @Override
                    protected CACommonResponse<CA166Result> runInBackground(Void... params)
                            throws IOException, CoreServerException {
                        String authorization = getAuthorizationHeader();

                        RecordCreateSource source = new RecordCreateSource(context, ownerId);
                        // The email from verifyEmail is captured by the anonymous task and passed
                        // on unchanged; no check is made on it here.
                        CACommonResponse<CA166Result> result = source.createRecord(authorization, email);

                        return result;
                    }
                })
            .onResolved(response -> onEmailResult(response))
            .onRejected(error -> onEmailError(error));
    }

    private void onEmailError(Throwable error) {
        notifyFailure(view, error);
    }
}
