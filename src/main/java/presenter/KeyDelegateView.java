/*
 * Callbacks KeyManagerPresenter forwards to: saved contracts go to refreshKeys, error messages to
 * setPin and auth tokens to onAuthenticated.
 */
package presenter;

import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;

import app.common.home.AuthCallbacks;

public interface KeyDelegateView extends AuthCallbacks {
    void refreshKeys() throws GeneralSecurityException, KeyLostException;
    void setPin(String pin);
    void onAuthenticated(String authToken);
}
