/*
 * Connects a FormView to a LoginPresenter. Public calls are forwarded to the LoginPresenter, whose
 * results come back through the inner FormCallback and are passed on to the view. The same view is
 * given to the BaseController super constructor and to the callback's StubScreenBase base.
 */
package presenter;

import android.content.Context;

import app.presenter4.LoginPresenter;
import app.common.home.BaseController;
import app.common.home.StubScreenBase;
import app.model.PassUpdateInputModel;

public final class FormPresenter extends BaseController {

    private final FormView view;
    private final LoginPresenter controller;

    public FormPresenter(Context context, FormView view) {
        super(context, view);
        this.view = view;
        // FormCallback is an inner class whose constructor reads the view field, so view must be
        // assigned before this line.
        controller = new LoginPresenter(context, new FormCallback());
    }

    public void submitReport(PassUpdateInputModel model) {
        controller.sendServiceStatus(model);
    }

    public void showMessage(String message) {
        controller.loginWithOneTimeToken(message);
    }

    /**
     * Overrides only three StubScreenBase hooks, and other callbacks keep the base behaviour.
     */
    private final class FormCallback extends StubScreenBase {
        FormCallback() {
            super(view);
        }

        @Override
        public void showServiceStatusDone() {
            view.showLoading();
        }

        @Override
        public void showVersion(Integer integer) {
            view.showProgress(integer);
        }

        @Override
        public void saveAuthToken(String message) {
            view.showError(message);
        }
    }
}
