/*
 * Callbacks for showing a message string or a user profile model.
 */
package app.presenter4;

import app.model.UserProfileModel;

public interface ProfileAndCheckupDateView extends BaseView {

    void showMessage(String message);

    void showContent(UserProfileModel model);

}
