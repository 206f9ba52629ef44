/*
 * Carries step-sync status from the sync code to the screen on display, through the process-local
 * LocalBroadcastManager. Each static notify method sends an intent that holds nothing but one of
 * five action strings. A screen calls start to register one receiver for all five, receives the
 * action string itself through its Listener, and then calls stop on the returned instance. Each
 * start registers a separate receiver, so two unstopped instances both receive every event.
 */
package watcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 歩数連携の状態をアプリ内ブロードキャストで通知し、表示中の画面で受け取る。
 */
public final class SyncNotifier {

    /**
     * 歩数連携の状態を受け取るリスナー
     */
    public interface Listener {
        /**
         * @param status 歩数連携の状態（ブロードキャストのアクション）
         */
        void onStepSyncEvent(String status);
    }

    /**
     * The five action strings are private, so a Listener that tells statuses apart must compare
     * against the same literal values.
     */
    private static final String ACTION_BEGIN = "jp.co.lorlenix.kenkoappli.sync.stepcount.begin";
    private static final String ACTION_FINISH = "jp.co.lorlenix.kenkoappli.sync.stepcount.finish";
    private static final String ACTION_DEVICE_OBSOLETE = "jp.co.lorlenix.kenkoappli.sync.stepcount.device_obsolete";
    private static final String ACTION_AUTH_FAILURE = "jp.co.lorlenix.kenkoappli.sync.stepcount.auth_failure";
    private static final String ACTION_FAILURE = "jp.co.lorlenix.kenkoappli.sync.stepcount.failure";

    private final LocalBroadcastManager manager;
    private final BroadcastReceiver receiver;

    private SyncNotifier(Context context, final Listener listener) {
        this.manager = LocalBroadcastManager.getInstance(context);
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.onStepSyncEvent(intent.getAction());
            }
        };
    }

    /**
     * 受信を開始する
     *
     * @param context  Context
     * @param listener 通知先
     * @return 受信を止めるための SyncNotifier
     */
    public static SyncNotifier start(Context context, Listener listener) {
        SyncNotifier notifier = new SyncNotifier(context, listener);
        // One filter lists every action, so a single receiver registration covers all statuses; an
        // action left out here would never reach the listener.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_BEGIN);
        filter.addAction(ACTION_FINISH);
        filter.addAction(ACTION_DEVICE_OBSOLETE);
        filter.addAction(ACTION_AUTH_FAILURE);
        filter.addAction(ACTION_FAILURE);
        notifier.manager.registerReceiver(notifier.receiver, filter);
        return notifier;
    }

    /**
     * 受信を停止する
     */
    public void stop() {
        manager.unregisterReceiver(receiver);
    }

    /** 歩数連携の開始 */
    public static void notifyStarted(Context context) {
        send(context, ACTION_BEGIN);
    }

    /** 歩数連携の中断 (取得・送信の失敗) */
    public static void notifyFinished(Context context) {
        send(context, ACTION_FAILURE);
    }

    /** 歩数計の認可切れ */
    public static void notifyAuthorizationFailed(Context context) {
        send(context, ACTION_AUTH_FAILURE);
    }

    /** 歩数連携の完了 (送信後、またはサポート終了の通知前) */
    public static void notifyStopped(Context context) {
        send(context, ACTION_FINISH);
    }

    /** サポートが終了した歩数計の連携中止 */
    public static void notifyCancelled(Context context) {
        send(context, ACTION_DEVICE_OBSOLETE);
    }

    /**
     * The intent has no extras, so receivers learn the status only from its action. A send with no
     * receiver registered is dropped.
     */
    private static void send(Context context, String action) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }
}
