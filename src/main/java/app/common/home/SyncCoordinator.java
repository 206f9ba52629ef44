/*
 * Relays pedometer sync between a HealthSyncPresenter and a SyncListener. Screen-side methods
 * start, stop or query the presenter, or hand step lists to StepSyncIntentService. Presenter
 * callbacks return through StepSyncListener and go to the listener: failure status to
 * onSyncStatus, last sync date to onSyncProgress, step lists to onStepsReady, and logged errors to
 * onSyncCompleted. Dialog-style view callbacks end the presenter's sync with a null status; the
 * rest of the view callbacks do nothing.
 */
package app.common.home;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.domain.service.StepSyncIntentService;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

import app.common.model.ScreenFeature;
import app.common.model.WearableDevice;

import app.model.DailySteps;
import app.model.UserProfileModel;
import app.model.AccountStatusMessage;
import app.model.DialogModel;

import app.presenter4.HealthSyncPresenter;
import app.presenter4.StepSyncListener;

import app.common.security.Logger;

/**
 * 歩数計同期処理を {@link HealthSyncPresenter} に仲介し、結果を {@link SyncListener} に通知するクラス。
 *
 */
public final class SyncCoordinator implements StepSyncListener {
    private static final String TAG = "g8.n";
    /**
     * Context.
     */
    private final Context context;
    /**
     * イベント通知先
     */
    private final SyncListener listener;
    /**
     * 歩数計用Presenter
     */
    private HealthSyncPresenter syncTask;

    /**
     * コンストラクタ
     *
     * @param context  Context
     * @param listener イベント通知先
     */
    public SyncCoordinator(final Context context,
                           final SyncListener listener) {

        this.context = context;
        this.listener = listener;
        // The presenter is given this coordinator as its listener, which is how its results reach
        // the SyncListener.
        this.syncTask = new HealthSyncPresenter(context, this);
    }


    /**
     * 同期可能かつ同期中でなければ {@link HealthSyncPresenter#startSync()} を発行。
     *
     * @return 同期を開始したか
     */
    public boolean runSyncIfNeeded() {
        // Both checks must pass. For example, if sync is available but another sync is already
        // running, startSync is skipped and false is returned. The running check is a static call,
        // so it does not go through this coordinator's presenter.
        final boolean result = syncTask.isSyncAvailable() &&
                !HealthSyncPresenter.isSyncing();

        if (result) {
            syncTask.startSync();
        }

        return result;
    }

    /**
     * 歩数計エラー等の情報受け取り
     */
    @Override
    public void onError(final String message) {
        Logger.log(TAG, message);
        // After logging, an error is reported as completion rather than as a status, so
        // onSyncCompleted also covers failures that arrive as messages.
        listener.onSyncCompleted();
    }

    public static String getDateKey(final WearableDevice type) {
        return HealthSyncPresenter.getEndOfSupportDate(type);
    }

    @Override
    public void showProfile(DialogModel result) {
        // A dialog callback ends the presenter's sync with a null status instead of displaying
        // anything; showMember, showSelected, showEditable, showSaved and showResult do the same.
        syncTask.onSyncFinished(null);
    }

    @Override
    public void closeAll() {

    }

    public boolean isSyncing() {
        return syncTask.isCurrentDeviceSupportEnded();
    }

    @Override
    public void showMember(DialogModel modal) {
        syncTask.onSyncFinished(null);
    }

    @Override
    public void showSelected(DialogModel modal) {
        syncTask.onSyncFinished(null);
    }

    public void stopSyncTask() {
        syncTask.cancelSync();
    }

    public void reportSyncStatus(Result.Status status) {
        // Unlike the dialog callbacks, this passes a real status to onSyncFinished.
        syncTask.onSyncFinished(status);
    }

    public void startSync() {
        syncTask.stopSync();
    }

    public void startStepSync(final Date date, final List<DailySteps> stepList) {
        // Sends the steps straight to the intent service with this coordinator's Context, without
        // going through the presenter.
        StepSyncIntentService.startSync(context, date, stepList);
    }

    @Override
    public void showEditable(DialogModel modal) {
        syncTask.onSyncFinished(null);
    }

    public void finishSync() {
        syncTask.requestLastSyncDate();
    }

    public void startSyncFrom(final Activity activity,
                              final String deviceStr,
                              final Date lastSynced) {

        syncTask.startStepTracking(activity, deviceStr, lastSynced);
    }

    @Override
    public void showSaved(DialogModel modal) {
        syncTask.onSyncFinished(null);
    }

    @Override
    public void showWarning(ScreenFeature result) {

    }

    @Override
    public void showDialog(ScreenFeature result, String category) {

    }

    @Override
    public void getOriginInfo() {

    }

    @Override
    public void onSyncFailed(final Result.Status status) {
        listener.onSyncStatus(status);
    }

    @Override
    public void showUser(UserProfileModel item) {

    }

    @Override
    public void onLastSyncDate(final String message, final Date lastSynced) {
        listener.onSyncProgress(message, lastSynced);
    }

    @Override
    public void onStepsReady(final Date lastSynced,
                             final ArrayList<DailySteps> dailyStepsList) {

        listener.onStepsReady(lastSynced, dailyStepsList);
    }

    @Override
    public void getTrackingDeviceId2() {

    }

    @Override
    public void showResult(DialogModel modal) {
        syncTask.onSyncFinished(null);
    }

    @Override
    public void showInfo(AccountStatusMessage info) {

    }
}
