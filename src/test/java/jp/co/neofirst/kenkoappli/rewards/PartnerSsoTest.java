/*
 * Checks that the contractor site and the gift site, opened from the premium navigator, go through
 * a password gate and then start a browser at a signed-in address on the backend.
 * openAfterThePassword logs in, calls the navigator entry by reflection, types the password and
 * returns the browser intent's address. The two success tests check that address's prefix and
 * query. The third test types a wrong password and checks that the gate starts nothing.
 */
package jp.co.neofirst.kenkoappli.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.KenkoServer;
import stubs.server.StandIns;

/** F6: the contractor site (CA150) and the congratulations gifts (CA157) behind the password gate (CA026) open in the browser signed in. */
@RunWith(AppTestRunner.class)
public class PartnerSsoTest {

    /**
     * Fully qualified so that Rewards can load the navigator enum by name.
     */
    private static final String NAVIGATOR = Rewards.VIEW + "home.premium.PremiumNavigator";

    /** A premium member opens the site through the navigator's entry and confirms the password; the browser's address. */
    private static String openAfterThePassword(KenkoAccount account, String entry) {
        Activity home = Journeys.loginToHome(account.email, "password1");
        Activity gate = Rewards.navigate(home, NAVIGATOR, entry);
        Journeys.type(gate, R.id.passwordEditText, "password1");
        Journeys.click(gate, R.id.passwordOkButton);
        // waitForLink waits on the gate, because the gate is the screen that starts the browser
        // after the password is accepted.
        return Screens.waitForLink(gate).getData().toString();
    }

    @Test
    public void theContractorSiteOpensSignedInAfterThePasswordIsConfirmed() {
        KenkoServer server = StandIns.backend();
        KenkoAccount account = server.createAccount("sso-site@example.com", "password1")
                .premium(KenkoAccount.PRIMARY, true, true, false);

        String url = openAfterThePassword(account, "openSsoAuth");
        // The address is the message of each assertion, so a failure shows it.
        assertTrue(url, url.startsWith(server.url() + "web/contractor"));
        assertTrue(url, url.contains(account.userMngNo));
    }

    @Test
    public void theGiftSiteOpensSignedInAfterThePasswordIsConfirmed() {
        KenkoServer server = StandIns.backend();
        KenkoAccount account = server.createAccount("sso-gift@example.com", "password1")
                .premium(KenkoAccount.PRIMARY, true, true, false);

        String url = openAfterThePassword(account, "showCustomer");
        assertTrue(url, url.startsWith(server.url() + "web/gift?sid="));
        // The query must carry pid=1 with parameters on both sides of it, and the account's
        // management number as umn.
        assertTrue(url, url.contains("&pid=1&") && url.contains("&umn=" + account.userMngNo));
        // Splitting on a question mark with limit -1 keeps trailing empty parts, so the part count
        // minus one counts the marks. For example, a?b gives 2 parts and 1 mark, and exactly one
        // mark is required.
        assertEquals(url, 1, url.split("\\?", -1).length - 1);
    }

    @Test
    public void aWrongPasswordKeepsTheSiteClosed() {
        StandIns.backend().createAccount("sso-wrong@example.com", "password1")
                .premium(KenkoAccount.PRIMARY, true, true, false);
        Activity home = Journeys.loginToHome("sso-wrong@example.com", "password1");

        Activity gate = Rewards.navigate(home, NAVIGATOR, "openSsoAuth");
        Journeys.type(gate, R.id.passwordEditText, "wrong-pass1");
        Journeys.click(gate, R.id.passwordOkButton);
        // Either an error dialog or the inline validation message counts as the rejection,
        // whichever appears first.
        Journeys.waitUntil(() -> !Journeys.dialogText().isEmpty() || gate.findViewById(R.id.passwordValidationMessage).isShown());
        // Idling lets any pending start run first, so the null check below does not pass just by
        // being early.
        Screens.idle();

        // The gate started no activity, browser or otherwise.
        assertNull(shadowOf(gate).getNextStartedActivity());
    }
}
