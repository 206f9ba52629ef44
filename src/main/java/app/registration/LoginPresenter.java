/*
 * Sends credentials to a LoginRequester. Acting as its DetailView, it turns a reported error into
 * the ClosableView's onClosed.
 */
package app.registration;

import android.content.Context;

import app.common.home.BaseController;
import app.presenter4.LoginRequester;
import app.presenter4.DetailView;

public final class LoginPresenter
    extends BaseController
    implements DetailView {
    private final ClosableView listener12;
    private final LoginRequester loginApi;

    public LoginPresenter(Context ctx, ClosableView listener) {
        super(ctx, listener);

        this.listener12 = listener;
        this.loginApi = new LoginRequester(ctx, this);
    }

    public void submitCredentials(String username, String password) {
        loginApi.requestLogin(username, password);
    }

    @Override
    public void showError() {
        // An error from the login request closes the screen rather than showing a message.
        listener12.onClosed();
    }
}
