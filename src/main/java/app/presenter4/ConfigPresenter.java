/*
 * Loads the CA180 configuration on a SerialAsyncTask using the current authorization header and
 * hands the result to Ca180View.showCa180; a non-success response goes to notifyApiFailure, and
 * thrown or rejected errors go to notifyFailure.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.CA180DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA180Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public class ConfigPresenter extends UserSessionManager {

    private final Ca180View view;

    public ConfigPresenter(Context context, Ca180View view) {
        super(context, view);
        this.view = view;
    }

    public void loadConfig() {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA180Result>>() {
            @Override
            protected CACommonResponse<CA180Result> runInBackground(Void... nothings) throws Exception {
                return new CA180DataSource(context, ownerId).fetch(getAuthorizationHeader());
            }
        }).onPending((response) -> {
            onConfigResponse(response);
        }).onRejected(this::onConfigError);
    }

    /**
     * A Throwable from the cast or from showCa180 is caught and reported through notifyFailure
     * rather than escaping the callback.
     */
    private void onConfigResponse(CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                CA180Result result = (CA180Result)response.getResult();
                view.showCa180(result);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    /**
     * Receives failures of the background fetch itself, as opposed to non-success responses.
     */
    private void onConfigError(Throwable e) {
        notifyFailure(view, e);
    }
}
