/*
 * Sends a push setting update through Ca148DataSource on a SerialAsyncTask, passing the push value
 * and the id of a PushCategory. A success makes no view call, while failures go to
 * notifyApiFailure or notifyFailure.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca148DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.model.PushCategory;

public final class SettingUpdatePresenter extends BasePresenter {

    private final BaseView view;

    public SettingUpdatePresenter(Context context, BaseView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * paramAppl is dereferenced on the background thread to read its id, so it must be non-null
     * when the task runs.
     */
    public void submitUpdate(int paramPush, PushCategory paramAppl) {
        SettingUpdatePresenter self = this;
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {

            @Override
            protected CACommonResponse<Void> runInBackground(Void... params) throws IOException, CoreServerException {
                Ca148DataSource dataSource = new Ca148DataSource(context, ownerId);
                String version = getAuthorizationHeader();
                return dataSource.fetch(version, paramPush, paramAppl.getId());
            }

        }).onPending(response ->
                self.onUpdateResponse(response)
        ).onRejected((Throwable t) ->
                self.onUpdateError(t)
        );
    }

    /**
     * Only the failure branch reports anything, and a successful response is silent. This handler
     * catches Exception rather than Throwable.
     */
    private void onUpdateResponse(CACommonResponse value) {
        try {
            if (!isSuccess(value)) {
                notifyApiFailure(view, value);
            }
        } catch (Exception error) {
            notifyFailure(view, error);
        }
    }

    private void onUpdateError(Throwable error) {
        notifyFailure(view, error);
    }

}
