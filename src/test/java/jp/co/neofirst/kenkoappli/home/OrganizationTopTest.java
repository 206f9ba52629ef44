package jp.co.neofirst.kenkoappli.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.preference.PreferenceManager;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.common.security.DateUtils;
import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/** C3: the organization top (CA175) and the organization validity check (CA177). */
@RunWith(AppTestRunner.class)
public class OrganizationTopTest {

    @Test
    public void organizationTopShowsTheOrganizationsNames() {
        StandIns.backend().createAccount("home-org@example.com", "password1").organization("ORG1", true);

        Activity top = Journeys.loginToHome("home-org@example.com", "password1");
        // Simple names are compared because the screen classes are not on this test's imports.
        assertEquals("OrganizationTopActivity", top.getClass().getSimpleName());
        // The bar shows the short names, one a line; the drawer the formal name.
        Journeys.waitUntil(() -> Screens.text(top.getWindow().getDecorView()).contains("ケンコウ\nケンポ"));
        Journeys.openDrawer(top, R.id.orgHambergerButton, R.id.orgDrawerLayout);
        assertTrue(Screens.text(top.findViewById(R.id.organizationDrawer)).contains("ケンコウ健康保険組合"));
    }

    @Test
    public void premiumTabOpensTheHomeOfTheContract() {
        StandIns.backend().createAccount("home-org-prm@example.com", "password1").organization("ORG1", true);
        Activity top = Journeys.loginToHome("home-org-prm@example.com", "password1");
        TabLayout tabs = top.findViewById(R.id.organizationTabLayout);

        // The first page's tab is selected; the premium tab is the last one.
        tabs.getTabAt(tabs.getTabCount() - 1).view.performClick();

        // A standard contract: the premium tab leads to the standard home.
        Activity home = Screens.start(Journeys.waitForNext(top));
        assertEquals("HomeActivity", home.getClass().getSimpleName());
    }

    @Test
    public void lostOrganizationServiceSendsTheUserToTheStandardHome() {
        KenkoAccount account = StandIns.backend().createAccount("home-org-lost@example.com", "password1")
                .organization("ORG1", true);
        Activity top = Journeys.loginToHome("home-org-lost@example.com", "password1");
        assertEquals("OrganizationTopActivity", top.getClass().getSimpleName());

        // The top checks the organization's validity (CA177) when it comes to the front, at most once a
        // half-month (1st-14th, 15th-end) by the server's clock, which the app takes from each answer.
        Journeys.waitUntil(() -> PreferenceManager.getDefaultSharedPreferences(top).contains("OrganizationValidatedDate"));
        // The organization turns invalid only after the first check has passed.
        account.organization("ORG1", false);
        // A half-month lasts at most 17 days (15th-31st), so 20 days later always falls in a later
        // half-month.
        StandIns.backend().setNow(Instant.now().plus(Duration.ofDays(20)));
        try {
            // the stamp tab's answer brings the server's clock
            ((ViewPager) top.findViewById(R.id.organizationViewPager)).setCurrentItem(3);
            // The margin of 19 rather than 20 days covers the time elapsed since setNow.
            Journeys.waitUntil(() -> DateUtils.nowDate().toInstant().isAfter(Instant.now().plus(Duration.ofDays(19))));
            // Resuming directly stands in for the top coming back to the front, which triggers the
            // check.
            new Instrumentation().callActivityOnResume(top);
            String lost = top.getString(R.string.org_service_lost_message);
            Journeys.waitUntil(() -> Journeys.dialogText().contains(lost));
            Journeys.pressDialogButton();
        } finally {
            // Restores the real clock for the other tests even if a wait fails.
            StandIns.backend().setNow(null);
        }

        // The lost-service path can pass through several screens before the home.
        Activity home = Journeys.followAll(top);
        assertTrue(home.getClass().getSimpleName(), Journeys.isScreen(home, "HomeActivity"));
    }
}
