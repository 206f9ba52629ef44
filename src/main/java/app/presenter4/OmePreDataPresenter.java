/*
 * Fetches a CA157 result for a given code on a background SerialAsyncTask and hands it to an
 * OmePreDataView, reporting unsuccessful responses and thrown errors through the inherited notify
 * methods.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA157DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA157Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class OmePreDataPresenter extends UserSessionManager {

    private final OmePreDataView view;

    public OmePreDataPresenter(Context context, OmePreDataView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * code is captured by the task and sent with the authorization header; the handlers below
     * receive the outcome.
     */
    public void loadProfile(String code) {
    	new SerialAsyncTask()
    	.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA157Result>>() {
					@Override
					protected CACommonResponse<CA157Result> runInBackground(Void... params)
							throws IOException, CoreServerException {
						return new CA157DataSource(context, ownerId)
								.fetch(getAuthorizationHeader(), code);
					}
				})
    	.onResolved(this::handleResponse).onRejected(this::handleError);
    }

    private void handleResponse(CACommonResponse<CA157Result> response) {
    	try {
			if (isSuccess(response)) {
				CA157Result result = response.getResult();
				view.showDetail(result);
			} else {
				notifyApiFailure(view, response);
			}
    	} catch (Exception e) {
    		notifyFailure(view, e);
    	}
    }

    private void handleError(Throwable th) {
        notifyFailure(view, th);
    }

}
