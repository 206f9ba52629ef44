/*
 * Runs the profile-registration step. A ProfileEditPresenter loads, registers and updates the
 * profile, a TrackingDevicePresenter does the device notice check, and StepTextPresenter supplies
 * the step text. Because the class implements both ProfileEditView and NoticeView, callbacks from
 * both helpers land on this one object. A loaded profile and a notice device go to
 * RegistrationView, and both showLoading and hideLoading signal onSuccess. The remaining callbacks
 * go to reportUnsupported.
 */
package app.registration;

import android.content.Context;

import app.common.home.BaseController;
import app.common.model.WearableDevice;
import app.model.UserProfileModel;
import app.presenter4.NoticeView;
import app.presenter4.ProfileEditView;
import app.presenter4.ProfileEditPresenter;
import app.presenter4.StepTextPresenter;
import app.presenter4.TrackingDevicePresenter;

public final class RegisterProfilePresenter
    extends BaseController
    implements ProfileEditView, NoticeView {

    private final RegistrationView listener2;
    private final ProfileEditPresenter profileApi;
    private final TrackingDevicePresenter agreementApi;
    private final StepTextPresenter stringProvider;

    public RegisterProfilePresenter(Context ctx, RegistrationView listener) {
        super(ctx, listener);

        this.listener2 = listener;
        this.profileApi = new ProfileEditPresenter(ctx, this);
        this.agreementApi = new TrackingDevicePresenter(ctx, this);
        this.stringProvider = new StepTextPresenter(ctx);
    }

    public void handleAgreement(boolean agreed) {
        if (agreed) {
            // Agreement calls reload, inherited from BaseController; declining only loads the
            // profile through profileApi.
            reload();
        } else {
            profileApi.loadProfile5();
        }
    }

    public String getProfileText() {
        return stringProvider.getStepText(StepTextPresenter.Step.UserRegisterProfile);
    }

    public void requestConfirm() {
        agreementApi.fetchTrackingDevice();
    }

    public void submitProfile(UserProfileModel profile) {
        // true marks the full registration, unlike ProfilePresenter's draft save with false.
        profileApi.registerProfile(profile, true);
    }

    public void saveProfile(UserProfileModel profile) {
        profileApi.updateProfile(profile);
    }

    @Override
    public void showProfile(UserProfileModel model) {
        listener2.onProfileLoaded(model);
    }

    @Override
    public void onSaveSuccess() {
        reportUnsupported(listener2);
    }

    @Override
    public void showNoticeItem(WearableDevice device) {
        // A device from the notice check is reported to the view as rejected.
        listener2.onRejected(device);
    }

    @Override
    public void showLoading() {
        listener2.onSuccess();
    }

    @Override
    public void showRetry2() {
        reportUnsupported(listener2);
    }

    @Override
    public void showConfirmation(UserProfileModel profile) {
        reportUnsupported(listener2);
    }

    @Override
    public void hideLoading() {
        listener2.onSuccess();
    }
}
