package jp.co.lorlenix.kenkoappli.commons.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.NotificationType;

import app.common.security.Logger;

import app.presenter4.PushTokenUpdater;

public final class TFFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = TFFirebaseMessagingService.class.getName();

    /**
     * 通知を作成する。
     *
     * @param remoteMessage リモートメッセージ
     */
    private Notification buildNotification(RemoteMessage remoteMessage) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id));

        // getNotification() is non-null here because onMessageReceived returns early when it is null.
        RemoteMessage.Notification notification = remoteMessage.getNotification();

        int iconResId = getIconResId(notification);

        builder.setSmallIcon(iconResId);
        builder.setContentTitle(notification.getTitle());
        builder.setContentText(notification.getBody());
        builder.setColor(parseColor(notification));
        builder.setAutoCancel(true);

        // data projectionから情報を取る
        Map<String, String> map = remoteMessage.getData();

        // Either value may be null. The caller only guarantees that the pushId key is present, and
        // payload may be missing entirely.
        String pushId = map.get("pushId");
        String payload = map.get("payload");

        // 通知タップ時にSplashActivityを実行する
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("pushId", pushId);
        intent.putExtra("payload", payload);

        // Request code 0 is the same for every push, so FLAG_UPDATE_CURRENT puts this push's
        // extras into the tap. FLAG_IMMUTABLE is required for PendingIntents when targeting
        // Android 12 or later.
        builder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        return builder.build();
    }

    private int parseColor(RemoteMessage.Notification notification) {
        // A null, empty or malformed color string makes parseColor throw, and any such failure
        // falls back to color LC0007.
        try {
            return Color.parseColor(notification.getColor());
        } catch (Exception ex) {
            return getResources().getColor(R.color.LC0007);
        }
    }

    private int getIconResId(RemoteMessage.Notification notification) {
        final String resName = notification.getIcon();
        if (resName == null) {
            return R.drawable.ic_notification;
        }
        final int iconResId = getResources()
                .getIdentifier(resName, "drawable", getPackageName());

        // getIdentifier returns 0 when no drawable has that name, so the bundled ic_notification
        // is used instead.
        return (iconResId == 0) ? R.drawable.ic_notification : iconResId;
    }


    /**
     * Every push is posted under this one fixed id.
     */
    private static final int NOTIFICATION_ID = 999;

    /**
     * FCM からプッシュ通知の送信があったときに呼び出される。
     *
     * @param remoteMessage リモートメッセージ
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> map = remoteMessage.getData();

        // Only messages that carry data with a pushId, a non-null getNotification() and a known type code are
        // shown. Anything else is dropped silently, with no log.
        if (map.isEmpty()) {
            return;
        }

        if (!map.containsKey("pushId")) {
            return;
        }

        if (remoteMessage.getNotification() == null) {
            return;
        }

        // 送信される種別IDチェック
        if (!NotificationType.isValidCode(map.get("pushId"))) {
            return;
        }

        NotificationManagerCompat.from(this.getApplicationContext())
                .notify(NOTIFICATION_ID, buildNotification(remoteMessage));
    }

    /**
     * FCM から push token が更新されたときに呼び出されるコールバック。
     *
     * @param s push token
     */
    @Override
    public void onNewToken(String s) {
        // プッシュトークン更新フラグを設定
        new PushTokenUpdater(getApplicationContext()).setPushTokenUpdated(true);
        // The token argument itself is neither stored nor sent here. Only the flag above records
        // that it changed.
        Logger.log(TAG, "push token updated");
    }


}
