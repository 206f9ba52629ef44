/*
 * Adapts the controller callback interface to a BaseHomeActivity by passing each call straight to
 * the held activity, so a controller can report dialogs, auth flows, retries and status messages
 * without knowing the concrete activity. Every overriding method is final, so a subclass can add
 * members but cannot reroute these callbacks. Warning and dialog requests that carry a
 * ScreenFeature are not passed on; both end in activity.onUnsupported().
 */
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
     * Target of every forwarded call, fixed at construction, so one forwarder serves one activity
     * for its whole lifetime.
     */
    protected final BaseHomeActivity activity;

    ActivityCallbackForwarder(BaseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatchProfile(DialogModel model) {
        activity.dispatchProfile(model);
    }

    @Override
    public final void dispatchAuthFlow(AuthFlow authFlow) {
        activity.dispatchAuthFlow(authFlow);
    }

    @Override
    public final void closeAll() {
        activity.closeAll();
    }

    @Override
    public final void dispatchResult(DialogModel model) {
        activity.dispatchResult(model);
    }

    @Override
    public final void dispatchMember(DialogModel model) {
        activity.dispatchMember(model);
    }

    @Override
    public final void dispatchSelected(DialogModel model) {
        activity.dispatchSelected(model);
    }

    @Override
    public final void dispatchEditable(DialogModel model) {
        activity.dispatchEditable(model);
    }

    @Override
    public final void dispatchWarning(ScreenFeature feature) {
        // The feature argument is ignored; any warning request is treated as unsupported.
        activity.onUnsupported();
    }

    @Override
    public final void dispatchDialog(ScreenFeature feature, String responseData) {
        // Both the feature and responseData are dropped; the activity only learns that the request
        // is unsupported.
        activity.onUnsupported();
    }

    @Override
    public final void dispatchOriginInfo() {
        activity.dispatchOriginInfo();
    }

    @Override
    public final void dispatchTrackingDeviceId() {
        activity.dispatchTrackingDeviceId();
    }

    @Override
    public final void dispatchNoData() {
        activity.dispatchNoData();
    }

    @Override
    public final void dispatchRetry() {activity.dispatchRetry();}

    @Override
    public final void dispatchSaved(DialogModel model) {
        activity.dispatchSaved(model);
    }

    @Override
    public final void onUnsupported() {
        activity.onUnsupported();
    }

    @Override
    public final void dispatchInfo(AccountStatusMessage message) {
        activity.dispatchInfo(message);
    }

}
