/*
 * Refreshes this device's Firebase Cloud Messaging token and reports it to the server.
 * requestPushTokenUpdate deletes the current token, then onPushTokenDeleted asks for a new one,
 * and onPushTokenFetched hands it to a single background thread where sendPushToken posts it with
 * the stored authorization header. A shared preference flag records the outcome: it is cleared
 * when a request starts and after a successful send, and set to true whenever any step fails, so
 * callers can read isPushTokenUpdated to decide whether another attempt is needed.
 */
package app.presenter4;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.common.security.Logger;
import jp.co.lorlenix.kenkoappli.data.datasource.CA024DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA024Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class PushTokenUpdater
    extends UserSessionManager
{
    private static final String TAG = "y9";
    /**
     * One shared thread runs every send in submission order, keeping the blocking network call off
     * the thread that runs the Firebase completion listeners.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public boolean isPushTokenUpdated() {
        return AppPreferences.getBoolean(
                "HEALTHY_PUSH_TOKEN_UPDATE_FLAG", false);
    }

    public void setPushTokenUpdated(boolean updated) {
        AppPreferences.putBoolean(
                "HEALTHY_PUSH_TOKEN_UPDATE_FLAG", updated);
    }


    private void sendPushToken(final String pushToken)
    {
        try {
            String authorization = getAuthorizationHeader();
            // Returns without touching the flag, so it keeps the false value stored when the
            // request started.
            if (authorization == null) {
                Logger.debug(TAG, "pushToken: no auth token.");
                return;
            }
            CA024Body requestBody = new CA024Body(pushToken);
            CA024DataSource ds = new CA024DataSource(context, ownerId);
            CACommonResponse response = ds.fetch(authorization, requestBody);
            if (isSuccess(response)) {
                Logger.debug(TAG, "pushToken: token was sent successfully.");
                // Success stores false, while both a server-side failure and a thrown exception
                // store true.
                setPushTokenUpdated(false);
            }
            else {
                Logger.debug(TAG, "pushToken: failed to send token.");
                setPushTokenUpdated(true);
            }
        }
        catch (Exception exception) {
            Logger.debug(TAG, "pushToken: token send failure." + exception.getMessage());
            FirebaseCrashlytics.getInstance().recordException(exception);
            setPushTokenUpdated(true);
        }
    }

    private void onPushTokenFetched(Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w(TAG, "pushToken: getToken failed", task.getException());
            setPushTokenUpdated(true);
            return;
        }

        // get push token
        final String pushToken = task.getResult();
        Logger.debug(TAG, "pushToken: push token received.");
        // A task can succeed yet still carry no token, and that case is treated like a failed
        // fetch.
        if (pushToken == null) {
            Logger.debug(TAG, "pushToken: no push token");
            setPushTokenUpdated(true);
            return;
        }
        EXECUTOR.submit(() -> {
            sendPushToken(pushToken);
        });
    }

    private void onPushTokenDeleted(Task<Void> task) {
        if (!task.isSuccessful()) {
            Log.w(TAG, "pushToken: deleteToken failed", task.getException());
            setPushTokenUpdated(true);
            return;
        }
        // Fetching waits until deletion has finished, so the two Firebase calls never overlap.
        fetchPushToken();
    }

    private void fetchPushToken() {
        // get push token
        FirebaseMessaging
                .getInstance()
                .getToken()
                .addOnCompleteListener(task -> onPushTokenFetched(task));
    }

    /**
     * Request the push token update.
     * This will try to delete the push token that is stored in Firebase, and then request a new one.
     */
    public void requestPushTokenUpdate() {
        Logger.debug(TAG, "pushToken: try to send push token.");
        // Reset first so that a true left by an earlier failure does not survive a run that later
        // succeeds or stops for lack of authorization.
        setPushTokenUpdated(false);
        // delete push token
        FirebaseMessaging
                .getInstance()
                .deleteToken()
                .addOnCompleteListener(task -> onPushTokenDeleted(task));
    }

    public PushTokenUpdater(Context context)
    {
        super(context, TAG);
    }
}
