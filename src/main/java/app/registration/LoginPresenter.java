package app.registration;

import android.content.Context;

import app.common.home.BaseController;
import app.presenter4.CredentialPresenter;
import app.presenter4.DetailView;

/**
 * Bridges credential callbacks onto a ClosableView.
 */
public final class LoginPresenter
    extends BaseController
    implements DetailView {
    private final ClosableView listener12;
    private final CredentialPresenter loginApi;

    public LoginPresenter(Context ctx, ClosableView listener) {
        super(ctx, listener);

        this.listener12 = listener;
        this.loginApi = new CredentialPresenter(ctx, this);
    }

    public void submitCredentials(String username, String password) {
        loginApi.submitCredentials(username, password);
    }

    /**
     * An error closes the screen rather than showing a message.
     */
    @Override
    public void showError() {
        listener12.onClosed();
    }
}
