/*
 * Fetches one record by id on a background task and turns a successful response into a
 * MonthlyActivity for ResultView. loadData sends the request through DetailSource with the current
 * authorization header. A resolved response goes to handleResult, which checks for success, and a
 * rejected task goes to onLoadError. An API error, a conversion error and a transport exception
 * each end in one notify call on the same view.
 */
package app.presenter4;

import android.content.Context;

import app.model.MonthlyActivity;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.DetailSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA103Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class DataLoadPresenter extends BasePresenter {
    private final ResultView view;

    public DataLoadPresenter(Context context, ResultView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Both the cast to CA103Result and the MonthlyActivity constructor run inside the try, so a
     * wrong result type is reported to the view rather than thrown out of the callback.
     */
    private void handleResult(CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                CA103Result result = (CA103Result) response.getResult();
                MonthlyActivity data = new MonthlyActivity(result);
                view.showResult(data);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    public void loadData(String detailId) {
        new SerialAsyncTask().executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA103Result>>() {
            @Override
            protected CACommonResponse<CA103Result> runInBackground(
                    Void... params) throws IOException, CoreServerException {
                return new DetailSource(context, ownerId).fetchDetail(
                        getAuthorizationHeader(), detailId);
            }
        }).onResolved(this::handleResult)
                .onRejected(this::onLoadError);
    }

    private void onLoadError(Throwable e) {
        notifyFailure(view, e);
    }
}
