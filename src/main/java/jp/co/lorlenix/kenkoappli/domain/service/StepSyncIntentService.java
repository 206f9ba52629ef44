/*
 * Uploads step counts on the IntentService worker thread, then pulls fresh data from the server
 * through HealthSyncPresenter. startSync stores the steps in a static list rather than in the
 * intent, puts only the last sync date into the intent, and starts the service; handleActionSync
 * reads both. The service registers itself as the presenter's listener but ignores every callback,
 * and a volatile flag reports whether a sync is underway.
 */
package jp.co.lorlenix.kenkoappli.domain.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.co.zennolor.pstc.multiwarelibrary.Result;

import app.common.model.ScreenFeature;

import app.common.security.Logger;

import app.model.DailySteps;
import app.model.UserProfileModel;
import app.model.DialogModel;
import app.model.AccountStatusMessage;

import app.presenter4.HealthSyncPresenter;
import app.presenter4.StepSyncListener;

public final class StepSyncIntentService extends IntentService implements StepSyncListener {

    private static final String logTag = StepSyncIntentService.class.getName();

    private static final String actionSync = StepSyncIntentService.class.getName() + ".ACTION_SYNC";

    private static final String extraLastSyncDate = StepSyncIntentService.class.getName() + ".BUNDLE_LAST_SYNC_DATE";

    /**
     * The list is shared between the caller and worker threads; copy-on-write lets the worker
     * iterate while startSync clears and refills it. Each startSync replaces the batch, so intents
     * still queued all see the latest one.
     */
    private static final List<DailySteps> pendingSteps = new CopyOnWriteArrayList<>();

    /**
     * Volatile so that isRunning, called from another thread, sees the worker's writes.
     */
    private static volatile boolean running = false;

    public StepSyncIntentService() {
        super(StepSyncIntentService.class.getName());
    }

    public static boolean isRunning() {
        return running;
    }

    public static void startSync(Context context, Date lastSyncDate, List<DailySteps> stepsList) {
        pendingSteps.clear();
        // A null list leaves the batch empty.
        if (stepsList != null) {
            pendingSteps.addAll(stepsList);
        }
        Intent intent = new Intent(context, StepSyncIntentService.class);
        intent.setAction(actionSync);
        intent.putExtra(extraLastSyncDate, lastSyncDate);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (TextUtils.equals(intent.getAction(), actionSync)) {
            final Date lastSyncDate = (Date) intent.getSerializableExtra(extraLastSyncDate);
            handleActionSync(lastSyncDate);
        }
    }

    private void handleActionSync(Date lastSyncDate) {
        Logger.debug(logTag, "begin handleActionSync");
        running = true;
        HealthSyncPresenter dataSyncManager = new HealthSyncPresenter(this, this);
        try {
            // The upload and server pull happen only when the presenter reports changed activity
            // data; stopSync runs either way once no exception is thrown.
            if (HealthSyncPresenter.isActivityDataUpdated(pendingSteps)) {
                dataSyncManager.uploadSteps(lastSyncDate, pendingSteps);
                dataSyncManager.syncFromServer();
            }
            dataSyncManager.stopSync();
        } catch (Exception e) {
            Logger.error(logTag, "StepSyncIntentService failed...", e);
            // On failure, onSyncFinished(null) is called in place of stopSync.
            dataSyncManager.onSyncFinished(null);
        } finally {
            // Cleared in finally so a thrown exception cannot leave isRunning stuck at true.
            running = false;
        }
        Logger.debug(logTag, "end handleActionSync");
    }

    /**
     * Each StepSyncListener callback here is empty: a service has no screen, so whatever the
     * presenter reports is dropped.
     */
    @Override
    public void onSyncFailed(Result.Status status) {
    }

    @Override
    public void showInfo(AccountStatusMessage message) {
    }

    @Override
    public void onStepsReady(Date latestSyncDate, ArrayList<DailySteps> syncedData) {
    }

    @Override
    public void showProfile(DialogModel dialogModel) {
    }

    @Override
    public void showMember(DialogModel dialogModel) {
    }

    @Override
    public void showSelected(DialogModel dialogModel) {
    }

    @Override
    public void onLastSyncDate(String tag, Date requestSyncDate) {
    }

    @Override
    public void getOriginInfo() {
    }

    @Override
    public void showUser(UserProfileModel model) {
    }

    @Override
    public void showWarning(ScreenFeature feature) {
    }

    @Override
    public void getTrackingDeviceId2() {
    }

    @Override
    public void closeAll() {
    }

    @Override
    public void showEditable(DialogModel dialogModel) {
    }

    @Override
    public void showResult(DialogModel dialogModel) {
    }

    @Override
    public void showSaved(DialogModel dialogModel) {
    }

    @Override
    public void onError(String message) {
    }

    /**
     * Dialog requests, like every other callback, are discarded.
     */
    @Override
    public void showDialog(ScreenFeature feature, String message) {
    }
}
