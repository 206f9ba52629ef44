/*
 * Drives each wearable step provider's client in the multiware library against the StandIns
 * wearable servers. The parameters and preference keys it uses are the ones MultiwareAuthPresenter
 * builds. A test first links the device through a browser redirect taken from the host's started
 * intents, a login form, or a consent screen. It then reads yesterday and today with
 * StepInfoManager.getPeriodData and sums a day's values from the Result. A plain Robolectric
 * Activity hosts every call, and the tests write steps into StandIns and FitnessStore that @After
 * zeroes or clears.
 */
package jp.co.neofirst.kenkoappli.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.android.gms.fitness.FitnessStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.common.model.EntryPoint;
import app.common.model.WearableDevice;
import app.presenter4.AuthorizeView;
import app.presenter4.MultiwareAuthPresenter;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import jp.co.zennolor.pstc.multiwarelibrary.AuthorizeManager;
import jp.co.zennolor.pstc.multiwarelibrary.Device;
import jp.co.zennolor.pstc.multiwarelibrary.Result;
import jp.co.zennolor.pstc.multiwarelibrary.StepInfoManager;
import jp.co.zennolor.pstc.multiwarelibrary.ViewIds;
import stubs.server.StandIns;
import stubs.server.wearables.WearableStandIn;
import stubs.server.wearables.WearableStandIn.Provider;

/**
 * Every step provider's client against its stand-in, with the parameters and token keys the app
 * hands the library (MultiwareAuthPresenter): sign-in (browser, login form or Google Fit), then a
 * period read in the form HealthSyncPresenter asks for (daily totals or hourly lists).
 */
@RunWith(AppTestRunner.class)
public class WearableClientsTest {

    /**
     * Fixed when the test instance is made, in the system zone; the data written and the period
     * read use the same two dates.
     */
    private final LocalDate today = LocalDate.now();
    private Activity host;

    @Before
    public void setUp() {
        // A bare, fully set-up activity serves as the context for library calls and as the place
        // whose started intents are inspected.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void clearSteps() {
        // the stand-ins are shared by every test (Journeys links Fitbit at login)
        for (Provider provider : Provider.values()) {
            // Steps are zeroed rather than removed for both dates a test writes, since each
            // provider's server is the same object in later tests.
            StandIns.wearable(provider).putSteps(today.toString(), 0);
            StandIns.wearable(provider).putSteps(today.minusDays(1).toString(), 0);
        }
        FitnessStore.clear();
    }

    @Test
    public void browserSignInProvidersLinkAndReadTheirSteps() throws IOException {
        // Each row holds the app's device, its provider server and the wear mask handed to
        // getPeriodData: 1 for daily totals and 2 for hourly lists.
        Object[][] cases = {
                {WearableDevice.FIT_BIT, Provider.FITBIT, 1},
                {WearableDevice.MISFIT, Provider.MISFIT, 1},
                {WearableDevice.OMRON, Provider.OMRON, 2},
                {WearableDevice.TANITA, Provider.TANITA, 2},
                {WearableDevice.LANCEBAND, Provider.LANCEBAND, 1},
                {WearableDevice.EPSON, Provider.EPSON, 2},
                {WearableDevice.JAWBONE, Provider.JAWBONE, 2},
                {WearableDevice.MOVEBAND, Provider.DOCOMO, 1},
                {WearableDevice.GARMIN, Provider.GARMIN, 1},
        };
        for (Object[] c : cases) {
            WearableDevice device = (WearableDevice) c[0];
            WearableStandIn provider = StandIns.wearable((Provider) c[1]);
            // Today is written hour by hour (1200 at 9 and 800 at 18) and yesterday as a day total
            // of 7000; total sums either form, so today gives 2000 whatever the mask.
            provider.putHourlySteps(today.toString(), hours(1200, 9, 800, 18));
            provider.putSteps(today.minusDays(1).toString(), 7000);

            link(device, provider);

            // Stepping setup comes after linking; readSteps then calls StepInfoManager without
            // naming a device.
            new MultiwareAuthPresenter(host).startStepCounting(host, device);
            Result steps = readSteps((Integer) c[2]);
            // The device name is the assert message, so a failure names the row.
            assertEquals(device.name(), 2000, total(steps, today));
            assertEquals(device.name(), 7000, total(steps, today.minusDays(1)));
        }
    }

