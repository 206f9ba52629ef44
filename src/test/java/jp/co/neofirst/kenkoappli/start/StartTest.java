/*
 * Checks how the app starts and routes: a launch with no session, a launch after a login that
 * reached the home, and deep links whose codes are saved in the default shared preferences.
 * Deep-link intents go straight to the splash screen by class name, the screens they lead to are
 * followed with Journeys.followAll, and the stored codes are then read back from the preferences.
 */
package jp.co.neofirst.kenkoappli.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.StandIns;

/** A1: launch and routing (splash, app top, deep links, home by server mode). */
@RunWith(AppTestRunner.class)
public class StartTest {

    /**
     * Deep links are aimed at this class by name, bypassing intent filters, so these tests cover
     * what the splash does with the URL.
     */
    private static final String SPLASH = "jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity";

    @Test
    public void launcherComesUpThroughApplicationStateAndShowsAppTopWithoutSession() {
        // Guards that the runner built the app's own Application class, which the launch below
        // goes through.
        assertEquals("jp.co.lorlenix.kenkoappli.ApplicationState", RuntimeEnvironment.getApplication().getClass().getName());

        Activity screen = Screens.launch();

        assertEquals("AppTopActivity", screen.getClass().getSimpleName());
        String text = Screens.text(screen.getWindow().getDecorView());
        // Both the start and the login labels (はじめる, ログイン) must appear; the whole text is the
        // failure message.
        assertTrue(text, text.contains("はじめる") && text.contains("ログイン"));
    }

    @Test
    public void registeredDeviceOpensItsHomeOnTheNextLaunch() {
        StandIns.backend().createAccount("start-home@example.com", "password1");
        // Leaves a saved session on this device, which the next launch must use instead of showing
        // the app top.
        Journeys.loginToHome("start-home@example.com", "password1");

        // followAll is needed because the launched screen routes on to the home rather than being
        // the home.
        Activity screen = Journeys.followAll(Screens.launch());

        assertEquals("HomeActivity", screen.getClass().getSimpleName());
    }

    @Test
    public void deepLinksKeepTheirCodesForTheBuildTheyBelongTo() {
        // This is the NeoFirst (NFL) build (jp.co.neofirst.kenkoappli): a campaign link keeps its code.
        Activity screen = Journeys.followAll(Screens.start(link("https://campaign.kenkoappli.example/?code=CP1")));
        assertEquals("AppTopActivity", screen.getClass().getSimpleName());
        // The null default makes a code that was never stored fail this equality instead of
        // throwing.
        assertEquals("CP1", prefs().getString("HEALTHY_CAMPAIGN_CODE", null));

        // Organization and contractor site links belong to the other (DL) build only; this build ignores them.
        Journeys.followAll(Screens.start(link("https://organization.kenkoappli.example/?id=ORG-7")));
        // Null means the organization link was handled but its id was not stored.
        assertNull(prefs().getString("HEALTHY_ORGANIZATION_ID", null));
        Journeys.followAll(Screens.start(link("https://contractor.kenkoappli.example/app-link?agc=12&x=y")));
        assertNull(prefs().getString("HEALTHY_CONTRACTOR_WEB_INFO", null));
    }

    private static Intent link(String url) {
        Context ctx = RuntimeEnvironment.getApplication();
        // setClassName with the application context uses the app's own package, so the intent
        // reaches the splash whatever the filters declare.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(ctx, SPLASH);
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
