package jp.co.lorlenix.kenkoappli.presentation.view.common;

import app.common.home.ControllerCallbacks;
import app.common.model.AuthFlow;
import app.common.model.ScreenFeature;

import app.model.AccountStatusMessage;
import app.model.DialogModel;

/**
 * Forwards the callbacks of {@link ControllerCallbacks} to the activity.
 * Feature requests are answered with {@link BaseHomeActivity#onUnsupported()}.
 *
 * @see ControllerCallbacks
 * @see BaseHomeActivity
 * @see app.common.home.BaseController
 */
abstract class ActivityCallbackForwarder implements ControllerCallbacks {

    /**
     * All callbacks are sent to this activity; nothing here checks whether it is finishing.
     */
    protected final BaseHomeActivity activity;

    ActivityCallbackForwarder(BaseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showDialog(DialogModel model) {
        activity.showDialog(model);
    }

    @Override
    public final void startAuthFlow(AuthFlow authFlow) {
        activity.startAuthFlow(authFlow);
    }

    @Override
    public final void closeAll() {
        activity.closeAll();
    }

    @Override
    public final void showErrorDialog(DialogModel model) {
        activity.showErrorDialog(model);
    }

    @Override
    public final void showAlertDialog(DialogModel model) {
        activity.showAlertDialog(model);
    }

    @Override
    public final void showConfirmDialog(DialogModel model) {
        activity.showConfirmDialog(model);
    }

    @Override
    public final void showNoticeDialog(DialogModel model) {
        activity.showNoticeDialog(model);
    }

    /**
     * Feature requests and feature results are both answered as unsupported, whatever the feature.
     */
    @Override
    public final void onFeatureRequested(ScreenFeature feature) {
        activity.onUnsupported();
    }

    @Override
    public final void onFeatureResult(ScreenFeature feature, String responseData) {
        activity.onUnsupported();
    }

    @Override
    public final void showProgress() {
        activity.showProgress();
    }

    @Override
    public final void hideProgress() {
        activity.hideProgress();
    }

    @Override
    public final void onCancelled() {
        activity.onCancelled();
    }

    @Override
    public final void onCompleted() {activity.onCompleted();}

    @Override
    public final void showWarningDialog(DialogModel model) {
        activity.showWarningDialog(model);
    }

    /**
     * The methods are final so subclasses cannot change the forwarding; they can only add what the
     * interface leaves open.
     */
    @Override
    public final void onUnsupported() {
        activity.onUnsupported();
    }

    @Override
    public final void showAccountStatus(AccountStatusMessage message) {
        activity.showAccountStatus(message);
    }

}
