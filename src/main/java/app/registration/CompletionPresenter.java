/*
 * Drives the registration-completion screen through one HealthyRegistrationPresenter. Each public
 * method either builds a request body or names a step and hands it to that service. Results come
 * back through the nested Callbacks, which translate them for CompletionView. Response objects are
 * wrapped in app models before they reach the view, so the screen sees ContractorEmailModel and
 * UserProfileModel rather than raw results. The callbacks object is built first because the
 * service takes it in its constructor.
 */
package app.registration;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA108Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;

import app.common.home.BaseController;
import app.common.home.ResultStubBase;
import app.common.model.CompletionStep;
import app.model.ContractorEmailModel;
import app.model.UserProfileModel;
import app.presenter4.HealthyRegistrationPresenter;

public final class CompletionPresenter extends BaseController {
    private final HealthyRegistrationPresenter serviceApi;

    public CompletionPresenter(Context ctx, CompletionView listener) {
        super(ctx, listener);

        Callbacks callbacks = new Callbacks(listener);
        this.serviceApi = new HealthyRegistrationPresenter(ctx, callbacks);
    }

    public void submitUserInfo(ContractorEmailModel info) {
        CA108Body body = new CA108Body(info);
        serviceApi.confirmRegistration(body);
    }

    public void submitDetail(UserProfileModel profile, boolean addrModifyFlag) {
        CA003Body body = new CA003Body(profile, addrModifyFlag);
        serviceApi.checkProfile(body);
    }

    public void refresh() {
        serviceApi.loadProfile3();
    }

    public void restart() {
        // Always requests the INITIAL_COMP step; callers have no way to pick another.
        serviceApi.updateSecretQuestion(CompletionStep.INITIAL_COMP);
    }

    public void retry() {
        serviceApi.loadHealthyData();
    }

    /**
     * Static nested class, so it keeps the view in its own field instead of reaching the outer
     * presenter.
     */
    private static final class Callbacks extends ResultStubBase {
        private final CompletionView listener;

        Callbacks(CompletionView listener) {
            super(listener);
            this.listener = listener;
        }

        @Override
        public void showProgress() {
            // The service's progress callback is mapped to the view's onBack, not to a progress
            // indicator.
            listener.onBack();
        }

        @Override
        public void showSuccess() {
            listener.onDone();
        }

        @Override
        public void dismiss() {
            listener.onDismiss();
        }

        @Override
        public void showSettingsResult(CA107Result result) {
            ContractorEmailModel info = new ContractorEmailModel(result);
            listener.onUpdate(info);
        }

        @Override
        public void showProfileResult(CA002Result result) {
            UserProfileModel profile = new UserProfileModel();
            // The profile is filled by loadProfile after construction, whereas
            // ContractorEmailModel takes its result in the constructor.
            profile.loadProfile(result);
            listener.onDataReceived(profile);
        }
    }
}
