/*
 * Sends a PassForgetModel through LoginPresenter.sendProfileUpdate. When the inner callback
 * receives showProfileUpdateDone, it tells the SuccessView through onSuccess. The view is assigned
 * before the callback is built because the callback's constructor reads it.
 */
package presenter;

import android.content.Context;

import app.presenter4.LoginPresenter;
import app.common.home.BaseController;
import app.common.home.StubScreenBase;
import app.model.PassForgetModel;

public final class SuccessPresenter extends BaseController {

    private final SuccessView view;

    private final LoginPresenter controller;

    public SuccessPresenter(Context context, SuccessView view) {
        super(context, view);
        this.view = view;
        controller = new LoginPresenter(context, new SuccessCallback());
    }

    public void submitForm(PassForgetModel model) {
        controller.sendProfileUpdate(model);
    }

    private final class SuccessCallback extends StubScreenBase {
        SuccessCallback() {
            super(view);
        }

        @Override
        public void showProfileUpdateDone() {
            view.onSuccess();
        }
    }
}
