package app.presenter4;

import android.content.Context;

import app.common.model.AuthFlow;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;
import app.task.Promise;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.VoidDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Wrapper class for background task for submitting detail profile.
 */
public final class ResultDispatchTask
        extends UserSessionManager
{
    // ------------------------------------------
    // fields
    // ------------------------------------------

    /**
     * Reference to the view.
     */
    private final DetailSubmitView view;

    // ------------------------------------------
    // constructors
    // ------------------------------------------

    /**
     * Constructor
     *
     * @param context Context
     * @param view    the view that implemented DetailSubmitView
     */
    public ResultDispatchTask(Context context, DetailSubmitView view)
    {
        super(context, view);
        this.view = view;
    }

    // ------------------------------------------
    // public methods
    // ------------------------------------------

    /**
     * Submit detail data.
     * After the API call has completed, whatever its result, the user data is cleared
     * and the view is notified.
     *
     * @param authFlow authentication flow
     */
    public void submitDetail(AuthFlow authFlow)
    {
        // The submit result is ignored: the callback runs for both success and failure, and the
        // response and throwable are never inspected.
        new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>()
                {
                    @Override
                    protected CACommonResponse<Void> runInBackground(Void... aVoid) throws IOException, CoreServerException
                    {
                        return (new VoidDataSource(context, ownerId))
                                .fetch(getAuthorizationHeader());
                    }
                })
                .addCallback((state, response, throwable) -> retrySubmitDetail(authFlow, state, response, throwable));
    }

    // ------------------------------------------
    // private methods invoked by addCallback() MAIN THREAD callbacks from submitDetail()
    // ------------------------------------------

    /**
     * Clear the user data and notify the view with the specified authentication flow.
     *
     * @param authFlow   authentication flow
     * @param status     task status
     * @param response   <code>CACommonResponse</code>
     * @param throwable  unexpected exception if any
     */
    private void retrySubmitDetail(
            final AuthFlow authFlow,
            final Promise.State status,
            final CACommonResponse response,
            final Throwable throwable)
    {
        // Clearing the user data happens before the view is notified, so the view never sees the
        // old data after submission whatever the API returned.
        clearUserData();
        view.onDetailSubmitted(authFlow);
    }
}
