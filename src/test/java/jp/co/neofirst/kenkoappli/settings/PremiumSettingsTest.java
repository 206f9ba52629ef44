/*
 * Drives a premium member's settings jobs from the premium home's drawer: editing and saving a
 * family member, inviting an insured person by mail, and confirming the enrollee's identity
 * number. Each test makes a fresh premium account and opens a drawer group by its name. It passes
 * the password prompt with helpers from SettingsTest, fills the screen, and checks what the
 * backend account stored or which intent was started. Recycler rows are reached by measuring and
 * laying out the list by hand. A mail app is registered with the application's package manager
 * before an invitation is sent.
 */
package jp.co.neofirst.kenkoappli.settings;

import static jp.co.neofirst.kenkoappli.settings.SettingsTest.dialogWith;
import static jp.co.neofirst.kenkoappli.settings.SettingsTest.passAuth;
import static jp.co.neofirst.kenkoappli.settings.SettingsTest.settle;
import static jp.co.neofirst.kenkoappli.settings.SettingsTest.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.HashMap;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.KenkoServer;
import stubs.server.StandIns;

/**
 * The settings jobs of a premium (insured) member, from the premium home's drawer.
 */
@RunWith(AppTestRunner.class)
public class PremiumSettingsTest {

    /**
     * Given both to each new account and to every password prompt, so passAuth always types the
     * account's real password.
     */
    private static final String PASSWORD = "passw0rd1";

    private final KenkoServer server = StandIns.backend();

    private KenkoAccount premiumAccount() {
        // System.nanoTime keeps each account's email distinct from those created earlier.
        KenkoAccount a = server.createAccount("premium" + System.nanoTime() + "@example.com", PASSWORD);
        // Made premium so that login reaches the premium home and its drawer.
        return a.premium(KenkoAccount.PRIMARY, true, true, true);
    }

