package jp.co.neofirst.kenkoappli.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.security.KeyStore;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoServer;
import stubs.server.StandIns;

/** B3: logout, session loss (HTTP 401) and the lost KeyStore all lead back to login. */
@RunWith(AppTestRunner.class)
public class LogoutTest {

    /**
     * Named as a string and reached by reflection, because the app's classes live outside the
     * test's package.
     */
    private static final String LOGIN = "jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity";

    @Test
    public void logoutEndsTheServerSessionAndTheNextLaunchShowsTheAppTop() throws Exception {
        KenkoServer server = StandIns.backend();
        server.createAccount("logout@example.com", "password1");
        Activity home = Journeys.loginToHome("logout@example.com", "password1");
        // Login leaves exactly one session on the server.
        assertEquals(1, server.sessionCount("logout@example.com"));

        // What the logout dialog starts.
        Intent logout = (Intent) Class.forName(LOGIN).getMethod("createLogoutIntent", Context.class).invoke(null, home);
        Activity login = Screens.start(logout);
        assertEquals("LoginActivity", login.getClass().getSimpleName());
        // The server-side logout is awaited, since it may complete after the login screen has
        // started.
        Journeys.waitUntil(() -> server.sessionCount("logout@example.com") == 0);

        // A relaunch shows the app top, so no saved login is left behind.
        assertEquals("AppTopActivity", Journeys.followAll(Screens.launch()).getClass().getSimpleName());
    }

    @Test
    public void unauthorizedAnswerClearsTheSessionAndLeadsToLogin() {
        KenkoServer server = StandIns.backend();
        server.createAccount("expired@example.com", "password1");
        Activity home = Journeys.loginToHome("expired@example.com", "password1");
        // Only the server forgets the session; the app still holds its token, so its next request
        // gets the 401.
        server.endSessions("expired@example.com");

        Activity again = Journeys.followAll(Screens.launch());
        Journeys.waitUntil(() -> Journeys.dialogText().contains(home.getString(R.string.LM0003)));
        Journeys.pressDialogButton();

        // Once the notice is dismissed the app opens login, and a relaunch then goes to the app
        // top, so the local session is cleared too.
        assertEquals("LoginActivity", Screens.start(Journeys.waitForNext(again)).getClass().getSimpleName());
        assertEquals("AppTopActivity", Journeys.followAll(Screens.launch()).getClass().getSimpleName());
    }

    @Test
    public void lostKeyStoreKeySendsTheUserToLoginWithANotice() throws Exception {
        StandIns.backend().createAccount("keylost@example.com", "password1");
        Journeys.loginToHome("keylost@example.com", "password1");
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The keystore has to be loaded, here with null, before its entries can be read or
        // deleted.
        keyStore.load(null);
        keyStore.deleteEntry("jp.co.neofirst.kenkoappli.preference");

        Activity screen = Journeys.followAll(Screens.launch());

        assertEquals("LoginActivity", screen.getClass().getSimpleName());
        String notice = Journeys.dialogText();
        assertTrue(notice, notice.contains(screen.getString(R.string.login_key_lost_title)));
        // The alias is present again, so the launch created a new key.
        assertTrue(keyStore.containsAlias("jp.co.neofirst.kenkoappli.preference"));
    }
}
