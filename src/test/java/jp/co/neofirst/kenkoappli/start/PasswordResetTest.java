/*
 * Drives the forgotten-password journey against the shared backend. It requests a reset mail from
 * the login screen and opens the mailed link through the system resolver, then proves identity
 * with the split auth key, sets a new password and logs in with it. Each screen is reached by
 * starting the intent the previous one started, so the steps must run in this order. The account
 * object shows what the server stored, which is how the password change is checked.
 */
package jp.co.neofirst.kenkoappli.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.KenkoServer;
import stubs.server.StandIns;

/** B2: forgotten password: reset mail (CA011), link with its one-time token (CA012), identity (CA104), new password (CA013). */
@RunWith(AppTestRunner.class)
public class PasswordResetTest {

    /**
     * Fully qualified name that the resolver must return for the mailed link; it is compared as a
     * string because the class lies outside the test's package.
     */
    private static final String ENROLLEE_AUTH = "jp.co.lorlenix.kenkoappli.presentation.view.login.EnrolleeAuthActivity";

    @Test
    public void userResetsTheirPasswordFromTheMailLinkAndLogsInWithTheNewOne() throws Exception {
        KenkoServer server = StandIns.backend();
        // The account's auth key has 13 characters, and the identity step below must match it
        // exactly.
        KenkoAccount account = server.createAccount("reset@example.com", "password1").enrollee("authKey", "ABC1234567890");

        Activity login = Journeys.openLogin();
        Journeys.click(login, R.id.loginForgetPassword);
        Activity forget = Screens.start(Journeys.waitForNext(login));
        Journeys.type(forget, R.id.passForgetMailAddress, "reset@example.com");
        Journeys.click(forget, R.id.passForgetSendButton);
        Journeys.waitUntil(() -> Journeys.dialogText().contains("メールを送信しました"));
        // The backend keeps the last mail it sent to each address; null here means the reset
        // request never reached it.
        KenkoServer.Mail mail = server.lastMail("reset@example.com");
        assertNotNull(mail);

        // The mailed link opens the screen that the system finds for it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(mail.link));
        // Resolving the link, rather than naming the screen, checks that an intent filter claims
        // the mailed URL; a null handler means no activity matches it.
        android.content.pm.ResolveInfo handler = forget.getPackageManager().resolveActivity(link, 0);
        assertNotNull(handler);
        assertEquals(ENROLLEE_AUTH, handler.activityInfo.name);
        // The intent keeps the link as its data, so the screen starts with the URL and its
        // one-time token.
        Activity auth = Screens.start(link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name));
        // This NeoFirst (NFL) build asks for the 13-character auth key in two parts of 6 and 7.
        Journeys.type(auth, R.id.authKey1, "ABC123");
        // Worked case: "ABC123" plus "456789" is 12 characters, one short of "ABC1234567890", so
        // next stays disabled; retyping the second part as "4567890" makes all 13 and enables it.
        Journeys.type(auth, R.id.authKey2, "456789");
        assertFalse(auth.findViewById(R.id.nextButton).isEnabled());
        Journeys.type(auth, R.id.authKey2, "4567890");
        assertTrue(auth.findViewById(R.id.nextButton).isEnabled());
        Journeys.click(auth, R.id.nextButton);

        Activity update = Screens.start(Journeys.waitForNext(auth));
        assertEquals("PassUpdateInputActivity", update.getClass().getSimpleName());
        Journeys.type(update, R.id.passUpdateInputPassword, "newpass123");
        Journeys.type(update, R.id.passUpdateInputConfirmPassword, "newpass123");
        Journeys.click(update, R.id.passUpdateInputButton);
        Journeys.waitUntil(() -> Journeys.dialogText().contains("パスワードを変更しました"));
        // Read from the account after the success dialog, so this proves the server stored the new
        // password, not only the screen.
        assertEquals("newpass123", account.password);

        // Dismissing the success dialog is what starts the login screen that follows.
        Journeys.pressDialogButton();
        Activity loginAgain = Screens.start(Journeys.waitForNext(update));
        Activity after = Journeys.login(loginAgain, "reset@example.com", "newpass123");
        // A login with the new password lands on the step device screen, the same screen a first
        // login reaches in the step sync test.
        assertEquals("UserRegisterStepCountSettingActivity", after.getClass().getSimpleName());
    }
}
