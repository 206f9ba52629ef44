/*
 * Hands popup notices from the code that fetches them to whichever screen is listening, through
 * the process-local LocalBroadcastManager. A screen calls start with a Listener, which registers
 * one receiver for a single action. The screen keeps the returned instance so it can call stop
 * later. show sends the list as a serializable extra, and the receiver casts it back and passes it
 * on. A show with no registered displayer reaches no one, because the broadcast is not kept.
 */
package watcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import app.model.PopupNotificationModel;

/**
 * 取得したポップアップお知らせをアプリ内ブロードキャストで表示中の画面に渡す。
 */
public final class PopupDisplayer {

    /**
     * ポップアップお知らせを受け取るリスナー
     */
    public interface Listener {
        /**
         * @param list 表示するポップアップお知らせ（サーバーの順）
         */
        void showEventDialogs(List<PopupNotificationModel> list);
    }

    private static final String ACTION_SHOW = PopupDisplayer.class.getName() + ".ACTION_SHOW";
    private static final String EXTRA_POPUPS = "PopupNotifications";

    private final LocalBroadcastManager manager;
    private final BroadcastReceiver receiver;

    private PopupDisplayer(Context context, final Listener listener) {
        this.manager = LocalBroadcastManager.getInstance(context);
        this.receiver = new BroadcastReceiver() {
            @Override
            @SuppressWarnings("unchecked")
            public void onReceive(Context context, Intent intent) {
                listener.showEventDialogs((List<PopupNotificationModel>) intent.getSerializableExtra(EXTRA_POPUPS));
            }
        };
    }

    /**
     * 受信を開始する
     *
     * @param context  Context
     * @param listener 通知先
     * @return 受信を止めるための PopupDisplayer
     */
    public static PopupDisplayer start(Context context, Listener listener) {
        PopupDisplayer displayer = new PopupDisplayer(context, listener);
        displayer.manager.registerReceiver(displayer.receiver, new IntentFilter(ACTION_SHOW));
        return displayer;
    }

    /**
     * 受信を停止する
     */
    public void stop() {
        manager.unregisterReceiver(receiver);
    }

    /**
     * ポップアップお知らせを表示中の画面に渡す
     *
     * @param context Context
     * @param list    表示するポップアップお知らせ
     */
    public static void show(Context context, List<PopupNotificationModel> list) {
        Intent intent = new Intent(ACTION_SHOW);
        // The list is copied into an ArrayList because the List type is not Serializable and
        // putExtra needs a Serializable; the copy also fixes the contents at send time. A null
        // list throws NullPointerException here.
        intent.putExtra(EXTRA_POPUPS, new ArrayList<>(list));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