    /** Taps the drawer group of the premium home and opens the screen it starts. */
    private static Activity fromDrawer(Activity home, String group) {
        ExpandableListView drawer = home.findViewById(R.id.prmDrawerMenu);
        ExpandableListAdapter adapter = drawer.getExpandableListAdapter();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Groups are matched on their toString, so a name such as FAMILY_INVITATION must equal
            // what the adapter's group object prints.
            if (adapter.getGroup(i).toString().equals(group)) {
                // performItemClick expects a flat list position, so the group index is first
                // packed and then converted. No view is passed.
                drawer.performItemClick(null, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(i)), i);
                return Screens.start(Journeys.waitForNext(home));
            }
        }
        // Reached only when no group's text equals the name asked for.
        throw new AssertionError("no drawer group " + group);
    }

    /** A mail app on the device, so the app offers the invitation mail instead of its no-mailer notice. */
    private static void installMailApp() throws Exception {
        ComponentName composer = new ComponentName("com.example.mail", "com.example.mail.Compose");
        // Registered on the application's package manager rather than on one screen's, so it is in
        // place before the invitation screen exists.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(composer);
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        // Can throw a checked exception, which the method passes on through its throws clause.
        packages.addIntentFilterForActivity(composer, mailto);
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 1080 wide and at most 4000 high first. A position not laid out gives a null
        // holder, and reading its itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void editsFamilyMembersAndSavesThem() {
        KenkoAccount account = premiumAccount();
        Activity edit = passAuth(fromDrawer(Journeys.loginToHome(account.email, PASSWORD), "FAMILY_INVITATION"), PASSWORD);
        settle(edit);

        // Row 1 holds the member's input fields that are filled below.
        View entry = row(edit.findViewById(R.id.recycler_view), 1);
        // The confirm button starts disabled, and it must be enabled once the fields below are
        // set.
        assertFalse(edit.findViewById(R.id.confirmEntry).isEnabled());
        ((android.widget.TextView) entry.findViewById(R.id.lastName)).setText("健康");
        ((android.widget.TextView) entry.findViewById(R.id.firstName)).setText("花子");
        ((android.widget.TextView) entry.findViewById(R.id.lastKana)).setText("ケンコウ");
        ((android.widget.TextView) entry.findViewById(R.id.firstKana)).setText("ハナコ");
        ((android.widget.TextView) entry.findViewById(R.id.telNo)).setText("0312345678");
        RadioGroup gender = entry.findViewById(R.id.genderPicker);
        // Radio children are tapped by index, and the test expects child 1 to save genderCode 2
        // and child 0 to save lodgerCode 1.
        gender.getChildAt(1).performClick();
        RadioGroup lodger = entry.findViewById(R.id.lodgerInput);
        lodger.getChildAt(0).performClick();
        entry.findViewById(R.id.relationInput).performClick();
        MaterialDialog relations = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the relation dialog is chosen by calling the dialog's selection callback
        // directly, and relationCode "1" is expected from it.
        relations.onItemSelected(relations, new View(edit), 0, relations.getItems().get(0), false);
        entry.findViewById(R.id.birthdayInput).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 4 is May, and the saved birthDate is expected
        // as 1982-05-20.
        picker.updateDate(1982, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the screen so the date choice reaches the form before the button state is checked.
        Screens.idle(0);
        assertTrue(edit.findViewById(R.id.confirmEntry).isEnabled());

        Activity confirm = SettingsTest.open(edit, R.id.confirmEntry);
        Journeys.click(confirm, R.id.saveFamily);
        // The completion message is read from the app's resources and must appear in a dialog.
        dialogWith(string(confirm, R.string.settings_menu_user_edit_family_dialog_save_completed_message));

        // The backend account now holds exactly one family member with the entered values.
        assertEquals(1, account.familyInfo.size());
        Map<String, Object> saved = account.familyInfo.get(0);
        assertEquals("花子", saved.get("firstName"));
        // String.valueOf lets the check pass whether relationCode is stored as a number or as a
        // string, and the codes below are read through Number for the same reason.
        assertEquals("1", String.valueOf(saved.get("relationCode")));
        assertEquals(2, ((Number) saved.get("genderCode")).intValue());
        assertEquals(1, ((Number) saved.get("lodgerCode")).intValue());
        assertEquals("1982-05-20", saved.get("birthDate"));
    }

    @Test
    public void invitesInsuredPersonsByMail() throws Exception {
        KenkoAccount account = premiumAccount();
        Map<String, Object> person = new HashMap<>();
        person.put("lastKana", "ケンコウ");
        person.put("firstKana", "ジロウ");
        person.put("genderCode", 1);
        person.put("birthDate", "2010-01-02");
        // The person is added straight to the backend account before login, so the invitation list
        // can show it.
        account.insuredPersons.add(person);
        installMailApp();
        Activity invitation = passAuth(fromDrawer(Journeys.loginToHome(account.email, PASSWORD), "CUSTOMER_INVITATION"), PASSWORD);
        settle(invitation);

        RecyclerView list = invitation.findViewById(R.id.insuredPersonList);
        // Row 1 carries the added person's kana, while the send button tapped is the one in row 0.
        assertTrue(Screens.text(row(list, 1)).contains("ジロウ"));
        row(list, 0).findViewById(R.id.sendButton).performClick();

        Intent chooser = null;
        // Polls for up to 20 seconds of wall time and skips any started intent that is not a
        // chooser, because getNextStartedActivity removes each intent it returns.
        long end = System.currentTimeMillis() + 20000;
        while (chooser == null && System.currentTimeMillis() < end) {
            Screens.idle(0);
            Intent next = shadowOf(invitation).getNextStartedActivity();
            if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) {
                chooser = next;
            }
        }
        assertNotNull(chooser);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The mail body must contain the account's management number followed by -insured.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(account.userMngNo + "-insured"));
    }

    @Test
    public void editsEnrolleeIdentity() {
        KenkoAccount account = premiumAccount();
        // The enrollee identity is set on the backend, including the identification number that is
        // typed again below.
        account.enrollee("lastKana", "ケンコウ").enrollee("firstKana", "タロウ").enrollee("genderCode", "1")
                .enrollee("birthDate", "1980-04-01").enrollee("identificationNumberType", "01")
                .enrollee("identificationNumber", "12345678901");
        // The SETTING group opens the settings menu, and its enrollee entry leads to a password
        // prompt.
        Activity menu = fromDrawer(Journeys.loginToHome(account.email, PASSWORD), "SETTING");
        Activity prompt = SettingsTest.open(menu, R.id.enrolleeMenu);
        Activity edit = passAuth(prompt, PASSWORD);
        settle(edit);

        // The typed number equals the stored identificationNumber.
        Journeys.type(edit, R.id.idNoEditText, "12345678901");
        Journeys.click(edit, R.id.enrolleeNextButton);
        // The edit screen finishing is taken as the sign that the check went through.
        Journeys.waitUntil(edit::isFinishing);
        // No failed login is counted on the account, and the backend records a completion date for
        // the enrollee check.
        assertEquals(0, account.failedLogins);
        assertNotNull(account.profile.get("enrolleeCheckCompletionDate"));
    }
}
