/*
 * Handles wearable device registration with three helpers. MultiwareAuthPresenter does
 * authorization, TrackingDevicePresenter records the user's allow choice, and
 * HomeNavigationPresenter resolves the home destination. This presenter is the AuthorizeView and
 * NoticeView for these helpers, so authorization results, failures and the retry callback come
 * back here and are forwarded to ResultView. showNoticeItem goes to reportUnsupported. The static
 * helpers need no instance and delegate to static methods of other presenters.
 */
package app.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import jp.co.zennolor.pstc.multiwarelibrary.Result;

import app.common.home.BaseController;
import app.common.model.EntryPoint;
import app.common.model.InvitationDestination;
import app.common.model.WearableDevice;
import app.presenter4.AuthorizeView;
import app.presenter4.HealthSyncPresenter;
import app.presenter4.HomeNavigationPresenter;
import app.presenter4.MultiwareAuthPresenter;
import app.presenter4.NoticeView;
import app.presenter4.TrackingDevicePresenter;

public final class RegistrationPresenter
    extends BaseController
    implements AuthorizeView, NoticeView {

    private final ResultView listener10;
    private final MultiwareAuthPresenter registrationApi;
    private final TrackingDevicePresenter agreementApi;
    private final HomeNavigationPresenter dataApi;

    public RegistrationPresenter(Context ctx, ResultView listener) {
        super(ctx, listener);

        this.listener10 = listener;
        this.registrationApi = new MultiwareAuthPresenter(ctx, this);
        this.agreementApi = new TrackingDevicePresenter(ctx, this);
        this.dataApi = new HomeNavigationPresenter(ctx, this);
    }

    public void submitResult(WearableDevice device, boolean allowed) {
        // A null device is accepted; its code is then sent as null together with the allowed flag.
        String code = (device != null) ? device.getCode() : null;
        agreementApi.registerTrackingDevice(code, allowed);
    }

    public static boolean isReady(WearableDevice device) {
        // True exactly when HealthSyncPresenter reports that support for the device has ended.
        return HealthSyncPresenter.isDeviceSupportEnded(device);
    }

    public static void handleIntent(Intent intent) {
        MultiwareAuthPresenter.handleRedirect(intent);
    }

    public void startRegistration(Activity activity, WearableDevice device, EntryPoint entry) {
        registrationApi.authorize(activity, device, entry);
    }

    public InvitationDestination getCurrentState() {
        return dataApi.resolveHomeDestination();
    }

    @Override
    public void onDeviceAuthorized(WearableDevice obj) {
        listener10.onResult(obj);
    }

    @Override
    public void showRetry2() {
        listener10.onContinue();
    }

    @Override
    public void onAuthorizeFailed(Result.Status status) {
        listener10.onStatusChanged(status);
    }

    @Override
    public void showNoticeItem(WearableDevice device) {
        reportUnsupported(listener10);
    }
}
