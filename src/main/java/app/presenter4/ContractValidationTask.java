package app.presenter4;

import android.content.Context;
import android.os.Handler;

import app.common.model.RegistrationFlag;
import app.common.model.ValidityStatus2;
import app.common.security.DateUtils;
import app.common.security.Logger;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.SummarySource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA101Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Wrapper class for contract validation task.
 */
public class ContractValidationTask
        extends UserSessionManager
{
    // ------------------------------------------
    // constants
    // ------------------------------------------

    /**
     * Main-thread Handler for posting back UI-thread callbacks.
     */
    private static final Handler MAIN_HANDLER = new Handler();

    /**
     * Logging tag.
     */
    private static final String LOG_TAG4 = "x1";

    // ------------------------------------------
    // fields
    // ------------------------------------------

    /**
     * Reference to the view.
     */
    private final ContractValidationView view;

    // ------------------------------------------
    // constructors
    // ------------------------------------------

    /**
     * Constructor
     *
     * @param context Context
     * @param view    the view that implemented ContractValidationView
     */
    public ContractValidationTask(Context context, ContractValidationView view)
    {
        super(context, view);
        this.view = view;
    }

    // ------------------------------------------
    // private methods
    // ------------------------------------------

    /**
     * Check whether a contract validation API call is needed.
     * If no contract validation date is stored or if the stored date is in the past,
     * then an API call is made.
     *
     * @return true if a contract validation API call is needed
     */
    private boolean needsValidation()
    {
        // Check if the contract validity date exists and is before now or not
        long validityDate = AppPreferences.getLong(
                "HEALTHY_CONTRACT_VALIDITY_DATE", 0L);
        // Zero is the stored default and is also what clearContractValidityDate() writes, so a
        // cleared or never-saved date always forces a fresh API call.
        if (validityDate == 0L) {
            // No contract validity date, so call the API.
            return true;
        }
        else {
            // Only call the API if now is after the stored validity date.
            return !DateUtils.isFuture(validityDate);
        }
    }

    /**
     * Validate contract.
     *
     * @param authorization    authorization header
     * @param contractCode     contract code
     * @param showStatusDialog true to show dialog messages related to contract state
     */
    final void validateContract(final String authorization,
                          final String contractCode,
                          final boolean showStatusDialog)
    {
        // When the stored date is still in the future the cached validity status is reused and no
        // network request is made; the dispatch is posted so the view callback still arrives
        // asynchronously on the main thread in both branches.
        if (!needsValidation()) {
            // If a stored validity date exists and is after now, then call the callback on the main thread
            // using the saved state.
            MAIN_HANDLER.post(() -> dispatchContractStateLater(authorization, contractCode, showStatusDialog));
        } else {
            // Perform background task
            new SerialAsyncTask()
                .executeTask(new PromiseAsyncTask<Void, Void, CACommonResponse<CA101Result>>()
            {
                @Override
                protected CACommonResponse<CA101Result> runInBackground(Void... voids) throws IOException, CoreServerException
                {
                    // Runs off the main thread; IOException and CoreServerException thrown here
                    // reach handleContractError through onRejected rather than
                    // handleContractResponse.
                    SummarySource summarySource = new SummarySource(context, ownerId);
                    return summarySource.fetchSummary(UserSessionManager.bearerOf(authorization));
                }
            })
                    .onPending(response -> handleContractResponse(authorization, contractCode, showStatusDialog, response))
                    .onRejected(error -> handleContractError(error));
        }
    }

    /**
     * VIEW HELPER: Get grace period days.
     *
     * @return grace period days
     */
    private int getGracePeriodDays()
    {
        return AppPreferences.getInt(
                "HEALTHY_GRACE_PERIOD_DAYS",
                0);
    }

    /**
     * Whether the grace period dialog has already been shown.
     */
    private boolean isGracePeriodDialogShown() {
        return AppPreferences.getBoolean(
                "GRACE_PERIOD_DIALOG_SHOWN", false);
    }

    /**
     * Remember that the grace period dialog has been shown.
     */
    private void markGracePeriodDialogShown() {
        AppPreferences.putBoolean(
                "GRACE_PERIOD_DIALOG_SHOWN", true);
    }

    // ------------------------------------------
    // public methods
    // ------------------------------------------

    /**
     * Perform background task for checking the contract state.
     *
     * @param showStatusDialog true to show dialog messages related to contract state
     */
    public final void checkContract(boolean showStatusDialog)
    {
        validateContract(getAuthorization(), null, showStatusDialog);
    }
    /**
     * Clear the contract validity date.
     */
    public final void clearContractValidityDate()
    {
        AppPreferences.putLong(
                "HEALTHY_CONTRACT_VALIDITY_DATE", 0L);
    }

    // ------------------------------------------
    // private methods invoked by MAIN_HANDLER.post() and onPending().onRejected() of validateContract()
    //   to run callbacks on the UI thread
    // ------------------------------------------

    /**
     * Dispatch the contract state.
     * Internal version to run on the UI thread.
     */
    private void dispatchContractStateLater(String authorization, String contractCode, boolean showStatusDialog)
    {
        dispatchContractState(authorization, contractCode, showStatusDialog);
    }

    /**
     * Dispatch the contract state based on the saved contract validity.
     *
     * @param authorization    authorization header
     * @param contractCode     contract code
     * @param showStatusDialog true to show dialog messages related to contract state
     */
    private void dispatchContractState(String authorization, String contractCode, boolean showStatusDialog)
    {
        // The status read here is whatever saveContractValidity last stored, so on the cached path
        // it reflects the previous successful API response.
        ValidityStatus2 validityStatus = getContractValidity();

        // Log error if no validity status is saved and do nothing
        if (validityStatus == null) {
            Logger.warn(LOG_TAG4, "Invalid resultCode");
            return;
        }

        // With showStatusDialog false no dialog is shown and even GRACE_EXPIRED falls through to
        // onContractChecked, so only dialog-showing callers are stopped by an expired grace
        // period.
        if (showStatusDialog) {
            // Show state dialog.
            boolean isFamily2 = isFamily();
            switch (validityStatus) {
                case VALID:
                    // Don't show anything, unless the site is unregistered
                    RegistrationFlag siteRegistration = getContractedSiteAccount();
                    // The unregistered prompt needs all three conditions: site UNREGISTERED, the
                    // member is a contractor, and it was not already shown today. Saving today's
                    // date below limits it to once per day.
                    boolean isSiteUnregistered = siteRegistration == RegistrationFlag.UNREGISTERED &&
                            isContractor() &&
                            !DateUtils.isToday(getContractedSiteShownDate());
                    if (isSiteUnregistered) {
                        view.onUnregistered();
                        saveContractedSiteShownDate(DateUtils.formatDate(DateUtils.now()));
                    }
                    break;
                case GRACE_PERIOD:
                    // The shown flag is never reset in this class, so the grace period dialog
                    // appears at most once until something else clears the preference.
                    if (!isGracePeriodDialogShown()) {
                        view.onGracePeriod(isFamily2, getGracePeriodDays());
                        markGracePeriodDialogShown();
                    }
                    break;
                case GRACE_EXPIRED:
                    // The workflow stops here.
                    view.onGraceExpired(isFamily2);
                    // Returning skips onContractChecked, which is what halts the workflow for an
                    // expired contract.
                    return;
                default:
                    break;
            }
        }

        // Validation OK. Continue the workflow.
        boolean isContractor2 = isContractor();
        view.onContractChecked(authorization, contractCode, isContractor2);
    }

    // ------------------------------------------
    // MAIN THREAD callbacks from validateContract()
    // ------------------------------------------

    private void handleContractResponse(final String authorization,
                                        final String contractCode,
                                        final boolean showStatusDialog,
                                        final CACommonResponse<CA101Result> response) {
        try {
            // Validity is saved before dispatching because dispatchContractState reads the saved
            // status rather than the response itself.
            if (isSuccess(response)) {
                // save the response
                saveContractValidity(response.getResult());
                // dispatch based on the saved response
                dispatchContractState(authorization, contractCode, showStatusDialog);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable exception) {
            // Any failure while saving or in the view callbacks is reported to the view as a
            // general failure instead of propagating out of the callback.
            notifyFailure(view, exception);
            Logger.error(LOG_TAG4, "Failed on contract validation", exception);
        }
    }

    private void handleContractError(Throwable throwable) {
        notifyFailure(view, throwable);
    }
}
