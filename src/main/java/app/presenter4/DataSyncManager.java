/*
 * Records user operation logs and uploads them to the server, keeping them in a local Realm store
 * when sending is not possible. logOperation and logOperationDetailed queue a one-entry upload,
 * and uploadPendingLogs queues a resend of stored entries. All of these run on one shared
 * single-thread executor. uploadLogs is the common path: with no token, a non-success response or
 * any exception, it saves the batch locally so that a later uploadPendingLogs can send it again.
 * Because all tasks run serially, reading and clearing stored logs never interleaves with saving
 * failed ones.
 */
package app.presenter4;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.common.model.ScreenNavigation;
import app.common.security.DateUtils;
import app.common.security.Logger;
import app.model.OperationLogModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.lorlenix.kenkoappli.data.datasource.CA040DataSource;
import jp.co.lorlenix.kenkoappli.data.datasource.OperationLogLocalDataSource;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OperationLogEntity;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA040Body;

/**
 * ユーザの操作ログを取得し、サーバへ送信する。
 */
public final class DataSyncManager extends UserSessionManager {
    /**
     * Passed to the base class and used as the log tag.
     */
    private static final String TAG =
            "x7.z7";
    /**
     * 操作ログ処理用の単一スレッドExecutor。
     */
    private static final ExecutorService EXECUTOR =
            Executors.newSingleThreadExecutor();

    /**
     * コンストラクタ。
     *
     * @param context {@link Context} インスタンス。
     */
    public DataSyncManager(final Context context) {
        super(context, TAG);
    }

    /**
     * 操作ログをサーバへ送信する。
     *
     * @param screen {@link ScreenNavigation} インスタンス。
     */
    public void logOperation(final ScreenNavigation screen) {
        // Null event type and value give an entry that records only the screen.
        this.logOperationDetailed(screen, null, null);
    }

    /**
     * 操作ログの詳細をサーバへ送信する。
     *
     * @param screen {@link ScreenNavigation} インスタンス。
     * @param eventType イベント種別。
     * @param eventValue イベント値
     */
    public void logOperationDetailed(final ScreenNavigation screen,
                                     final String eventType,
                                     final String eventValue) {

        // Returns at once. The timestamp is taken in sendLog on the worker thread when the task
        // runs, not at call time.
        DataSyncManager.EXECUTOR.submit(() -> this.sendLog(screen,
                eventType, eventValue));
    }

    /**
     * 保持中の操作ログをサーバへ送信する。
     */
    public void uploadPendingLogs() {
        // Checked on the calling thread. Without a token nothing is queued and the stored logs
        // stay in Realm.
        if (this.getAuthorizationHeader() == null) {
            Logger.log(TAG, "No Auth Token");
            return ;
        }
        DataSyncManager.EXECUTOR.submit(() -> this.sendStoredLogs());
    }

    /**
     * 操作ログをサーバへ送信する。
     *
     * @param screen {@link ScreenNavigation} インスタンス。
     * @param eventType イベント種別。
     * @param eventValue イベント値
     */
    private void sendLog(final ScreenNavigation screen, final String eventType,
                         final String eventValue) {
        // Uses the device clock when DateUtils.getCurrentDate returns null.
        final String recordingDate = this.currentDateString();
        final OperationLogModel model = new OperationLogModel(screen,
                recordingDate, eventType, eventValue);
        final List<OperationLogModel> list = new LinkedList<>();
        list.add(model);
        this.uploadLogs(list);
    }


    /**
     * 現在日付を文字列で取得する。
     */
    private String currentDateString() {
        final Date current = DateUtils.getCurrentDate();
        return DateUtils.format(current == null ? new Date() : current);
    }

    /**
     * 保持中の操作ログをサーバへ送信する。
     */
    private void sendStoredLogs() {
        final List<OperationLogModel> list =
                DataSyncManager.loadStoredLogs();
        // A null result means nothing was stored, so no request is made.
        if (list == null || list.isEmpty()) {
            return ;
        }
        this.uploadLogs(list);
    }

    /**
     * 保持された操作ログを取得し、保持分を削除する。
     *
     * @return {@link List} インスタンス。保持されていない場合は null。
     */
    private static List<OperationLogModel> loadStoredLogs() {

        // try-with-resources closes the Realm instance on every exit, including the early null
        // return.
        try (final Realm realm = Realm.getDefaultInstance()) {
            final OperationLogLocalDataSource dataSource =
                    new OperationLogLocalDataSource();
            final RealmResults<OperationLogEntity> entities =
                    dataSource.getOperationLogs(realm);
            if (entities == null || entities.isEmpty()) {
                return null;
            }

            // Entities are copied into plain models before the clear below, so the returned list
            // does not rely on the deleted rows.
            final LinkedList<OperationLogModel> list = new LinkedList<>();
            for (final OperationLogEntity entity: entities) {
                list.add(new OperationLogModel(entity));
            }

            // Stored rows are cleared as soon as they are read, before any upload. A failed upload
            // saves them again through uploadLogs, so they are kept until one succeeds.
            realm.beginTransaction();
            dataSource.clearOperationLogs(realm);
            realm.commitTransaction();

            return list;
        }
    }

    /**
     * 操作ログをローカルDBに保存する。
     *
     * @param models {@link Iterable} インスタンス。
     */
    private static void saveLogsLocally(
            final Iterable<OperationLogModel> models) {

        final List<OperationLogEntity> entities = new LinkedList<>();
        for (final OperationLogModel model: models) {
            entities.add(new OperationLogEntity(model));
        }
        new OperationLogLocalDataSource().saveOperationLogs(entities);
    }

    /**
     * 操作ログをサーバへ送信する。送信できなかった場合はローカルDBに保存する。
     *
     * @param logs {@link List} インスタンス。
     */
    private void uploadLogs(final List<OperationLogModel> logs) {
        // Checked again here because the sendLog path queues without a check. With no token, the
        // entries are only kept locally.
        final String token = this.getAuthorizationHeader();
        if (token == null) {
            DataSyncManager.saveLogsLocally(logs);
            return ;
        }

        try {
            final List<CA040Body> bodies = new LinkedList<>();
            for (final OperationLogModel log: logs) {
                bodies.add(new CA040Body(log));
            }
            final CA040DataSource dataSource =
                    new CA040DataSource(this.context, this.ownerId);
            // Any non-success result stores the whole batch for retry; there is no partial
            // handling.
            if (!UserSessionManager.isSuccess(dataSource.fetch(token, bodies))) {
                DataSyncManager.saveLogsLocally(logs);
            }
        } catch (final Exception error) {
            // Any exception, in conversion or in the request, also keeps the batch and reports the
            // error.
            DataSyncManager.saveLogsLocally(logs);
            FirebaseCrashlytics.getInstance().recordException(error);
        }
    }
}
