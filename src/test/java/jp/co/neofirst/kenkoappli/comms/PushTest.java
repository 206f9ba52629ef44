/*
 * Tests of push handling and of what the data sync sends. Pushes are intents built like Firebase
 * messages and fed to the messaging service by deliver, which builds the service, starts one
 * command and ticks. notifications() then inspects what was posted. The data-sync tests start the
 * sync by reflection, run the started intent service through Comms, and watch the push token and
 * operation logs stored on the backend account. Service classes are referred to by name and loaded
 * by reflection rather than imported.
 */
package jp.co.neofirst.kenkoappli.comms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/**
 * G3: pushes handed to the app's messaging service, the push token (CA024) and the operation logs
 * (CA040) the data sync sends.
 */
@RunWith(AppTestRunner.class)
public class PushTest {

    private static final String MESSAGING = "jp.co.lorlenix.kenkoappli.commons.util.TFFirebaseMessagingService";
    private static final String DATA_SYNC = "jp.co.lorlenix.kenkoappli.domain.service.DataSyncIntentService";

    @Test
    public void aPushOfAKnownTypeIsShownAndItsTapOpensTheAppAtTheHome() {
        StandIns.backend().createAccount("push-tap@example.com", "password1");
        Journeys.loginToHome("push-tap@example.com", "password1");

        // Two pushes in a row: the notification shown is the second, and its tap carries its own data.
        deliver(message("10", "本格クーポンが届きました", "coupon-41"));
        deliver(message("9", "クーポンが届きました", "coupon-42"));

        // Both pushes are looked up under id 999, and the test expects the second one there, with
        // its own title and data.
        Notification shown = notifications().getNotification(999);
        assertNotNull(shown);
        assertEquals("クーポンが届きました", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The saved intent of the content PendingIntent carries the push's pushId and payload
        // extras.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("9", tap.getStringExtra("pushId"));
        assertEquals("coupon-42", tap.getStringExtra("payload"));

        // Following the screens opened from the tap must end on the home, with the account still
        // logged in.
        Activity opened = Journeys.followAll(Screens.start(tap));
        assertEquals("HomeActivity", opened.getClass().getSimpleName());
    }

    @Test
    public void aPushWithoutAnIconNameIsShownWithTheDefaultIcon() {
        Intent noIcon = message("9", "クーポンが届きました", "coupon-43");
        // Only the icon name is removed, and the test expects the default notification drawable
        // instead.
        noIcon.removeExtra("gcm.n.icon");

        deliver(noIcon);

        Notification shown = notifications().getNotification(999);
        assertNotNull(shown);
        assertEquals(jp.co.neofirst.kenkoappli.R.drawable.ic_notification, shown.icon);
    }

    @Test
    public void pushesOfUnknownTypesOrWithoutANotificationAreDropped() {
        Intent unknownType = message("4", "パスワード", null);
        Intent dataOnly = message("9", "クーポン", null);
        // Dropping gcm.n.e leaves a message without its notification part.
        dataOnly.removeExtra("gcm.n.e");

        deliver(unknownType);
        deliver(dataOnly);

        // Neither push may post a notification.
        assertEquals(0, notifications().size());
    }

    @Test
    public void aNewTokenIsSentByTheNextDataSyncAndOnlyThen() {
        KenkoAccount member = StandIns.backend().createAccount("push-token@example.com", "password1");
        Journeys.loginToHome("push-token@example.com", "password1");
        Journeys.waitUntil(() -> member.pushToken != null);
        String atLogin = member.pushToken;

        startDataSync();
        Comms.runStartedService(DATA_SYNC);
        // A sync with no new token leaves the backend's token as it was at login.
        assertEquals("no new token, nothing sent", atLogin, member.pushToken);

        // This is delivered as a refreshed-token event, after which the next sync must change the
        // stored token.
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t-2");
        deliver(newToken);
        startDataSync();
        Comms.runStartedService(DATA_SYNC);
        Journeys.waitUntil(() -> !atLogin.equals(member.pushToken));
        // The expected token is the one FirebaseMessaging reports, not the extra carried by the
        // intent.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), member.pushToken);
    }

    @Test
    public void anOperationLogMadeOfflineIsSentByTheNextDataSync() {
        KenkoAccount member = StandIns.backend().createAccount("push-logs@example.com", "password1");
        Activity home = Journeys.loginToHome("push-logs@example.com", "password1");
        Journeys.click(home, jp.co.neofirst.kenkoappli.R.id.homeNewsButton);
        Activity list = Screens.start(Journeys.waitForNext(home));
        Activity detail = Screens.tapNews(list, "健康アプリへようこそ");

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be restored after the offline step.
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        // No active network makes the app offline while the link is tapped.
        shadowOf(network).setActiveNetworkInfo(null);
        Comms.clickText(detail, "キャンペーン一覧");
        Screens.waitForLink(detail);
        Journeys.tick();
        // While the app is offline, no log for the link may reach the backend.
        assertTrue(member.operationLogs.stream().noneMatch(PushTest::isLinkLog));

        shadowOf(network).setActiveNetworkInfo(online);
        startDataSync();
        Comms.runStartedService(DATA_SYNC);
        Journeys.waitUntil(() -> member.operationLogs.stream().anyMatch(PushTest::isLinkLog));
    }

    private static boolean isLinkLog(java.util.Map<String, Object> log) {
        return "https://campaign.kenkoappli.example/".equals(log.get("eventValue"));
    }

    /** A message as Firebase hands it to the app: data (pushId, payload) and a notification part. */
    private static Intent message(String pushId, String title, String payload) {
        // Builds the data extras and the gcm.n.* notification fields; a null payload is left out
        // entirely.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtra("pushId", pushId);
        if (payload != null) {
            intent.putExtra("payload", payload);
        }
        intent.putExtra("gcm.n.e", "1");
        intent.putExtra("gcm.n.icon", "ic_notification");
        intent.putExtra("gcm.n.title", title);
        intent.putExtra("gcm.n.body", title + "をご確認ください。");
        return intent;
    }

    /** Hands the intent to the app's messaging service, as Firebase does. */
    @SuppressWarnings("unchecked")
    private static void deliver(Intent intent) {
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(MESSAGING);
            // Sets the component explicitly so the intent targets the messaging service.
            intent.setClassName(RuntimeEnvironment.getApplication(), MESSAGING);
            // Passes start flags 0 and start id 1, as for a first start.
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // A tick lets the service's posted work run before the caller checks notifications.
        Journeys.tick();
    }

    /** Starts the data sync as the app does when a lone screen resumes. */
    private static void startDataSync() {
        try {
            // Calls the static startSync(Context), and any reflection failure becomes an
            // IllegalStateException.
            Class.forName(DATA_SYNC).getMethod("startSync", Context.class).invoke(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static org.robolectric.shadows.ShadowNotificationManager notifications() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
