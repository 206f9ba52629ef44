/*
 * Reads and registers the user's wearable tracking device through the CA119 and CA027 APIs.
 * fetchTrackingDevice turns the returned device code into a WearableDevice for the view.
 * registerTrackingDevice sends the chosen id, and only after the server accepts it does it store
 * the id in preferences, clear the cached profile when canSkip is set, and call the view's
 * showRetry2.
 */
package app.presenter4;

import android.content.Context;

import app.common.model.WearableDevice;
import app.model.UserProfileModel;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA027DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.CA119DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA027Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA119Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Presenter for tracking device registration.
 *
 */
public final class TrackingDevicePresenter extends UserSessionManager {
    /** View reference */
    private final NoticeView view;

    /**
     * Create instance of presenter.
     *
     * @param context application context
     * @param view view reference
     */
    public TrackingDevicePresenter(Context context, NoticeView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Get tracking device code.
     */
    public void fetchTrackingDevice() {
        new SerialAsyncTask().executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<CA119Result>>() {
                    @Override
                    protected CACommonResponse<CA119Result> runInBackground(Void... voids)
                            throws IOException, CoreServerException {
                        // Each call builds a new data source with the current owner id and the
                        // current authorization header.
                        return new CA119DataSource(context, ownerId)
                                .fetch(getAuthorizationHeader());
                    }
                })
                .onResolved(response -> { onTrackingDeviceResponse(response); })
                .onRejected(error -> { onFetchError(error); });
    }

    /**
     * Register tracking device.
     *
     * @param trackingDeviceId tracking device id
     * @param canSkip when {@code true}, the cached user profile is cleared after registration
     */
    public void registerTrackingDevice(String trackingDeviceId, boolean canSkip) {
        new SerialAsyncTask().executeTask(
                new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>() {
                    @Override
                    protected CACommonResponse<Void> runInBackground(Void... voids)
                            throws IOException, CoreServerException {
                        // The request body is built inside the background step from the id
                        // captured when registerTrackingDevice was called.
                        CA027Body body = new CA027Body(trackingDeviceId);
                        return new CA027DataSource(context, ownerId)
                                .fetch(getAuthorizationHeader(), body);
                    }
                })
                .onResolved(response -> { onRegisterResponse(trackingDeviceId, canSkip, response); })
                .onRejected(error -> { onRegisterError(error); });
    }

    /**
     * callback of fetchTrackingDevice.
     *
     * @param response api response
     */
    private void onTrackingDeviceResponse(CACommonResponse<CA119Result> response) {
        try {
            if (isSuccess(response)) {
                String trackingDeviceId = response
                        .getResult()
                        .getTrackingDeviceId();
                // The server's raw code is mapped through WearableDevice.fromCode, and any
                // exception from that mapping is reported through notifyFailure.
                WearableDevice device = WearableDevice.fromCode(trackingDeviceId);
                view.showNoticeItem(device);
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable error) {
            notifyFailure(view, error);
        }
    }

    private void onFetchError(Throwable error) {
        notifyFailure(view, error);
    }

    /**
     * callback of registerTrackingDevice.
     *
     * @param response api response
     */
    private void onRegisterResponse(String trackingDeviceId, boolean canSkip,
                                    CACommonResponse<Void> response) {
        try {
            if (isSuccess(response)) {
                // The id is saved locally only after a successful response, so a failed
                // registration leaves the stored id unchanged.
                AppPreferences.putString(
                        "HEALTHY_TRACKING_DEVICE_ID",
                        trackingDeviceId);
                // The id is stored before this check, so it is saved whether or not the cached
                // profile is cleared.
                if (canSkip) {
                    UserProfileModel.clearInstance();
                }
                // showRetry2 is reached only on success. Failure statuses and exceptions go to the
                // notify methods instead.
                view.showRetry2();
            } else {
                notifyApiFailure(view, response);
            }
        } catch (Throwable error) {
            notifyFailure(view, error);
        }
    }

    private void onRegisterError(Throwable error) {
        notifyFailure(view, error);
    }
}
