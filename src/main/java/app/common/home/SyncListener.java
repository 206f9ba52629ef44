package app.common.home;

import java.util.ArrayList;
import java.util.Date;

import jp.co.zennolor.pstc.multiwarelibrary.Result;

import app.model.DailySteps;

/**
 * 歩数計動作に係るイベントの通知先
 *
 */
public interface SyncListener {
    /**
     * 歩数計連携状態の変化
     *
     * @param status Pedometer sync status
     */
    void onSyncStatus(Result.Status status);

    /**
     * @param message
     *         -
     * @param lastSynced
     *         -
     */
    void onSyncProgress(final String message, final Date lastSynced);

    /**
     * @param lastSynced
     *         -
     * @param dailySteps
     *         -
     */
    void onStepsReady(final Date lastSynced, final ArrayList<DailySteps> dailySteps);

    /**
     * 同期処理の完了
     */
    void onSyncCompleted();
}
