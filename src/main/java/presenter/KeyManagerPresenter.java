/*
 * Drives a SupplementalRegistrationPresenter and a PasswordPresenter for a KeyDelegateView and
 * acts as the view of both. The public methods start requests, and results return through the
 * ErrorView and SupplementalRegistrationView overrides. Saved contracts, error messages and auth
 * tokens are forwarded to the delegate. The registration-complete, supplemental-registration and
 * check-passed callbacks instead go to BaseController.reportUnsupported with the delegate.
 */
package presenter;

import android.content.Context;

import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;

import app.presenter4.ErrorView;
import app.presenter4.PasswordPresenter;
import app.presenter4.SupplementalRegistrationPresenter;
import app.presenter4.SupplementalRegistrationView;
import app.common.model.ContractorType;
import app.common.home.AuthController;
import app.common.home.BaseController;
import app.model.SecretQuestionModel;

public final class KeyManagerPresenter extends AuthController implements ErrorView, SupplementalRegistrationView {
    private final KeyDelegateView delegate;
    private final PasswordPresenter messageSender;
    private final SupplementalRegistrationPresenter keyManager;

    public KeyManagerPresenter(Context context, KeyDelegateView delegate) {
        super(context, delegate);
        this.delegate = delegate;
        // Both helpers take this as their view, so their callbacks arrive in the overrides of this
        // class.
        messageSender = new PasswordPresenter(context, this);
        keyManager = new SupplementalRegistrationPresenter(context, this);
    }
    @Override
    public void onContractSaved() throws GeneralSecurityException, KeyLostException {
        delegate.refreshKeys();
    }

    @Override
    public void onRegistrationComplete() {
        BaseController.reportUnsupported(delegate);
    }

    public void initKeyStore(String pin) {
        keyManager.checkProfile(pin);
    }

    public void reloadKeys() {
        keyManager.resetSecretQuestionFlag();
    }

    @Override
    public void showSupplementalRegistration(String pin, ContractorType type) {
        BaseController.reportUnsupported(delegate);
    }

    public void saveKeyEntry(String type, String pin, String question) {
        keyManager.requestContract(type, pin, question);
    }

    public void sendReceipt(SecretQuestionModel question, String type) {
        // Goes through the PasswordPresenter rather than the registration presenter.
        messageSender.submitPassword(question, type);
    }

    @Override
    public void onCheckPassed() throws GeneralSecurityException, KeyLostException {
        BaseController.reportUnsupported(delegate);
    }

    /**
     * The error message is passed to the delegate's setPin, and this is the only call of setPin in
     * this class.
     */
    @Override
    public void showError(String message) {
        delegate.setPin(message);
    }

    @Override
    public void showEmailVerification(String authToken) {
        delegate.onAuthenticated(authToken);
    }
}
