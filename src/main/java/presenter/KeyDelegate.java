/*
 * Callbacks that KeyManagerDelegate forwards its registration events to. The refresh, rotate and
 * backup methods may throw, and KeyManagerDelegate passes those exceptions on unchanged.
 */
package presenter;

import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;

import app.common.model.ContractorType;
import app.common.home.AuthCallbacks;

public interface KeyDelegate extends AuthCallbacks {

    void refreshKeys() throws GeneralSecurityException, KeyLostException;

    void rotateKeys() throws GeneralSecurityException, KeyLostException;

    void clearKeys();

    /**
     * Receives pin and type exactly as showSupplementalRegistration got them.
     */
    void storeKey(String pin, ContractorType type);

    void backupKeys() throws GeneralSecurityException, KeyLostException;
    void onAuthenticated(String authToken);
}
