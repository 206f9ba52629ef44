package app.presenter4;

import app.model.UserProfileModel;

/**
 * View interface for the profile edit screen.
 */
public interface ProfileEditView extends LoadingView {

    /**
     * Displays the form with the given profile values.
     *
     * @param data Profile data
     */
    void showProfile(UserProfileModel data);

    /**
     * Displays the confirmation for the given profile.
     *
     * @param data Changed profile data
     */
    void showConfirmation(UserProfileModel data);

    /**
     * Called when the save processing completes successfully.
     */
    void onSaveSuccess();

    /**
     * Shows the edit form.
     */
    void showLoading();

    /**
     * Finishes the edit.
     */
    void hideLoading();
}
