/*
 * Exercises a standard member's settings and help flows against the StandIns backend, and checks
 * the backend account's fields to see what reached the server. Each test creates a fresh account,
 * logs in and reaches a settings screen from the home menu. It moves from screen to screen by
 * tapping a control and starting the activity from the intent that tap fired. Password prompts are
 * answered only after the screen's loading overlay is gone, and dialogs are awaited by their text
 * on the latest shown MaterialDialog. The Robolectric shadows supply dialogs and started intents,
 * and reflection reads two private fields no view exposes.
 */
package jp.co.neofirst.kenkoappli.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import app.common.sync.BlockingProgressDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.KenkoServer;
import stubs.server.StandIns;

/**
 * The settings and help jobs of a standard member, from the login through the home's menu.
 */
@RunWith(AppTestRunner.class)
public class SettingsTest {

    /**
     * Every account is created with this password, and the password prompts are answered with it.
     */
    private static final String PASSWORD = "passw0rd1";
    /**
     * The counter alone keeps the addresses distinct within the run; System.nanoTime is added to
     * it in newAccount.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();

    /**
     * Each test instance asks StandIns for the backend; the tests read and assert on the accounts
     * it holds.
     */
    private final KenkoServer server = StandIns.backend();

    private KenkoAccount newAccount() {
        // For example, the third call gives settings3- followed by the current nanoTime and the
        // domain, an address no earlier call in the run used.
        return server.createAccount("settings" + SEQ.incrementAndGet() + "-" + System.nanoTime() + "@example.com", PASSWORD);
    }

    /** Home → menu → the screen the menu button opens. */
    static Activity fromMenu(Activity home, int menuButton) {
        // Two hops, each waiting for its intent: the menu button starts the menu screen, then
        // menuButton on that screen starts the target.
        Journeys.click(home, R.id.homeBottomMenuButton);
        Activity menu = Screens.start(Journeys.waitForNext(home));
        Journeys.click(menu, menuButton);
        return Screens.start(Journeys.waitForNext(menu));
    }

    /** Taps the row and opens the screen it starts. */
    static Activity open(Activity screen, int row) {
        Journeys.click(screen, row);
        return Screens.start(Journeys.waitForNext(screen));
    }

    /** Waits until the screen's blocking progress is gone, as a user waits before typing. */
    static void settle(Activity screen) {
        // A null overlay counts as settled, just like one that is no longer showing.
        Journeys.waitUntil(() -> {
            try {
                // The field is looked up on BaseHomeActivity rather than on screen.getClass()
                // because getDeclaredField does not search superclasses.
                java.lang.reflect.Field f = BaseHomeActivity.class.getDeclaredField("loadingOverlay");
                f.setAccessible(true);
                BlockingProgressDialog overlay = (BlockingProgressDialog) f.get(screen);
                return overlay == null || !overlay.isShowing();
            } catch (ReflectiveOperationException e) {
                // Turns a renamed or inaccessible field into a test failure.
                throw new AssertionError(e);
            }
        });
    }

    /** Enters the password on a password prompt and opens the screen it leads to. */
    static Activity passAuth(Activity prompt, String password) {
        // The prompt may still be loading when it opens, so typing waits for the overlay to go.
        settle(prompt);
        Journeys.type(prompt, R.id.passAuthEditText, password);
        Journeys.click(prompt, R.id.passAuthOkButton);
        return Screens.start(Journeys.waitForNext(prompt));
    }

    /** Waits for a dialog showing the text and returns it. */
    static MaterialDialog dialogWith(String shown) {
        // Checks the type, the showing state and the text, because the latest dialog can be an
        // earlier one that is dismissed or a dialog of another kind.
        Journeys.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing() && text(ShadowDialog.getLatestDialog()).contains(shown));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    static String text(Dialog dialog) {
        // Collects the text of the dialog's whole window through its decor view.
        return Screens.text(dialog.getWindow().getDecorView());
    }

