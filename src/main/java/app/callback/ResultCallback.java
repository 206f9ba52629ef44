/*
 * Receives drawer open and close events, a loaded user profile and a checkup date.
 */
package app.callback;

import app.model.UserProfileModel;

public interface ResultCallback {

    void onDrawerOpened();

     void onDrawerClosed();

     void onResult(UserProfileModel data);

    void onCheckupDateLoaded(String checkupDate);
}
