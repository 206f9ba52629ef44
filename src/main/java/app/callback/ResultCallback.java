package app.callback;

import app.model.UserProfileModel;

/**
 * Callback for a request that yields a user profile.
 */
public interface ResultCallback {

    void onDrawerOpened();

     void onComplete();

     void onResult(UserProfileModel data);

    void onError(String message);
}