    static boolean field(Object target, String name) {
        try {
            // Only fields declared on the object's own class are found, and the field must be a
            // boolean or getBoolean throws.
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.getBoolean(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String string(Activity activity, int id) {
        return activity.getString(id);
    }

    @Test
    public void changesPasswordAfterPasswordCheck() {
        KenkoAccount account = newAccount();
        Activity settings = fromMenu(Journeys.loginToHome(account.email, PASSWORD), R.id.launchSettingsButton);

        // The prompt is opened from the settings row first and then answered; passAuth starts the
        // update screen the prompt leads to.
        Activity update = passAuth(open(settings, R.id.passwordUpdateMenu), PASSWORD);
        Journeys.type(update, R.id.passwordEditText, "newpassw0rd2");
        Journeys.type(update, R.id.confirmPasswordEditText, "newpassw0rd2");
        Journeys.click(update, R.id.updatePasswordButton);

        dialogWith(string(update, R.string.settings_pass_update_completed));
        // The backend account holds the new password, proving the change was sent.
        assertEquals("newpassw0rd2", account.password);
    }

    @Test
    public void wrongPasswordStaysOnPromptAndCountsTowardsLock() {
        KenkoAccount account = newAccount();
        Activity settings = fromMenu(Journeys.loginToHome(account.email, PASSWORD), R.id.launchSettingsButton);
        Activity prompt = open(settings, R.id.withdrawalMenu);
        settle(prompt);

        // With an empty input the OK button starts disabled.
        assertFalse(prompt.findViewById(R.id.passAuthOkButton).isEnabled());
        Journeys.type(prompt, R.id.passAuthEditText, "wrongpass9");
        Journeys.click(prompt, R.id.passAuthOkButton);

        dialogWith("入力内容が正しくありません。");
        // The prompt stays put, with no next screen started, and the server records exactly one
        // failed login.
        assertNull(Screens.nextStarted(prompt));
        assertEquals(1, account.failedLogins);
    }

    @Test
    public void mismatchedNewPasswordsAreNotSent() {
        KenkoAccount account = newAccount();
        Activity settings = fromMenu(Journeys.loginToHome(account.email, PASSWORD), R.id.launchSettingsButton);
        Activity update = passAuth(open(settings, R.id.passwordUpdateMenu), PASSWORD);

        Journeys.type(update, R.id.passwordEditText, "newpassw0rd2");
        Journeys.type(update, R.id.confirmPasswordEditText, "newpassw0rd3");
        Journeys.click(update, R.id.updatePasswordButton);

        dialogWith(string(update, R.string.password_not_match));
        // Lets any pending work run, so a request sent despite the mismatch would already have
        // changed the password checked below.
        Screens.idle();
        assertEquals(PASSWORD, account.password);
    }

    @Test
    public void expiredPasswordForcesChangeBeforeGoingBack() {
        KenkoAccount account = newAccount();
        // Set before login so the login reply reports the expired password and home shows the
        // dialog.
        account.passwordExpired = true;
        Activity home = Journeys.loginToHome(account.email, PASSWORD);

        // Dismissing the expired-password dialog is what starts the update screen awaited next.
        dialogWith(string(home, R.string.password_expired_message)).dismiss();
        Activity update = Screens.start(Journeys.waitForNext(home));
        update.onBackPressed();
        // The back press is ignored while the password is expired; the screen does not finish.
        assertFalse(update.isFinishing());

        Journeys.type(update, R.id.passwordEditText, "newpassw0rd2");
        Journeys.type(update, R.id.confirmPasswordEditText, "newpassw0rd2");
        Journeys.click(update, R.id.updatePasswordButton);
        dialogWith(string(update, R.string.settings_pass_update_completed)).getActionButton(DialogAction.POSITIVE).performClick();
        // Runs the pending work of the OK click so the finish it triggers has happened before
        // isFinishing is read.
        Screens.idle();
        assertTrue(update.isFinishing());
        assertFalse(account.passwordExpired);
    }

    @Test
    public void expiredPasswordDialogComesBackAfterRotationAndOpensTheUpdateOnOk() {
        KenkoAccount account = newAccount();
        account.passwordExpired = true;
        Activity home = Journeys.loginToHome(account.email, PASSWORD);
        MaterialDialog first = dialogWith(string(home, R.string.password_expired_message));

        home.recreate();
        // Waits for a different dialog instance, so that dialogWith below cannot return the one
        // shown before recreate.
        Journeys.waitUntil(() -> ShadowDialog.getLatestDialog() != first);
        MaterialDialog again = dialogWith(string(home, R.string.password_expired_message));
        // With the short-wait overload, no screen is started just because the activity was
        // recreated.
        assertNull(Journeys.waitForNext(home, 1));

        again.getActionButton(DialogAction.POSITIVE).performClick();
        // Only OK on the dialog shown again starts the password update, identified by its
        // class-name suffix.
        assertTrue(Journeys.waitForNext(home).getComponent().getClassName().endsWith(".PassUpdateActivity"));
    }

    @Test
    public void editsHeightAndWeight() {
        KenkoAccount account = newAccount();
        Activity settings = fromMenu(Journeys.loginToHome(account.email, PASSWORD), R.id.launchSettingsButton);
        Activity edit = passAuth(open(settings, R.id.heightAndWeightEditMenu), PASSWORD);

        // Waits until the height field has been filled from the profile before the weight is set.
        Journeys.waitUntil(() -> !((TextView) edit.findViewById(R.id.heightInput).findViewById(R.id.numericInputValue))
                .getText().toString().isEmpty());
        ((jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AbsNumericInputView) edit.findViewById(R.id.currentWeightInput))
                .onConfirmed(61.5f);
        Journeys.click(edit, R.id.heightAndWeightSaveButton);

        Journeys.waitUntil(edit::isFinishing);
        // Only the current weight is expected to change: 61.5 is sent, and startWeight is expected
        // at 65.0 after the save.
        assertEquals(61.5, ((Number) account.profile.get("weight")).doubleValue(), 0.01);
        assertEquals(65.0, ((Number) account.profile.get("startWeight")).doubleValue(), 0.01);
    }

    @Test
    public void editsProfile() {
        KenkoAccount account = newAccount();
        Activity settings = fromMenu(Journeys.loginToHome(account.email, PASSWORD), R.id.launchSettingsButton);
        Activity edit = passAuth(open(settings, R.id.profileEditMenu), PASSWORD);
        settle(edit);

        // When opened from settings, the profile screen shows the edit title string.
        assertEquals(string(edit, R.string.user_register_edit_title), ((TextView) edit.findViewById(R.id.profileTitle)).getText().toString());
        Journeys.type(edit, R.id.insuranceEmployeeNumberEdit, "E12345");
        Journeys.click(edit, R.id.profileNextButton);

        // The save is asynchronous, so the server's profile is polled until the employee number
        // arrives.
        Journeys.waitUntil(() -> "E12345".equals(account.profile.get("healthInsuranceEmployeeNumber")));
    }

    @Test
    public void changesMailAddressThroughTheMailedLink() {
        KenkoAccount account = newAccount();
        String newAddress = "changed" + System.nanoTime() + "@example.com";
        Activity settings = fromMenu(Journeys.loginToHome(account.email, PASSWORD), R.id.launchSettingsButton);
        Activity update = open(settings, R.id.mailUpdateMenu);

        // The screen loads the address in use from the server; typing waits until that address is
        // shown.
        Journeys.waitUntil(() -> account.email.equals(
                ((TextView) update.findViewById(R.id.mailAddressInUseText)).getText().toString()));
        Journeys.type(update, R.id.mailAddressEditText, newAddress);
        Journeys.click(update, R.id.mailSendButton);
        dialogWith(string(update, R.string.mail_address_update_mail_send_dialog_message)).getActionButton(DialogAction.POSITIVE).performClick();

        // The address change is only pending until the mailed link is used, so the server's last
        // mail to the new address supplies the link.
        KenkoServer.Mail mail = server.lastMail(newAddress);
        assertNotNull(mail);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(mail.link));
        android.content.pm.ActivityInfo handler = update.getPackageManager().resolveActivity(link, 0).activityInfo;
        // The package manager resolves which activity handles the link, and the intent is made
        // explicit so Screens.start builds that activity.
        link.setClassName(handler.packageName, handler.name);
        Activity auth = Screens.start(link);
        // The link's token is checked first; the prompt takes the password once the check is done.
        Journeys.waitUntil(() -> field(auth, "awaitingPassAuth"));
        Journeys.type(auth, R.id.passAuthEditText, PASSWORD);
        Journeys.click(auth, R.id.passAuthOkButton);

        // The server switches the address only after the link's token and the password are both
        // accepted, and it clears the pending address.
        Journeys.waitUntil(() -> newAddress.equals(account.email));
        assertNull(account.pendingEmail);
    }

    @Test
    public void unknownMailLinkIsRefused() {
        KenkoAccount account = newAccount();
        Activity home = Journeys.loginToHome(account.email, PASSWORD);

        // The token "unknown" was never issued by the server, so the same link handler receives a
        // token it cannot accept.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(server.url() + "web/mail-change?t=unknown"));
        android.content.pm.ActivityInfo handler = home.getPackageManager().resolveActivity(link, 0).activityInfo;
        link.setClassName(handler.packageName, handler.name);
        Activity auth = Screens.start(link);

        dialogWith("URLの有効期限が切れています。");
        // The prompt never enters its awaiting-password state for a refused token.
        assertFalse(field(auth, "awaitingPassAuth"));
    }

    @Test
    public void withdrawsAndReturnsToAppTop() {
        KenkoAccount account = newAccount();
        Activity settings = fromMenu(Journeys.loginToHome(account.email, PASSWORD), R.id.launchSettingsButton);
        Activity question = passAuth(open(settings, R.id.withdrawalMenu), PASSWORD);

        // The withdraw button stays disabled until a questionnaire answer is chosen.
        assertFalse(question.findViewById(R.id.withdrawalButton).isEnabled());
        Journeys.click(question, R.id.withdrawalQuestionnaire2);
        Journeys.click(question, R.id.withdrawalButton);
        dialogWith(string(question, R.string.withdrawal_confirm_message)).getActionButton(DialogAction.POSITIVE).performClick();

        Activity done = Screens.start(Journeys.waitForNext(question));
        // The server has already deleted the account when the done screen appears.
        assertNull(server.account(account.email));
        Journeys.click(done, R.id.withdrawDoneButton);
        Intent top = Journeys.waitForNext(done);
        assertTrue(top.getComponent().getClassName().endsWith(".AppTopActivity"));
    }

    @Test
    public void helpOpensContactMailFromServer() {
        KenkoAccount account = newAccount();
        Activity help = fromMenu(Journeys.loginToHome(account.email, PASSWORD), R.id.launchHelpButton);

        Journeys.click(help, R.id.faqChatMenu);
        Intent mail = null;
        // Polls for up to 20 seconds; each pass runs pending tasks and takes the next started
        // intent.
        long end = System.currentTimeMillis() + 20000;
        while (mail == null && System.currentTimeMillis() < end) {
            Screens.idle(0);
            Intent next = shadowOf(help).getNextStartedActivity();
            // Started intents other than ACTION_VIEW are consumed and skipped.
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                mail = next;
            }
        }
        assertNotNull(mail);
        assertEquals("mailto", mail.getData().getScheme());
        // The mailto address carries the member's userMngNo.
        assertTrue(mail.getData().toString(), mail.getData().toString().contains(account.userMngNo));
        // the blocking progress shown on the tap is gone once the answer came
        settle(help);
    }
}
