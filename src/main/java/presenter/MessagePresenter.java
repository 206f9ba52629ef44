/*
 * Joins a MessageView to two presenters. LoginPresenter handles one-time-token login and reports
 * through MessageCallback, and MemberInfoPresenter sends invites and reports through
 * ProgressCallback. Each callback class passes its results to the shared view, and the hooks they
 * don't override keep their base class behaviour.
 */
package presenter;

import android.content.Context;

import app.presenter4.LoginPresenter;
import app.presenter4.MemberInfoPresenter;
import app.common.home.BaseController;
import app.common.home.ListStubBase;
import app.common.home.StubScreenBase;
import app.model.EnrolleeUserModel;

public final class MessagePresenter extends BaseController {

    private final LoginPresenter controller;
    private final MessageView view;
    private final MemberInfoPresenter dataController;

    public MessagePresenter(Context context, MessageView view) {
        super(context, view);
        this.view = view;
        // Both callbacks read the view field in their constructors, so view is assigned before
        // either is built.
        controller = new LoginPresenter(context, new MessageCallback());
        dataController = new MemberInfoPresenter(context, new ProgressCallback());
    }

    public void submit(EnrolleeUserModel member, String eventId) {
        dataController.sendInvite(member, eventId);
    }

    public void showMessage(String message) {
        controller.loginWithOneTimeToken(message); 
    }

    private final class MessageCallback extends StubScreenBase {
        MessageCallback() {
            super(view);
        }

        @Override
        public void showVersion(Integer integer) {
            view.showProgress(integer);
        }

        @Override
        public void saveAuthToken(String s) {
            view.showMessage(s);
        }
    }

    /**
     * Handles only a successful invite, hiding the progress that showVersion can display.
     */
    private final class ProgressCallback extends ListStubBase {
        ProgressCallback() {
            super(view);
        }

        @Override
        public void onInviteSuccess() {
            view.hideProgress();
        }
    }
}
