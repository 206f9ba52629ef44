/*
 * Declares the screen callbacks that the view interfaces here build on: showing user, dialog and
 * account-status models, closing screens, and showing dialogs or warnings for a ScreenFeature.
 * Each presenter here passes its view to BasePresenter's constructor.
 */
package app.presenter4;

import app.common.model.ScreenFeature;

import app.model.AccountStatusMessage;
import app.model.DialogModel;
import app.model.UserProfileModel;

public interface BaseView {
    public void getOriginInfo();
    public void showUser(UserProfileModel model);
    public void showProfile(DialogModel model);
    public void showMember(DialogModel model);
    public void showSelected(DialogModel model);
    public void showEditable(DialogModel model);
    public void showResult(DialogModel model);
    public void getTrackingDeviceId2();
    public void showInfo(AccountStatusMessage model);
    public void closeAll();
    public void showSaved(DialogModel model);
    public void showDialog(ScreenFeature type, String message);
    public void showWarning(ScreenFeature type);
}
