/*
 * Checks that the premium home's senryu entry, called on the premium navigator singleton by
 * reflection, starts a browser intent. The address of that intent must be the backend's URL
 * followed by web/senryu.
 */
package jp.co.neofirst.kenkoappli.rewards;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.KenkoServer;
import stubs.server.StandIns;

/** F7: the senryu contest link of the premium home opens the page the server names (CA158). */
@RunWith(AppTestRunner.class)
public class InsurerLinksTest {

    @Test
    public void theSenryuLinkOpensTheContestPageInTheBrowser() {
        KenkoServer server = StandIns.backend();
        // The account is made premium before login so that the home reached is the premium one.
        server.createAccount("senryu@example.com", "password1").premium(KenkoAccount.PRIMARY, true, true, false);
        Activity home = Journeys.loginToHome("senryu@example.com", "password1");

        // navigateOnly starts no next screen, because the entry starts a browser intent, which
        // waitForLink picks up instead.
        Rewards.navigateOnly(Rewards.VIEW + "home.premium.PremiumNavigator", "showSenryu");
        Intent browser = Screens.waitForLink(home);

        // The expected address is built from server.url(), so it follows whatever address the
        // backend runs on.
        assertEquals(server.url() + "web/senryu", browser.getData().toString());
    }
}
