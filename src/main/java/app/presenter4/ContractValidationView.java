package app.presenter4;

/**
 * View interface for contract validation.
 */
public interface ContractValidationView
        extends LoadingView
{

    /** Callback invoked when the member is not yet connected to the contracted site. */
    void onUnregistered();

    /** Callback invoked when the contract is in its grace period. */
    void onGracePeriod(boolean isFamily, int days);

    /**
     * This is invoked after the contract state has been checked, unless the grace period has expired.
     *
     * @param authorization    authorization header
     * @param contractCode    contract code
     * @param belongsToValidSite    true if the member is a contractor
     */
    void onContractChecked(String authorization, String contractCode, boolean belongsToValidSite);

    /** Callback invoked when the grace period has expired. */
    void onGraceExpired(boolean isFamily);

}
