/*
 * Saves a draft profile through ProfileEditPresenter. Acting as its ProfileEditView, it forwards
 * only showLoading to the screen, as onFinished. Every other callback goes to reportUnsupported
 * from BaseController.
 */
package app.registration;

import android.content.Context;

import app.common.home.BaseController;
import app.model.UserProfileModel;
import app.presenter4.ProfileEditView;
import app.presenter4.ProfileEditPresenter;

public final class ProfilePresenter
    extends BaseController
    implements ProfileEditView {

    private final ProfileView listener8;
    private final ProfileEditPresenter profileApi;

    public ProfilePresenter(Context ctx, ProfileView listener) {
        super(ctx, listener);

        this.listener8 = listener;
        this.profileApi = new ProfileEditPresenter(ctx, this);
    }

    public void saveDraft(UserProfileModel profile) {
        // false marks a draft save, unlike RegisterProfilePresenter's submit, which passes true.
        profileApi.registerProfile(profile, false);
    }

    @Override
    public void showConfirmation(UserProfileModel profile) {
        reportUnsupported(listener8);
    }

    @Override
    public void hideLoading() {
        reportUnsupported(listener8);
    }

    @Override
    public void showProfile(UserProfileModel profile) {
        reportUnsupported(listener8);
    }

    @Override
    public void onSaveSuccess() {
        reportUnsupported(listener8);
    }

    @Override
    public void showLoading() {
        // The loading callback, not onSaveSuccess, is what finishes this screen.
        listener8.onFinished();
    }
}
