package jp.co.neofirst.kenkoappli.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import stubs.server.StandIns;

/**
 * C1: the standard home reached through login shows its stamp card home and opens the menu. This
 * build has the Disney elements and the Disney skin is on until the user turns it off, so the
 * home is the Disney one.
 */
@RunWith(AppTestRunner.class)
public class StandardHomeTest {

    @Test
    public void standardHomeShowsTheStampCardsAndOpensTheMenu() {
        StandIns.backend().createAccount("home-std@example.com", "password1");

        Activity home = Journeys.loginToHome("home-std@example.com", "password1");
        // Lets posted work run so the home fragment is attached.
        Journeys.tick();

        assertEquals("HomeActivity", home.getClass().getSimpleName());
        // The home uses the framework fragment manager, not the support one.
        Fragment shown = home.getFragmentManager().findFragmentById(R.id.homeFragmentArea);
        // The Disney skin is on by default, so this fragment is expected.
        assertEquals("HomeFragmentDisney", shown.getClass().getSimpleName());
        assertTrue(home.findViewById(R.id.stampCardViewPager).isShown());

        Journeys.click(home, R.id.homeBottomMenuButton);
        assertEquals("MenuActivity", Journeys.waitForNext(home).getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }
}
