/*
 * Tests linking a step device at first login and the step sync that follows, against the shared
 * backend and the wearable provider from StandIns. During the link, the provider button opens a
 * sign-in page as a browser intent, and the test signs in at the provider. It then replays the
 * redirect through the system resolver into the app's callback screen, which forwards it to the
 * device screen. After the device is registered, the test runs the sync and checks the steps on
 * the account and on the home. Two more cases cover a refused sign-in, which registers nothing,
 * and a device whose support has ended, which stops the sync.
 */
package jp.co.neofirst.kenkoappli.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.LocalDate;

import jp.co.lorlenix.kenkoappli.domain.service.StepSyncIntentService;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditStepCountSettingActivity;
import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;
import stubs.server.wearables.WearableStandIn;

/**
 * C4 link a step device and C5 step sync: the device screen the login opens, the provider's sign-in
 * and the app's redirect screen, the tracking device (CA027), then the sync the app schedules: last
 * sync (CA009), steps read from the provider, upload (CA008), home data (CA028/CA007/CA029) into
 * Realm and the steps on the home.
 */
@RunWith(AppTestRunner.class)
public class StepDeviceSyncTest {

    @Test
    public void fitbitLinkedAtFirstLoginSyncsItsStepsToTheHome() throws IOException {
        // Each test uses its own mail address, since one backend instance serves every test in the
        // run.
        KenkoAccount account = StandIns.backend().createAccount("steps-fitbit@example.com", "password1");
        WearableStandIn fitbit = StandIns.wearable(WearableStandIn.Provider.FITBIT);
        LocalDate today = LocalDate.now();
        // Today and yesterday get different counts, so each day's upload can be told apart on the
        // account.
        fitbit.putSteps(today.toString(), 6789);
        fitbit.putSteps(today.minusDays(1).toString(), 12345);
        // The finally block resets both days to 0 even when an assertion fails, so other tests
        // that link the same provider see no leftover steps.
        try {
            linkAndSync(account, fitbit, today);
        } finally {
            // the Fitbit stand-in is shared by every test that links a device at login
            fitbit.putSteps(today.toString(), 0);
            fitbit.putSteps(today.minusDays(1).toString(), 0);
        }
    }

    private static void linkAndSync(KenkoAccount account, WearableStandIn fitbit, LocalDate today) throws IOException {
        // A first login with no device yet lands on the step device screen rather than the home.
        Activity deviceScreen = Journeys.login(Journeys.openLogin(), "steps-fitbit@example.com", "password1");
        assertEquals("UserRegisterStepCountSettingActivity", deviceScreen.getClass().getSimpleName());

        Journeys.click(deviceScreen, R.id.fitbitButton);
        // The URL of the browser intent goes to the provider, whose sign-in returns the redirect
        // URL the app would receive.
        String redirect = fitbit.signIn(browserOpenedBy(deviceScreen).getData().toString());
        returnFromBrowser(deviceScreen, redirect);
        // waitUntil polls until the screen enables its bottom button after handling the redirect.
        Journeys.waitUntil(() -> deviceScreen.findViewById(R.id.devSettingBottomButton).isEnabled());
        Journeys.click(deviceScreen, R.id.devSettingBottomButton);
        Activity home = Journeys.followAll(deviceScreen);

        // The server holds the device id the app sent when the link was saved.
        assertEquals("11", account.trackingDeviceId);
        // The steps reach the account only after this sync run.
        Journeys.runStepSync();

        assertEquals(6789, account.stepsOn(today));
        assertEquals(12345, account.stepsOn(today.minusDays(1)));
        assertNotNull(account.lastSyncDate);
        // One tick lets the home update with the synced data before its text is read.
        Journeys.tick();
        assertTrue(Screens.text(home.getWindow().getDecorView()), Screens.text(home.getWindow().getDecorView()).contains("6789"));
    }

