package app.presenter4;

import java.security.GeneralSecurityException;

import app.common.model.ContractorType;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;

/**
 * View interface for the supplemental registration screen.
 */
public interface SupplementalRegistrationView extends BaseView {

    /**
     * Called when the profile check passes.
     *
     * @throws GeneralSecurityException General security exception
     * @throws KeyLostException Key loss exception
     */
    void onCheckPassed() throws GeneralSecurityException, KeyLostException;

    /**
     * Navigates to the supplemental registration screen.
     *
     * @param authToken Authentication token
     * @param type Contractor type
     */
    void showSupplementalRegistration(String authToken, ContractorType type);

    /**
     * Navigates to the email verification screen.
     *
     * @param authToken Authentication token
     */
    void showEmailVerification(String authToken);

    /**
     * Called when contract information has been saved successfully.
     *
     * @throws GeneralSecurityException General security exception
     * @throws KeyLostException Key loss exception
     */
    void onContractSaved() throws GeneralSecurityException, KeyLostException;

    /**
     * Called when registration is completed.
     */
    void onRegistrationComplete();
}
