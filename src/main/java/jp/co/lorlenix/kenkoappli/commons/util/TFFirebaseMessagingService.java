package jp.co.lorlenix.kenkoappli.commons.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;

import androidx.core.app.i_2;
import androidx.core.app.l_2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.n0_2;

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
    private Notification buildNotification(n0_2 remoteMessage) {
        i_2.e_2 builder = new i_2.e_2(this, getString(R.string.default_notification_channel_id));

        // g() is non-null here because onMessageReceived returns early when it is null.
        n0_2.b_2 notification = remoteMessage.g();

        int iconResId = getIconResId(notification);

        builder.u(iconResId);
        builder.k(notification.e());
        builder.j(notification.a());
        builder.h(parseColor(notification));
        builder.f(true);

        // data projectionから情報を取る
        Map<String, String> map = remoteMessage.d();

        // Either value may be null. The caller only guarantees that the pushId key is present, and
        // payload may be missing entirely.
        String pushId = map.get("pushId");
        String payload = map.get("payload");

        // 通知タップ時にSplashActivityを実行する
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("pushId", pushId);
        intent.putExtra("payload", payload);

        // Request code 0 is the same for every push. FLAG_IMMUTABLE is required for PendingIntents
        // when targeting Android 12 or later.
        builder.i(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));

        return builder.b();
    }

    private int parseColor(n0_2.b_2 notification) {
        // A null, empty or malformed color string makes parseColor throw, and any such failure
        // falls back to color LC0007.
        try {
            return Color.parseColor(notification.b());
        } catch (Exception ex) {
            return getResources().getColor(R.color.LC0007);
        }
    }

    private int getIconResId(n0_2.b_2 notification) {
        final String resName = notification.c();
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
    public void onMessageReceived(n0_2 remoteMessage) {
        Map<String, String> map = remoteMessage.d();

        // Only messages that carry data with a pushId, a non-null g() and a known type code are
        // shown. Anything else is dropped silently, with no log.
        if (map.isEmpty()) {
            return;
        }

        if (!map.containsKey("pushId")) {
            return;
        }

        if (remoteMessage.g() == null) {
            return;
        }

        // 送信される種別IDチェック
        if (!NotificationType.isValidCode(map.get("pushId"))) {
            return;
        }

        l_2.a(this.getApplicationContext())
                .c(NOTIFICATION_ID, buildNotification(remoteMessage));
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