    @Test
    public void selrozoLinksAndReadsItsStepsWithItsSubscriptionKey() throws IOException {
        WearableStandIn selrozo = StandIns.wearable(Provider.SELROZO);
        selrozo.putSteps(today.toString(), 3456);
        AtomicReference<Result> outcome = new AtomicReference<>();
        // AuthorizeManager is set up directly with the presenter's static builders, and the
        // callback keeps the Result.
        AuthorizeManager.initialize(host, Device.SELROZO, MultiwareAuthPresenter.authorizeParameters(host, Device.SELROZO),
                MultiwareAuthPresenter.preferenceKeys(Device.SELROZO), false, r -> outcome.set((Result) r));
        AuthorizeManager.authorize();
        // The sign-in page the library opened is passed to the server, whose returned redirect URL
        // is posted back to finish authorization.
        AuthorizeManager.postRedirect(new Intent(Intent.ACTION_VIEW, Uri.parse(selrozo.signIn(browserOpenedBy(host).getData().toString()))));
        Journeys.waitUntil(() -> outcome.get() != null);
        assertEquals(Result.Status.SUCCESS, outcome.get().getStatus());

        // StepInfoManager is set up directly with the presenter's step parameters and the same
        // preference keys as the authorization.
        StepInfoManager.initialize(host, Device.SELROZO, MultiwareAuthPresenter.stepParameters(host, Device.SELROZO),
                MultiwareAuthPresenter.preferenceKeys(Device.SELROZO), false);
        // daily totals: the client fills hourly reads (mode 2) with nulls
        assertEquals(3456, total(readSteps(1), today));
    }

    @Test
    public void silmeeLogsInThroughItsFormAndReadsDailySteps() {
        WearableStandIn tdk = StandIns.wearable(Provider.TDK);
        // The login form only succeeds for a user this server knows.
        tdk.addUser("silmee-user", "silmee-pass");
        tdk.putSteps(today.toString(), 5432);
        AtomicReference<Object> outcome = new AtomicReference<>();
        new MultiwareAuthPresenter(host, recorder(outcome)).authorize(host, WearableDevice.TDK, EntryPoint.SETTING_MENU);

        Activity form = Screens.start(shadowOf(host).getNextStartedActivity());
        ((EditText) form.findViewById(ViewIds.okButtonId)).setText("silmee-user");
        ((EditText) form.findViewById(ViewIds.cancelButtonId)).setText("silmee-pass");
        // The form fields are found by the ViewIds ids as they stand; the view under dialogTitleId
        // submits the form.
        form.findViewById(ViewIds.dialogTitleId).performClick();
        Journeys.waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        // The form's redirect intent is awaited and handed to the presenter the same way as a
        // browser redirect.
        MultiwareAuthPresenter.handleRedirect(shadowOf(form).getNextStartedActivity());
        assertEquals(WearableDevice.TDK, outcome.get());

        new MultiwareAuthPresenter(host).startStepCounting(host, WearableDevice.TDK);
        assertEquals(5432, total(readSteps(1), today));

        // a year of history: the reply (every day the user has) outgrows 10000 bytes
        for (int day = 2; day <= 400; day++) {
            // With 399 more days of 8000 steps, today's total must still read 5432.
            tdk.putSteps(today.minusDays(day).toString(), 8000);
        }
        assertEquals(5432, total(readSteps(1), today));
    }

    @Test
    public void googleFitSubscribesAndReadsHourlySteps() {
        FitnessStore.clear();
        // Nine o'clock today as epoch milliseconds; the 600000 ms window puts 2500 steps in the
        // 9:00 to 9:10 slot.
        long nine = today.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        FitnessStore.insertSteps("estimated_steps", nine, nine + 600_000L, 2500);
        AtomicReference<Object> outcome = new AtomicReference<>();
        new MultiwareAuthPresenter(host, recorder(outcome)).authorize(host, WearableDevice.GOOGLE_FIT, EntryPoint.SETTING_MENU);

        Activity consent = Screens.start(shadowOf(host).getNextStartedActivity());
        // The consent screen's next started intent is the redirect that completes the link.
        MultiwareAuthPresenter.handleRedirect(shadowOf(consent).getNextStartedActivity());
        assertEquals(WearableDevice.GOOGLE_FIT, outcome.get());

        new MultiwareAuthPresenter(host).startStepCounting(host, WearableDevice.GOOGLE_FIT);
        // Mask 2 returns hourly values, and their sum is the single 2500 inserted.
        assertEquals(2500, total(readSteps(2), today));
    }

