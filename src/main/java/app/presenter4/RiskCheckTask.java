/*
 * Loads two pieces of disease-risk data for a view, each with its own server call. Each public
 * load method runs a data source fetch on a SerialAsyncTask in the background, then routes the
 * response to a handler. On success the handler shows the result through the view; otherwise it
 * passes the response to notifyApiFailure. A rejected task and any exception raised while handling
 * the response both go to notifyFailure. The two loads are independent, and neither handler starts
 * the other.
 */
package app.presenter4;

import android.content.Context;

import app.model.RiskCheckModel;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA133DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.LastRiskCheckDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA155Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Wrappers for performing risk check.
 */
public final class RiskCheckTask
        extends UserSessionManager
{

    // ------------------------------------------
    // fields
    // ------------------------------------------

    /**
     * Instance of User Interface
     */
    private final RiskCheckView view;

    // ----------------------------------------------------
    // constructors
    // ----------------------------------------------------

    /**
     * Constructor
     *
     * @param context   Context
     * @param view      the view that implemented RiskCheckView
     */
    public RiskCheckTask(Context context, RiskCheckView view)
    {
        super(context, view);
        // Kept as a RiskCheckView so the handlers can call showLastRiskCheckDate and
        // showRiskDetail.
        this.view = view;
    }

    // ----------------------------------------------------
    // public methods
    // ----------------------------------------------------

    /**
     * Load last risk check date.
     */
    public void loadLastRiskCheckDate()
    {
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA155Result>>()
                {
                    @Override
                    protected CACommonResponse<CA155Result> runInBackground(Void... voids) throws Exception
                    {
                        LastRiskCheckDataSource dataSource = new LastRiskCheckDataSource(context, ownerId);
                        // Runs on the background thread, so the header is read when the task
                        // executes rather than when the load was requested.
                        return dataSource.fetch(getAuthorizationHeader());
                    }
                })
                .onPending(response -> handleLastRiskCheckResponse(response))
                .onRejected(error -> handleLastRiskCheckError(error));
    }

    /**
     * Load disease risk check detail.
     */
    public void loadRiskDetail()
    {
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA133Result>>()
                {
                    @Override
                    protected CACommonResponse<CA133Result> runInBackground(Void... voids) throws IOException, CoreServerException
                    {
                        CA133DataSource dataSource = new CA133DataSource(context, ownerId);
                        return dataSource.fetch(getAuthorizationHeader(), false, true);
                    }
                })
                .onPending(response -> handleRiskDetailResponse(response))
                .onRejected(error -> handleRiskDetailError(error));
    }

    // ----------------------------------------------------
    // private methods
    // ----------------------------------------------------

    /**
     * Post callback after getting the response from the server.
     *
     * @param response <code>CA155Result</code>
     */
    private void handleLastRiskCheckResponse(
            CACommonResponse response)
    {
        try {
            if (UserSessionManager.isSuccess(response)) {

                // The response is raw-typed, so the result is cast here. A result of another type
                // raises ClassCastException, which the catch below turns into notifyFailure.
                String date = ((CA155Result) (response.getResult())).getLastDiseaseRiskCheckDate();
                view.showLastRiskCheckDate(date);
            }
            else {
                // Non-success server responses go to the base class instead of the view, so
                // showLastRiskCheckDate only ever receives a date taken from a successful
                // response.
                notifyApiFailure(view, response);
            }
        }
        catch (Exception exception) {
            // Unknown error occurred.
            notifyFailure(view, exception);
        }
    }

    /**
     * Error callback of loadLastRiskCheckDate().
     *
     * @param throwable the error
     */
    private void handleLastRiskCheckError(Throwable throwable) {
        notifyFailure(view, throwable);
    }

    /**
     * Post callback after getting the response from the server.
     *
     * @param response <code>CA133Result</code>
     */
    private void handleRiskDetailResponse(
            CACommonResponse response)
    {
        try {
            RiskCheckModel detailModel;

            if (UserSessionManager.isSuccess(response)) {

                // Uses the same cast as the last-check handler, and the model is built only for a
                // successful response.
                detailModel = new RiskCheckModel((CA133Result) response.getResult());
                // Show the detail model
                view.showRiskDetail(detailModel);
            }
            else {
                notifyApiFailure(view, response);
            }
        }
        catch (Exception exception) {
            // Unknown error occurred.
            notifyFailure(view, exception);
        }
    }

    /**
     * Error callback of loadRiskDetail().
     *
     * @param throwable the error
     */
    private void handleRiskDetailError(Throwable throwable) {
        // Mirrors handleLastRiskCheckError, so both load paths report task failures the same way.
        notifyFailure(view, throwable);
    }
}
