/*
 * Coordinates the registration confirmation step across three helpers. ContractValidationTask runs
 * the contract check, MemberInfoPresenter loads and updates contractor email info, and
 * ProfileRegistrationPresenter submits the profile. Results from the first and last come back
 * through the view interfaces this class implements, and member results come through the inner
 * Callbacks; all of them end at the WelcomeView. Grace-period, unregistered and grace-expired
 * callbacks are accepted and ignored.
 */
package app.registration;

import android.content.Context;

import app.common.home.BaseController;
import app.common.home.ListStubBase;
import app.model.ContractorEmailModel;
import app.presenter4.ContractValidationTask;
import app.presenter4.ContractValidationView;
import app.presenter4.MemberInfoPresenter;
import app.presenter4.ProfileRegistrationPresenter;
import app.presenter4.ProfileRegistrationView;
import app.presenter4.StepTextPresenter;

public final class RegistrationConfirmPresenter
    extends BaseController
    implements ProfileRegistrationView, ContractValidationView {
    private final WelcomeView listener11;
    private final ProfileRegistrationPresenter passwordApi;
    private final StepTextPresenter stringProvider;
    private final MemberInfoPresenter dataApi;
    private final ContractValidationTask resetApi;

    public RegistrationConfirmPresenter(Context ctx, WelcomeView listener) {
        super(ctx, listener);

        this.listener11 = listener;
        this.passwordApi = new ProfileRegistrationPresenter(ctx, this);
        this.stringProvider = new StepTextPresenter(ctx);
        this.dataApi = new MemberInfoPresenter(ctx, new Callbacks());
        this.resetApi = new ContractValidationTask(ctx, this);
    }

    public void sendAuthCode() {
        // Passes false to checkContract; of the resulting onContractChecked, only the paper flag
        // reaches the view.
        resetApi.checkContract(false);
    }

    public void loadTerms() {
        dataApi.loadProfile2();
    }

    public String getConfirmTitle() {
        return stringProvider.getStepText(StepTextPresenter.Step.UserRegisterConfirm);
    }

    public void startVerification() {
        passwordApi.submitProfile();
    }

    public void showUserInfo(ContractorEmailModel info) {
        dataApi.updateProfile(info);
    }

    @Override
    public void onContractChecked(String s, String s2, boolean onPaper) {
        listener11.onCheckedChanged(onPaper);
    }

    @Override
    public void onGracePeriod(boolean loginRequired, int date) {
        // nothing to do here
    }

    @Override
    public void onProfileSkipped() {
        // A skipped profile is reported as registered, and a saved one, below, as not registered.
        listener11.onRegistered();
    }

    @Override
    public void onProfileSaved() {
        listener11.onNotRegistered();
    }

    @Override
    public void onUnregistered() {
        // nothing to do here
    }

    @Override
    public void onGraceExpired(boolean sendAuthMailFlag) {
        // nothing to do here
    }

    /**
     * Inner class reading listener11, which the constructor assigns before creating it.
     */
    private final class Callbacks extends ListStubBase {
        Callbacks() {
            super(listener11);
        }

        @Override
        public void showProfile(ContractorEmailModel profile, boolean logoutFlag) {
            // Only a profile with the login-email flag off and logoutFlag set goes to onUserInfo.
            // For example, flag false with logoutFlag true shows the info, while flag true or
            // logoutFlag false asks for login.
            if ((! profile.isLoginEmailAddressFlag()) && logoutFlag) {
                listener11.onUserInfo(profile);
            } else {
                listener11.onLoginRequired();
            }
        }

        @Override
        public void onUpdateSuccess() {
            listener11.onRequestFinished();
        }
    }
}