    @Test
    public void expiredAccessTokenIsRenewedWithTheRefreshToken() throws IOException {
        WearableStandIn fitbit = StandIns.wearable(Provider.FITBIT);
        fitbit.putSteps(today.toString(), 4444);
        link(WearableDevice.FIT_BIT, fitbit);

        // A successful read after the tokens expire shows the client renewed them with the refresh
        // token.
        fitbit.expireAccessTokens();
        new MultiwareAuthPresenter(host).startStepCounting(host, WearableDevice.FIT_BIT);
        assertEquals(4444, total(readSteps(1), today));
    }

    @Test
    public void epsonRenewsAnExpiredAccessTokenWithTheRefreshToken() throws IOException {
        WearableStandIn epson = StandIns.wearable(Provider.EPSON);
        epson.putHourlySteps(today.toString(), hours(1200, 9, 800, 18));
        link(WearableDevice.EPSON, epson);

        epson.expireAccessTokens();
        new MultiwareAuthPresenter(host).startStepCounting(host, WearableDevice.EPSON);
        // Same as the Fitbit case, but the read uses the hourly mask and sums 1200 and 800 to
        // 2000.
        assertEquals(2000, total(readSteps(2), today));
    }

    /** Links the device through its provider's browser sign-in, from the settings menu. */
    private void link(WearableDevice device, WearableStandIn provider) throws IOException {
        AtomicReference<Object> outcome = new AtomicReference<>();
        // The recorder keeps either the authorized device or the failure status, so the equality
        // below also catches a failure.
        new MultiwareAuthPresenter(host, recorder(outcome)).authorize(host, device, EntryPoint.SETTING_MENU);
        MultiwareAuthPresenter.handleRedirect(new Intent(Intent.ACTION_VIEW,
                Uri.parse(provider.signIn(browserOpenedBy(host).getData().toString()))));
        Journeys.waitUntil(() -> outcome.get() != null);
        assertEquals(device.name(), device, outcome.get());
    }

    /** Reads yesterday and today as HealthSyncPresenter does (yyyy-MM-dd bounds, its wear mask). */
    private Result readSteps(int wearMask) {
        AtomicReference<Result> read = new AtomicReference<>();
        // The bounds are ISO dates from LocalDate.toString, from yesterday to today.
        StepInfoManager.getPeriodData(today.minusDays(1).toString(), today.toString(), wearMask, r -> read.set((Result) r));
        Journeys.waitUntil(() -> read.get() != null);
        // A failed read puts the client's error log into the assert message.
        assertEquals(String.valueOf(read.get().getErrorLog()), Result.Status.SUCCESS, read.get().getStatus());
        return read.get();
    }

    /** The day's steps in the result (the sum of its hourly values, or the daily total). */
    private static int total(Result result, LocalDate day) {
        // A day missing from the data fails with the whole map in the message instead of a
        // NullPointerException.
        List<Integer> values = result.getData().get(day.toString());
        assertNotNull("no " + day + " in " + result.getData(), values);
        int sum = 0;
        for (Integer v : values) {
            // Null entries count as 0; a daily total sits in one entry when the other entries are
            // null.
            sum += v == null ? 0 : v;
        }
        return sum;
    }

    private static int[] hours(int first, int firstHour, int second, int secondHour) {
        // The 24 hours start at zero and two are set; if both hours are the same, the second count
        // replaces the first.
        int[] hours = new int[24];
        hours[firstHour] = first;
        hours[secondHour] = second;
        return hours;
    }

    /** The sign-in page the library opened in the browser. */
    private static Intent browserOpenedBy(Activity activity) {
        // Gives the library up to 100 ticks to open the page; every started intent taken on the
        // way is consumed, and non-matching ones are dropped.
        for (int i = 0; i < 100; i++) {
            Journeys.tick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction()) && next.getData() != null) {
                return next;
            }
        }
        throw new AssertionError("no sign-in page opened");
    }

    /** An authorization screen that keeps the device it was told of, or the failure status. */
    private static AuthorizeView recorder(AtomicReference<Object> outcome) {
        // Every call on the proxy returns null; only the two callback methods store their first
        // argument.
        return (AuthorizeView) Proxy.newProxyInstance(AuthorizeView.class.getClassLoader(), new Class<?>[]{AuthorizeView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onDeviceAuthorized") || method.getName().equals("onAuthorizeFailed")) {
                        outcome.set(args[0]);
                    }
                    return null;
                });
    }
}
