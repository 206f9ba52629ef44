/*
 * Checks the exercise record screen an organization member reaches through the top's sports-record
 * button. Each test creates an organization account, logs in, runs the step sync and opens the
 * record. Entries go through a support-library dialog fragment tagged ExerciseInputDialog, which
 * dialogOf waits for and unwraps. The first test seeds 3.5 under key 00 for today, enters 5.2, and
 * checks both the screen and the backend. The second checks that a closed profile-update service
 * shows the server's message instead of the dialog, and that reopening the service lets the dialog
 * appear.
 */
package jp.co.neofirst.kenkoappli.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/** D6: the organization top opens the exercise record (CA163); an entry is saved (CA164) and shown. */
@RunWith(AppTestRunner.class)
public class ExerciseRecordTest {

    /**
     * Taken in Tokyo time, so the test's today is the same date whatever the machine's zone.
     */
    private static final LocalDate TODAY = LocalDate.now(ZoneId.of("Asia/Tokyo"));

    private static Activity openRecord(KenkoAccount account) {
        Activity top = Journeys.loginToHome(account.email, "password1");
        // the record's calendar starts at the campaign start date the home's first sync stores
        Journeys.runStepSync();
        Journeys.click(top, R.id.orgSportsRecord);
        return Screens.start(Journeys.waitForNext(top));
    }

    /**
     * Each record row holds its own recordValueView. The value is read from inside the row with
     * the given id.
     */
    private static String value(Activity record, int recordViewId) {
        TextView value = record.findViewById(recordViewId).findViewById(R.id.recordValueView);
        return value.getText().toString();
    }

    private static Dialog dialogOf(Activity activity, String tag) {
        // Polled because the fragment is added after the click. Both casts require the record to
        // be a FragmentActivity.
        Journeys.waitUntil(() -> ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void todaysRunningIsShownAndANewDistanceIsSaved() {
        KenkoAccount account = StandIns.backend().createAccount("exercise-record@example.com", "password1")
                .organization("ORG-EX", true);
        Map<String, Float> today = new HashMap<>();
        // Key 00 is the entry the running row displays, as the assertion on exerciseRunningView
        // below shows.
        today.put("00", 3.5f);
        account.exercises.put(TODAY, today);
        Activity record = openRecord(account);

        Journeys.waitUntil(() -> "3.5".equals(value(record, R.id.exerciseRunningView)));

        Journeys.click(record, R.id.exerciseRunningView);
        Dialog input = dialogOf(record, "ExerciseInputDialog");
        ((NumberPicker) input.findViewById(R.id.onePicker)).setValue(5);
        ((NumberPicker) input.findViewById(R.id.decimalPicker)).setValue(2);
        // With 5 on the whole-number picker and 2 on the decimal picker, OK saves 5.2.
        input.findViewById(R.id.recordInputOk).performClick();

        Journeys.waitUntil(() -> "5.2".equals(value(record, R.id.exerciseRunningView)));
        // The saved value must reach the backend under today's date and the same key. It is
        // compared within 0.001 for float rounding.
        assertEquals(5.2f, account.exercises.get(TODAY).get("00"), 0.001f);
    }

    @Test
    public void weightEntryIsGatedByTheProfileUpdateService() {
        KenkoAccount account = StandIns.backend().createAccount("exercise-weight@example.com", "password1")
                .organization("ORG-EX", true).closeService("prmAccountUpdate", "体重の記録は停止中です。");
        Activity record = openRecord(account);

        Journeys.click(record, R.id.exerciseWeightView);
        Journeys.waitUntil(() -> Journeys.dialogText().contains("体重の記録は停止中です。"));
        // The closed service must stop the input dialog from being added at all, not just hide it.
        assertNull(((FragmentActivity) record).getSupportFragmentManager().findFragmentByTag("ExerciseInputDialog"));
        // Dismisses the message so the next click on the weight row reaches the screen.
        Journeys.pressDialogButton();

        account.openService("prmAccountUpdate");
        Journeys.click(record, R.id.exerciseWeightView);
        Dialog input = dialogOf(record, "ExerciseInputDialog");
        assertTrue(input.isShowing());
        // The weight dialog shows its decimal picker, so a weight can carry a fraction.
        assertEquals(View.VISIBLE, input.findViewById(R.id.decimalPicker).getVisibility());
    }
}
