/*
 * Bridges a SupplementalRegistrationPresenter and a KeyDelegate. The public methods start
 * registration steps on the presenter, which reports back through this class's
 * SupplementalRegistrationView methods. Each of those forwards to exactly one KeyDelegate method.
 * The delegate is also handed to the AuthController super constructor. Exceptions thrown by the
 * delegate's key methods pass straight through to whoever invoked the callback.
 */
package presenter;

import android.content.Context;

import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;

import app.presenter4.SupplementalRegistrationPresenter;
import app.presenter4.SupplementalRegistrationView;
import app.common.model.ContractorType;
import app.common.home.AuthController;

public final class KeyManagerDelegate extends AuthController implements SupplementalRegistrationView {
    private final KeyDelegate delegate;
    private final SupplementalRegistrationPresenter keyManager;

    public KeyManagerDelegate(Context context, KeyDelegate delegate) {
        super(context, delegate);
        this.delegate = delegate;
        // Passes this as the presenter's view, so its callbacks land in the overrides below, after
        // delegate has been assigned.
        keyManager = new SupplementalRegistrationPresenter(context, this);
    }

    @Override
    public void onContractSaved() throws GeneralSecurityException, KeyLostException {
        delegate.refreshKeys();
    }

    @Override
    public void showKeyLostError() throws GeneralSecurityException, KeyLostException {
        delegate.rotateKeys();
    }

    @Override
    public void onRegistrationComplete() {
        delegate.clearKeys();
    }

    public void resetKeyStore() {
        // Calls checkProfile with a null argument, unlike KeyManagerPresenter.initKeyStore, which
        // passes a pin.
        keyManager.checkProfile(null);
    }

    public ContractorType getCryptoKey() {
        return keyManager.getRegistrationType();
    }

    @Override
    public void showSupplementalRegistration(String pin, ContractorType type) {
        delegate.storeKey(pin, type);
    }

    public void saveKeyPair(String email, String pin) {
        keyManager.requestAuth(email, pin);
    }

    public void saveKeyPairDefault(String contractNum, String birthday) {
        // The third argument is null here, where KeyManagerPresenter.saveKeyEntry passes a
        // question.
        keyManager.requestContract(contractNum, birthday, null);
    }

    /**
     * Exceptions from completeRegistration propagate unchanged to the caller.
     */
    public void setEncryptionEnabled(boolean enabled) throws GeneralSecurityException, KeyLostException {
        keyManager.completeRegistration(enabled);
    }

    @Override
    public void onCheckPassed() throws GeneralSecurityException, KeyLostException {
        delegate.backupKeys();
    }

    @Override
    public void showEmailVerification(String authToken) {
        // The auth token of a completed login is handed to the delegate.
        delegate.onAuthenticated(authToken);
    }
}
