package jp.co.neofirst.kenkoappli.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;

import org.junit.Test;
import org.junit.runner.RunWith;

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
        assertEquals("OrganizationTopActivity", top.getClass().getSimpleName());
        Journeys.waitUntil(() -> Screens.text(top.getWindow().getDecorView()).contains("ケンコウ健康保険組合"));
    }

    @Test
    public void lostOrganizationServiceSendsTheUserToTheStandardHome() {
        KenkoAccount account = StandIns.backend().createAccount("home-org-lost@example.com", "password1")
                .organization("ORG1", true);
        Activity top = Journeys.loginToHome("home-org-lost@example.com", "password1");
        assertEquals("OrganizationTopActivity", top.getClass().getSimpleName());

        // The top checks the organization's validity (CA177) each time it comes to the front.
        account.organization("ORG1", false);
        new Instrumentation().callActivityOnResume(top);
        String lost = top.getString(R.string.org_service_lost_message);
        Journeys.waitUntil(() -> Journeys.dialogText().contains(lost));
        Journeys.pressDialogButton();

        Activity home = Journeys.followAll(top);
        assertTrue(home.getClass().getSimpleName(), Journeys.isScreen(home, "HomeActivity"));
    }
}
