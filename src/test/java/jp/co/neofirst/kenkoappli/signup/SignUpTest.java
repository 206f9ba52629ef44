package jp.co.neofirst.kenkoappli.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/** A4: a new account through mail, password, profile, step device, confirmation and height/weight. */
@RunWith(AppTestRunner.class)
public class SignUpTest {

    private static final int GMAIL = 6;

    @Test
    public void newUserSignsUpAndLandsOnTheStandardHomeWithTheProfileRegistered() {
        String local = "hanako" + System.nanoTime();
        Activity mail = SignUp.openMailRegistration();
        SignUp.enterMail(mail, local, GMAIL);
        Activity pass = SignUp.next(mail, "UserRegisterPassActivity");
        SignUp.enterPassword(pass, "sakura2024", "sakura2024");

        Activity profile = SignUp.next(pass, "UserRegisterProfileActivity");
        // The standard flow has five steps, against 4/6 on the premium one.
        assertTrue(Screens.text(profile.findViewById(R.id.profileNavBar)).contains("STEP：3/5"));
        SignUp.enterProfile(profile, "山田", "花子", "ヤマダ", "ハナコ", 1985, 4, 12);

        // linkStepDevice takes the step-count setting screen and returns the screen that follows
        // it.
        Activity confirm = Journeys.linkStepDevice(SignUp.next(profile, "UserRegisterStepCountSettingActivity"));
        assertEquals("UserRegisterConfirmActivity", confirm.getClass().getSimpleName());
        SignUp.waitForLoad();
        String shown = Screens.text(confirm.getWindow().getDecorView());
        assertTrue(shown, shown.contains(local + "@gmail.com") && shown.contains("STEP：5/5"));
        Journeys.click(confirm, R.id.confirmNextButton);

        Activity heightWeight = SignUp.next(confirm, "InitialHeightAndWeightEditActivity");
        SignUp.waitForLoad();
        // Nothing is typed, so the 171 checked below is the height the screen had filled in after
        // loading.
        Journeys.click(heightWeight, R.id.heightAndWeightSaveButton);
        // waitForNext yields the intent the screen started; only its class name is compared, so
        // the home is never started.
        assertEquals("HomeActivity", SignUp.screenOf(Journeys.waitForNext(heightWeight)));

        KenkoAccount account = StandIns.backend().account(local + "@gmail.com");
        assertTrue(account.profileRegistered);
        assertEquals("ヤマダ", account.profile.get("lastKana"));
        assertEquals("1985-04-12", account.profile.get("birthDate"));
        assertEquals(171.0, ((Number) account.profile.get("height")).doubleValue(), 0.01);
        assertNotNull(account.trackingDeviceId);
    }

    @Test
    public void aRegisteredAddressIsQueriedAndMismatchedPasswordsAreNotSent() {
        String local = "taken" + System.nanoTime();
        // Seeding the account first is what makes the address check find it.
        StandIns.backend().createAccount(local + "@gmail.com", "sakura2024");
        Activity mail = SignUp.openMailRegistration();
        SignUp.enterMail(mail, local, GMAIL);
        // The address check (CA166) finds the account: the app asks before going on.
        Journeys.waitUntil(() -> Journeys.dialogText().contains(mail.getString(R.string.user_register_mail_confirm_dialog_message)));
        // The app asks before going on, so no password screen opens.
        assertNull(Journeys.waitForNext(mail, 1));

        String fresh = "fresh" + System.nanoTime();
        // Starts again from the app top, because the first attempt is left sitting at its dialog.
        Activity again = SignUp.openMailRegistration();
        SignUp.enterMail(again, fresh, GMAIL);
        Activity pass = SignUp.next(again, "UserRegisterPassActivity");
        SignUp.enterPassword(pass, "sakura2024", "sakura2025");
        Journeys.waitUntil(() -> Journeys.dialogText().contains(pass.getString(R.string.password_not_match)));
        assertNull(Journeys.waitForNext(pass, 1));
        // A null account proves no registration was sent, since the password step is what creates
        // it.
        assertNull(StandIns.backend().account(fresh + "@gmail.com"));
    }

    @Test
    public void aProfileTheServerRejectsStaysOnTheProfileScreenWithItsMessage() {
        String local = "jiro" + System.nanoTime();
        Activity mail = SignUp.openMailRegistration();
        SignUp.enterMail(mail, local, GMAIL);
        Activity pass = SignUp.next(mail, "UserRegisterPassActivity");
        SignUp.enterPassword(pass, "sakura2024", "sakura2024");
        Activity profile = SignUp.next(pass, "UserRegisterProfileActivity");

        // Kana in hiragana: the check request (CA003 with the validation flag) fails.
        SignUp.enterProfile(profile, "山田", "次郎", "やまだ", "じろう", 1990, 1, 2);
        // The server's rejection of hiragana kana is shown as a dialog asking for full-width
        // katakana.
        Journeys.waitUntil(() -> Journeys.dialogText().contains("全角カタカナ"));
        assertNull(Journeys.waitForNext(profile, 1));
        // The account exists from the password step, but its profile stays unregistered.
        assertTrue(!StandIns.backend().account(local + "@gmail.com").profileRegistered);
    }
}
