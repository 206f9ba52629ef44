/*
 * Submits an email address through CA128DataSource and, on success, stores it with saveEmail and
 * tells the CompletableView it is complete. The request body is built inside the background step
 * from the captured email. Unsuccessful responses go to notifyApiFailure, and rejections or thrown
 * errors go to notifyFailure.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA128DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA128Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA128Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class SubmitPresenter extends BasePresenter {
    private final CompletableView view;

    public SubmitPresenter(Context context, CompletableView view) {
        super(context, view);
        this.view = view;
    }

    private void onSubmitResponse(String email, CACommonResponse<CA128Result> response) {
        try {
            if (BasePresenter.isSuccess(response)) {
                // The email is saved only after a successful response and before onComplete, so it
                // is already stored when onComplete runs; a failed submit stores nothing.
                saveEmail(email);
                view.onComplete();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable err) {
            notifyFailure(view, err);
        }
    }

    private void onSubmitError4(Throwable error) {
        notifyFailure(view, error);
    }

    public void submit(String email) {
        new SerialAsyncTask()
            .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA128Result>>() {

                @Override
                protected CACommonResponse<CA128Result> runInBackground(Void... params) throws IOException, CoreServerException {
                    CA128Body body = new CA128Body(email);

                    return new CA128DataSource(context, ownerId).fetch(getAuthorizationHeader(), body);
                }
            })
            .onResolved(res -> onSubmitResponse(email, res))
            .onRejected(err -> onSubmitError4(err));
    }
}
