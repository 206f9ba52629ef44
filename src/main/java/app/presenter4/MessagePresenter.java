/*
 * Loads a notice with one CA187 fetch on a background SerialAsyncTask and routes the outcome to a
 * MessageView: the result on success, or otherwise the shared failure reporting plus the view's
 * own error callback.
 */
package app.presenter4;

import android.content.Context;

import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import jp.co.lorlenix.kenkoappli.data.datasource.CA187DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public class MessagePresenter extends UserSessionManager {

    private final MessageView view;

    public MessagePresenter(Context context, MessageView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * On an unsuccessful response the shared report runs first and then showNoticeError receives
     * the whole response, so the view can react to its contents.
     */
    private void handleNoticeResult(CACommonResponse<CA187Result> response) {
        try {
            if (UserSessionManager.isSuccess(response)) {
                CA187Result result = response.getResult();
                view.showNotice(result);
            } else {
                notifyApiFailure(view, response);
                view.showNoticeError(response);
            }
        } catch (Throwable th) {
            notifyFailure(view, th);
        }
    }

    /**
     * A thrown fetch error only gets the shared report; showNoticeError is not called on this
     * path.
     */
    private void handleNoticeError(Throwable th) {
        notifyFailure(view, th);
    }

    public void loadNotice() {
    	new SerialAsyncTask()
    	.executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA187Result>>() {
					@Override
					protected CACommonResponse<CA187Result> runInBackground(Void... params)
							throws Exception {
						return new CA187DataSource(context, ownerId)
								.fetch(getAuthorizationHeader());
					}
				})
    	.onResolved(this::handleNoticeResult).onRejected(this::handleNoticeError);
    }

}
