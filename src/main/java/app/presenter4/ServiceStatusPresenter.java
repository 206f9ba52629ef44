/*
 * Runs a Ca116DataSource fetch on a SerialAsyncTask and reports the outcome to a ProgressView:
 * showProgress when the task resolves and hideProgress when it is rejected. The response content
 * is never inspected, so a resolved but unsuccessful response still leads to showProgress.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca116DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA116Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class ServiceStatusPresenter extends BasePresenter {

    private final ProgressView view;

    public ServiceStatusPresenter(Context context, ProgressView view) {
        super(context, view);
        this.view = view;
    }

    public void loadServiceStatus() {
        ServiceStatusPresenter self = this;
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA116Result>>() {

            @Override
            protected CACommonResponse<CA116Result> runInBackground(Void... params) throws IOException, CoreServerException {
                Ca116DataSource dataSource = new Ca116DataSource(context, ownerId);
                return dataSource.fetch();
            }

        }).onPending(response ->
                self.onStatusLoaded(response)
        ).onRejected((Throwable value) ->
                self.onStatusError(value)
        );
    }


    private void onStatusLoaded(CACommonResponse value) {
        view.showProgress();
    }

    /**
     * The error is not passed to notifyFailure. The view only hides its progress.
     */
    private void onStatusError(Throwable error) {
        view.hideProgress();
    }

}
