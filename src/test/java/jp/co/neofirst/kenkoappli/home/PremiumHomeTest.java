/*
 * Logs premium accounts in and checks the premium home: its drawer, a grace-period notice and the
 * mascot's link. The drawer test opens the drawer and finds the SETTING group by its label. It
 * clicks that group through the list view, then reads the class of the intent started. The mascot
 * test takes the home away and back through another screen, and checks that the link still works
 * after the return.
 */
package jp.co.neofirst.kenkoappli.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/** C2: the premium home with its tabs, drawer and contract state (CA101). */
@RunWith(AppTestRunner.class)
public class PremiumHomeTest {

    @Test
    public void premiumHomeShowsItsTabsAndTheDrawerOpensTheSettingMenu() {
        StandIns.backend().createAccount("home-prm@example.com", "password1")
                .premium(KenkoAccount.PRIMARY, true, true, false);

        Activity home = Journeys.loginToHome("home-prm@example.com", "password1");
        Journeys.tick();

        assertEquals("PremiumHomeActivity", home.getClass().getSimpleName());
        Journeys.openDrawer(home, R.id.prmTopHamberger, R.id.prmDrawerLayout);
        DrawerLayout drawer = home.findViewById(R.id.prmDrawerLayout);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        ExpandableListView menu = home.findViewById(R.id.prmDrawerMenu);
        int setting = indexOfGroup(menu, "SETTING");
        // Passes the group index as the list position. This matches only while no group above it
        // is expanded.
        menu.performItemClick(null, setting, menu.getItemIdAtPosition(setting));
        Intent next = Journeys.waitForNext(home);
        // The pattern strips everything up to the last dot, leaving the simple class name.
        assertEquals("ContractorSettingMenuActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void contractInItsGracePeriodShowsTheDaysLeft() {
        // GRACE_PERIOD with 12 is expected to produce a notice that mentions 12 days left.
        StandIns.backend().createAccount("home-grace@example.com", "password1")
                .premium(KenkoAccount.PRIMARY, true, true, false).contract(KenkoAccount.GRACE_PERIOD, 12);

        Journeys.loginToHome("home-grace@example.com", "password1");
        Journeys.waitUntil(() -> Journeys.dialogText().contains("あと12日"));
    }

    @Test
    public void theMascotsLinkStillOpensThePeriodicCheckAfterAReturnToTheHome() {
        // No check-up on record and the step goal not reached: the mascot points to the periodic check.
        StandIns.backend().createAccount("home-mascot@example.com", "password1")
                .premium(KenkoAccount.PRIMARY, true, true, false);
        Activity home = Journeys.loginToHome("home-mascot@example.com", "password1");
        // Runs the step sync so the home has its step data before the mascot message is awaited.
        Journeys.runStepSync();
        Screens.waitForText(home, "健診結果を登録しよう。");

        Journeys.click(home, R.id.monthly_achivement_btn);
        // The achievements screen is started and finished at once, only to take the home through a
        // round trip.
        Screens.start(Journeys.waitForNext(home)).finish();
        // Brings the home back to the front. The link must still work after this return, not only
        // on the first load.
        Journeys.backToFront(home, null);

        assertEquals(View.VISIBLE, home.findViewById(R.id.character_message_link).getVisibility());
        Journeys.click(home, R.id.character_message_link);
        // The link leads first to a password screen, not straight to the periodic check.
        assertEquals("OmePrePassAuthActivity", Journeys.waitForNext(home).getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    private static int indexOfGroup(ExpandableListView menu, String group) {
        // Compares each group's string form with the label. The first match wins.
        for (int i = 0; i < menu.getExpandableListAdapter().getGroupCount(); i++) {
            if (String.valueOf(menu.getExpandableListAdapter().getGroup(i)).equals(group)) {
                return i;
            }
        }
        // Fails the test outright rather than returning -1, which would click an invalid position.
        throw new AssertionError("no drawer group " + group);
    }
}
