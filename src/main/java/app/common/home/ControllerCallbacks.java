/*
 * Receiver that controllers and the DelegatingBase view stubs call to pass presenter results to
 * the screen, each show or get view callback arriving as the matching dispatch method.
 * onUnsupported is the signal BaseController.reportUnsupported sends before it records to
 * Crashlytics.
 */
package app.common.home;

import app.common.model.AuthFlow;
import app.common.model.ScreenFeature;

import app.model.DialogModel;
import app.model.UserProfileModel;
import app.model.AccountStatusMessage;

/**
 * {@link BaseController} からのイベント通知先
 */
public interface ControllerCallbacks {

    /**
     * 未サポートの操作が呼ばれたことの通知。
     */
    void onUnsupported();

    void dispatchWarning(ScreenFeature feature);

    void closeAll();

    void dispatchProfile(DialogModel result);

    void dispatchMember(DialogModel modal);

    void dispatchSelected(DialogModel modal);

    void dispatchEditable(DialogModel modal);

    void dispatchSaved(DialogModel modal);

    void dispatchDialog(ScreenFeature code, String account);

    void dispatchOriginInfo();

    void dispatchUser(UserProfileModel user);

    void dispatchTrackingDeviceId();

    void dispatchNoData();

    void dispatchRetry();

    void dispatchResult(DialogModel modal);

    void dispatchInfo(AccountStatusMessage info);

    void dispatchAuthFlow(AuthFlow session);
}
