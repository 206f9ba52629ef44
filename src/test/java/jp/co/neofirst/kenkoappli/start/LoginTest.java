package jp.co.neofirst.kenkoappli.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import stubs.server.KenkoAccount;
import stubs.server.KenkoServer;
import stubs.server.StandIns;

/** B1: log in (CA005), then profile, progress and contract checks route to the account's home. */
@RunWith(AppTestRunner.class)
public class LoginTest {

    @Test
    public void standardAccountLogsInAndLandsOnTheStandardHome() {
        StandIns.backend().createAccount("login-std@example.com", "password1");

        Activity home = Journeys.loginToHome("login-std@example.com", "password1");

        assertEquals("HomeActivity", home.getClass().getSimpleName());
    }

    @Test
    public void premiumAccountLandsOnThePremiumHome() {
        StandIns.backend().createAccount("login-prm@example.com", "password1")
                .premium(KenkoAccount.PRIMARY, true, true, false);

        Activity home = Journeys.loginToHome("login-prm@example.com", "password1");

        assertEquals("PremiumHomeActivity", home.getClass().getSimpleName());
    }

    @Test
    public void organizationAccountLandsOnTheOrganizationTop() {
        StandIns.backend().createAccount("login-org@example.com", "password1").organization("ORG-1", true);

        Activity home = Journeys.loginToHome("login-org@example.com", "password1");

        assertEquals("OrganizationTopActivity", home.getClass().getSimpleName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndRepeatedFailuresLockTheAccount() {
        KenkoServer server = StandIns.backend();
        KenkoAccount account = server.createAccount("login-lock@example.com", "password1");
        Activity login = Journeys.openLogin();

        Activity after = Journeys.login(login, "login-lock@example.com", "wrong-pass1");
        // The first wrong attempt stays on the login screen and shows the server's message.
        assertEquals("LoginActivity", after.getClass().getSimpleName());
        assertTrue(Journeys.dialogText(), Journeys.dialogText().contains("メールアドレスまたはパスワードが正しくありません"));
        // Closing the dialog lets the next dialogText read the message of the next attempt.
        Journeys.pressDialogButton();

        for (int i = 0; i < 10 && !account.locked; i++) {
            Journeys.login(login, "login-lock@example.com", "wrong-pass1");
            Journeys.pressDialogButton();
        }
        assertTrue(account.locked);
        // Once locked, even the right password is refused with the lock message.
        Journeys.login(login, "login-lock@example.com", "password1");
        // Only the lock wording is checked.
        assertTrue(Journeys.dialogText(), Journeys.dialogText().contains("ロック"));
    }

    @Test
    public void premiumAccountWithASecretQuestionMustAnswerItBeforeGoingOn() throws Exception {
        StandIns.backend().createAccount("login-sq@example.com", "password1")
                .premium(KenkoAccount.PRIMARY, true, true, false).secretQuestion("01", "Pochi");

        Activity question = Journeys.login(Journeys.openLogin(), "login-sq@example.com", "password1");
        assertEquals("SecretQuestionActivity", question.getClass().getSimpleName());
        View next = question.findViewById(R.id.secretNextButton);
        // Stays disabled until a question is chosen and answered.
        assertTrue(!next.isEnabled());

        View input = question.findViewById(R.id.secretQandAView);
        // The question type is loaded by name and set through the view's setQuestion method, using
        // the enum's first constant; the answer typed below matches the one the account was seeded
        // with.
        Class<?> questions = Class.forName("app.common.model.SecretQuestion");
        input.getClass().getMethod("setQuestion", questions).invoke(input, questions.getEnumConstants()[0]);
        Journeys.type(question, R.id.secretAnswer1, "Pochi");
        // Typing the answer enables the button at once.
        assertTrue(next.isEnabled());
        Journeys.click(question, R.id.secretNextButton);

        // followAll passes through the screens the app opens in turn; after the answer, the route
        // goes on to the step-count setting screen rather than to a home.
        Activity after = Journeys.followAll(question);
        assertEquals("UserRegisterStepCountSettingActivity", after.getClass().getSimpleName());
    }
}
