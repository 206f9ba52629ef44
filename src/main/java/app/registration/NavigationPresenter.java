/*
 * Saves a user profile through ProfileUpdatePresenter. Acting as its ProfileView, it maps the two
 * navigation callbacks to accept and decline on the screen.
 */
package app.registration;

import android.content.Context;

import app.common.home.BaseController;
import app.model.UserProfileModel;
import app.presenter4.ProfileUpdatePresenter;
import app.presenter4.ProfileView;

public final class NavigationPresenter
    extends BaseController
    implements ProfileView {

    private final HeightAndWeightSaveView listener5;
    private final ProfileUpdatePresenter navApi;

    public NavigationPresenter(Context ctx, HeightAndWeightSaveView listener) {
        super(ctx, listener);

        this.listener5 = listener;
        this.navApi = new ProfileUpdatePresenter(ctx, this);
    }

    public void addItem(UserProfileModel profile) {
        // addItem and removeItem differ only in the flag passed to fetchAndSaveProfile: true here
        // and false below.
        navApi.fetchAndSaveProfile(profile, true);
    }

    public void removeItem(UserProfileModel profile) {
        navApi.fetchAndSaveProfile(profile, false);
    }

    @Override
    public void navigateBack() {
        listener5.onAccept();
    }

    @Override
    public void navigateNext() {
        listener5.onDecline();
    }
}
