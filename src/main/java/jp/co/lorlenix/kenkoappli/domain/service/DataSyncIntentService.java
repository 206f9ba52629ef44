/*
 * Runs a background sync, started through startSync, on the IntentService worker thread.
 * onHandleIntent passes on only intents that carry this class's own action, and hands them to
 * handleActionSync. That method first deals with the push token: it sends the token through
 * PushTokenUpdater when its flag is set, and otherwise only fetches the token from Firebase and
 * logs it. It then has DataSyncManager upload pending logs.
 */
package jp.co.lorlenix.kenkoappli.domain.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.common.security.Logger;

import app.presenter4.PushTokenUpdater;
import app.presenter4.DataSyncManager;

public final class DataSyncIntentService extends IntentService {

    private static final String logTag = DataSyncIntentService.class.getName();

    private static final String actionSync = DataSyncIntentService.class.getName() + ".ACTION_SYNC";

    public static void startSync(Context context) {
        Intent intent = new Intent(context, DataSyncIntentService.class);
        intent.setAction(actionSync);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent carries no action, so there is nothing to run.
        if (intent == null) {
            return;
        }
        if (TextUtils.equals(intent.getAction(), actionSync)) {
            handleActionSync();
        }
    }

    private void handleActionSync() {
        Logger.debug(logTag, "begin handleActionSync");
        {
            final PushTokenUpdater pushTokenUpdater = new PushTokenUpdater(this.getApplicationContext());
            if (pushTokenUpdater.isPushTokenUpdated()) {
                pushTokenUpdater.requestPushTokenUpdate();
            } else {
                // The listener fires asynchronously, so its log line can appear after "end
                // handleActionSync".
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> logPushToken(task));
            }
        }
        {
            // The log upload runs whichever push-token branch was taken.
            final DataSyncManager dataSyncManager = new DataSyncManager(this.getApplicationContext());
            dataSyncManager.uploadPendingLogs();
        }
        Logger.debug(logTag, "end handleActionSync");
    }

    public DataSyncIntentService() {
        // The name passed to IntentService labels its worker thread.
        super(DataSyncIntentService.class.getName());
    }

    private static void logPushToken(Task<String> task) {
        // a failed task has no result to read
        if (!task.isSuccessful()) {
            return;
        }
        Logger.debug(logTag, "push token update flag is false. token=" + task.getResult());
    }
}
