/*
 * Screen callbacks for CodePresenter, receiving the profile model on success and the message text
 * on failure.
 */
package app.presenter;

import app.common.home.ControllerCallbacks;
import app.model.UserProfileModel;

/**
 * {@link CodePresenter}使用的View接口。
 */
public interface CodeView extends ControllerCallbacks {
    void showCodeSent(UserProfileModel content);
    void showCodeError(String message);
}
