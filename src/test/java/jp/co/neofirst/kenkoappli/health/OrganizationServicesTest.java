/*
 * Drives two organization-member journeys from login to a web page. A member account is created on
 * the test backend and logged in to its home. A menu view on one of the home's fragment pages is
 * clicked, and the activity the home then asks for is started by hand. Each test reads the URL its
 * WebView last loaded through the Robolectric shadow and compares it with the backend's base URL.
 * The brain-training test first selects the tab at index 2 because its menu view lives on that
 * page.
 */
package jp.co.neofirst.kenkoappli.health;

import static jp.co.neofirst.kenkoappli.health.HealthJourneys.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.BrainTrainerActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie.StretchMovieWebViewActivity;
import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/** D10 and D11: the organization's stretch movie (behind the webgym gate) and brain training. */
@RunWith(AppTestRunner.class)
public class OrganizationServicesTest {

    /**
     * Creates the account with the shared PASSWORD and organization ORG1, flag true, then logs in
     * with the same pair. The returned activity is whichever home the login lands on.
     */
    private static Activity organizationHome(String email) {
        KenkoAccount member = StandIns.backend().createAccount(email, PASSWORD).organization("ORG1", true);
        return Journeys.loginToHome(member.email, PASSWORD);
    }

    /** Taps the menu view wherever the home shows it (its pages are fragments). */
    private static Activity open(Activity home, int menu) {
        // Polled because the page holding the menu view may be inflated after the home appears.
        // Without the wait, findViewById could return null and performClick would throw.
        Journeys.waitUntil(() -> home.findViewById(menu) != null);
        View item = home.findViewById(menu);
        item.performClick();
        // Lets the click's effects run before the next started intent is looked up.
        Screens.idle();
        return Screens.start(Journeys.waitForNext(home));
    }

    @Test
    public void brainTrainingOpensTheMembersExercisePage() {
        Activity home = organizationHome("brain@example.com");
        // Fetched again because organizationHome returns only the activity. Its userMngNo is the
        // id the brain-trainer URL must carry.
        KenkoAccount member = StandIns.backend().account("brain@example.com");
        ((TabLayout) home.findViewById(R.id.organizationTabLayout)).getTabAt(2).select(); // self-care

        BrainTrainerActivity brain = (BrainTrainerActivity) open(home, R.id.orgBrainTrainer);
        WebView page = brain.findViewById(R.id.BrainTrainerWebView);
        // The page can load after the activity starts, so any URL is awaited before comparing.
        Journeys.waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);

        // The expected URL is the backend base joined directly to web/brain-trainer?user= and the
        // member's userMngNo.
        assertEquals(StandIns.backend().url() + "web/brain-trainer?user=" + member.userMngNo, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void stretchMovieOfTheWeekPlaysItsVideoPage() {
        Activity home = organizationHome("stretch@example.com");

        StretchMovieWebViewActivity movie = (StretchMovieWebViewActivity) open(home, R.id.orgStretchOfWeek);
        WebView page = movie.findViewById(R.id.StretchMovieWebView);

        // Read without polling, so this passes only if the activity has loaded its page by the
        // time it is started.
        String url = shadowOf(page).getLastLoadedUrl();
        // Only the prefix is checked, so any videoId passes. The URL itself is the failure
        // message.
        assertTrue(url, url.startsWith(StandIns.backend().url() + "web/stretch?videoId="));
    }
}