    @Test
    public void refusedSignInShowsTheAuthorizationErrorAndRegistersNoDevice() {
        KenkoAccount account = StandIns.backend().createAccount("steps-refused@example.com", "password1");

        Activity deviceScreen = Journeys.login(Journeys.openLogin(), "steps-refused@example.com", "password1");
        Journeys.click(deviceScreen, R.id.fitbitButton);
        browserOpenedBy(deviceScreen);
        // The app's own redirect URI with error=access_denied plays the provider refusing access;
        // browserOpenedBy above first consumes the sign-in intent.
        returnFromBrowser(deviceScreen, RuntimeEnvironment.getApplication().getString(R.string.multiware_redirect_uri)
                + "?error=access_denied");

        assertTrue(Journeys.dialogText(), Journeys.dialogText().contains(deviceScreen.getString(R.string.LM0013)));
        // With no device linked, the bottom button stays disabled and the server keeps no tracking
        // device.
        assertFalse(deviceScreen.findViewById(R.id.devSettingBottomButton).isEnabled());
        assertNull(account.trackingDeviceId);
    }

    @Test
    public void deviceWhoseSupportHasEndedIsNotSyncedAndTheHomeSaysSo() {
        KenkoAccount account = StandIns.backend().createAccount("steps-silmee@example.com", "password1");
        // This first sync records a last sync date, which must still be unchanged at the end.
        Journeys.loginToHome("steps-silmee@example.com", "password1");
        Journeys.runStepSync();
        String lastSync = account.lastSyncDate;

        // this phone still has a Silmee (TDK, support ended 2021/6/30) as its step device, kept from the settings screen
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the settings screen started next already reads this id.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("HEALTHY_TRACKING_DEVICE_ID", "17").commit();
        Activity settings = Screens.start(new Intent(app, UserEditStepCountSettingActivity.class));
        Journeys.click(settings, R.id.devSettingBottomButton);
        // Waits for the dialog that tells the device's support has ended.
        Journeys.waitUntil(() -> Journeys.dialogText().contains("2021/6/30"));

        assertTrue(Journeys.dialogText(), Journeys.dialogText().contains("Silmee"));
        // The id still reaches the server, though no sync may follow.
        assertEquals("17", account.trackingDeviceId);
        // Ten ticks give any scheduled sync time to start before the started services are checked.
        for (int i = 0; i < 10; i++) {
            Journeys.tick();
        }
        // getNextStartedService drains the started services one by one until null; none may be the
        // step sync service.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            assertFalse(started.toString(), StepSyncIntentService.class.getName().equals(started.getComponent().getClassName()));
        }
        // An unchanged date shows that no sync reached the server after the device change.
        assertEquals(lastSync, account.lastSyncDate);
    }

    /** The provider's sign-in page the screen opened in the browser. */
    private static Intent browserOpenedBy(Activity activity) {
        // Polls up to 100 ticks, since the page may open after background work; only a VIEW intent
        // with data counts, and other started screens are consumed and skipped.
        for (int i = 0; i < 100; i++) {
            Journeys.tick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction()) && next.getData() != null) {
                return next;
            }
        }
        throw new AssertionError("no sign-in page opened");
    }

    /**
     * The browser follows the provider's redirect: the system resolves it to the app's callback screen,
     * which hands it on to the device screen (single task, so as a new intent).
     */
    private static void returnFromBrowser(Activity deviceScreen, String redirect) {
        // The BROWSABLE category matches what a browser sends, so only activities whose filter
        // accepts browser links can resolve it.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = deviceScreen.getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity for " + redirect, target);
        view.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        Activity callback = Screens.start(view);
        // The first intent the callback screen starts must target the device screen's class.
        Intent forwarded = Screens.nextStarted(callback);
        assertEquals(deviceScreen.getClass().getName(), forwarded.getComponent().getClassName());
        // backToFront hands the forwarded intent to the existing device screen, and the tick lets
        // its handling run.
        Journeys.backToFront(deviceScreen, forwarded);
        Journeys.tick();
    }
}
