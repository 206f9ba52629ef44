package jp.co.neofirst.kenkoappli.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/**
 * C8: the standard home's menu opens the weekly BMI history (CA030) behind the BMI_CHECK gate (CA165); its weeks
 * run from Sunday to Saturday, and a weight entered there shows on the page.
 */
@RunWith(AppTestRunner.class)
public class BmiHistoryTest {

    private static final LocalDate TODAY = LocalDate.now(ZoneId.of("Asia/Tokyo"));

    private static Activity openMenu(String email) {
        Activity home = Journeys.loginToHome(email, "password1");
        Journeys.click(home, R.id.homeBottomMenuButton);
        return Screens.start(Journeys.waitForNext(home));
    }

    @Test
    public void menuOpensTheBmiHistoryOfTheLatestWeighingAndANewWeightShowsOnIt() {
        KenkoAccount account = StandIns.backend().createAccount("bmi-history@example.com", "password1");
        // the latest Sunday before today: its week runs from that Sunday to the Saturday after
        LocalDate sunday = TODAY.minusDays(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        account.weights.put(sunday, 68f);
        Activity menu = openMenu("bmi-history@example.com");

        Journeys.click(menu, R.id.launchBmiButton);
        Activity bmi = Screens.start(Journeys.waitForNext(menu));

        TextView weekly = bmi.findViewById(R.id.selectedBmi);
        Journeys.waitUntil(() -> weekly.getText().length() > 0);
        // 68 kg at 170 cm, the newest week, which is the one the weight can be entered for.
        assertEquals("前回BMI：23.5", weekly.getText().toString());
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy/M/d");
        assertEquals(sunday.format(day) + " 〜 " + sunday.plusDays(6).format(day),
                ((TextView) bmi.findViewById(R.id.selectedDuration)).getText().toString());
        assertTrue(bmi.findViewById(R.id.bmiWeightInputButton).isEnabled());
        // Objective weight 62 kg at 170 cm.
        assertEquals("目標BMI 21.5", ((TextView) bmi.findViewById(R.id.objectiveBmiValue)).getText().toString());

        // 66.0 kg entered today: the page shows its BMI as the latest
        Journeys.click(bmi, R.id.bmiWeightInputButton);
        Journeys.waitUntil(() -> weightInput() != null && weightInput().findViewById(R.id.weight_input_ok_button).isEnabled());
        Dialog input = weightInput();
        ((NumberPicker) input.findViewById(R.id.integerPartPicker)).setValue(66);
        ((NumberPicker) input.findViewById(R.id.decimalPointPartPicker)).setValue(0);
        input.findViewById(R.id.weight_input_ok_button).performClick();
        Journeys.waitUntil(() -> !input.isShowing());
        Journeys.waitUntil(() -> "前回BMI：22.8".contentEquals(weekly.getText()));
        assertEquals(66f, account.weights.get(TODAY), 0.01f);
    }

    @Test
    public void weightInputDialogLoadingTheProfileLeavesThePageAsItWas() {
        KenkoAccount account = StandIns.backend().createAccount("bmi-unconfirmed@example.com", "password1");
        account.weights.put(TODAY.minusDays(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)), 68f);
        Activity menu = openMenu("bmi-unconfirmed@example.com");
        Journeys.click(menu, R.id.launchBmiButton);
        Activity bmi = Screens.start(Journeys.waitForNext(menu));
        TextView weekly = bmi.findViewById(R.id.selectedBmi);
        Journeys.waitUntil(() -> "前回BMI：23.5".contentEquals(weekly.getText()));

        // a weight the page would show only if it reloaded; the dialog is opened but nothing is sent
        account.weights.put(TODAY, 66f);
        Journeys.click(bmi, R.id.bmiWeightInputButton);
        Journeys.waitUntil(() -> weightInput() != null && weightInput().findViewById(R.id.weight_input_ok_button).isEnabled());
        Screens.idle(3);
        assertEquals("前回BMI：23.5", weekly.getText().toString());
    }

    /** The weight input dialog on screen, or null. */
    private static Dialog weightInput() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.weight_input_ok_button) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void closedProfileUpdateServiceKeepsTheMenuAndShowsTheServersMessage() {
        StandIns.backend().createAccount("bmi-closed@example.com", "password1")
                .closeService("stdAccountUpdate", "ただいまメンテナンス中です。");
        Activity menu = openMenu("bmi-closed@example.com");

        Journeys.click(menu, R.id.launchBmiButton);

        assertNull(Journeys.waitForNext(menu, 3));
        assertTrue(Journeys.dialogText(), Journeys.dialogText().contains("ただいまメンテナンス中です。"));
    }
}
