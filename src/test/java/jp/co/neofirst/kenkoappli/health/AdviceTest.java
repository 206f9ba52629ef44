/*
 * Tests the check-up advice screen reached from the premium home drawer. openAdvice, which the OCR
 * tests also use, opens the screen and waits until its pager has an adapter. The tests seed
 * check-ups on the backend account, then check the order and dates of results and the BMI of a
 * simulation entered in a dialog. They also check that a closed service shows its message without
 * starting a screen. latestDialog finds the newest framework dialog fragment, and inputView
 * reaches a value view inside it.
 */
package jp.co.neofirst.kenkoappli.health;

import static jp.co.neofirst.kenkoappli.health.HealthJourneys.PASSWORD;
import static jp.co.neofirst.kenkoappli.health.HealthJourneys.checkup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import app.model.AdviceMyMedicalResultModel;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceSimulationInputDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceSimulationResultDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AbstractAdviceInputView;
import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;

/** D1: check-up advice, opened from the premium home behind the closed-service gate (CA165). */
@RunWith(AppTestRunner.class)
public class AdviceTest {

    static AdviceActivity openAdvice(Activity home) {
        AdviceActivity advice = (AdviceActivity) HealthJourneys.openFromPremiumDrawer(home, "HEALTH_ADVISE");
        ViewPager pager = advice.findViewById(R.id.advice_view_pager);
        // Waits for the pager's adapter and then idles the looper, so the pages are laid out
        // before callers look up their views.
        Journeys.waitUntil(() -> pager.getAdapter() != null);
        Screens.idle();
        return advice;
    }

    @Test
    public void showsTheLatestCheckupFirstWithItsHealthAge() {
        KenkoAccount member = HealthJourneys.premiumMember("advice-latest@example.com");
        // The older check-up is registered first, yet index 0 is expected to be the later visit,
        // so the screen's order does not follow registration order.
        member.checkup(checkup("2023-05-10", 170f, 72f, 128, 96));
        member.checkup(checkup("2024-05-12", 170f, 80f, 142, 104));

        AdviceActivity advice = openAdvice(Journeys.loginToHome(member.email, PASSWORD));

        AdviceMyMedicalResultModel latest = advice.getAdviceResult().getMedicalCheckupResults().get(0);
        assertEquals("2024-05-12", latest.getVisitDate());
        TextView healthAge = advice.findViewById(R.id.healthAgeTextView);
        // The health age text is the advice_age format string filled with the latest result's own
        // health age.
        assertEquals(advice.getString(R.string.advice_age, latest.getHealthAge()), healthAge.getText().toString());

        Journeys.click(advice, R.id.advice_tab_result);
        TextView now = advice.findViewById(R.id.txt_date_now);
        TextView before = advice.findViewById(R.id.txt_date_before);
        // Visit dates show in Japanese year-month-day form, with the later visit as now and the
        // earlier one as before.
        assertEquals("2024年5月12日", now.getText().toString());
        assertEquals("2023年5月10日", before.getText().toString());
        TextView left = advice.findViewById(R.id.shiftLeft);
        TextView right = advice.findViewById(R.id.shiftRight);
        assertEquals(advice.getString(R.string.advice_contents_title_this_time), left.getText().toString());
        assertEquals(advice.getString(R.string.advice_contents_title_previous), right.getText().toString());
    }

    @Test
    public void bmiSimulationSendsHeightAndWeightInTheirPlaces() {
        KenkoAccount member = HealthJourneys.premiumMember("advice-simulation@example.com");
        member.checkup(checkup("2024-05-12", 170f, 70f, 120, 90));
        AdviceActivity advice = openAdvice(Journeys.loginToHome(member.email, PASSWORD));

        Journeys.click(advice, R.id.txt_simulation);
        AdviceSimulationInputDialog input = (AdviceSimulationInputDialog) latestDialog(advice);
        // Weight 80 and height 170 differ from the stored 70 kg check-up. 80 / (1.70 × 1.70) = 80
        // / 2.89 ≈ 27.68, shown as 27.7, while swapped values would give 170 / (0.80 × 0.80) ≈
        // 265.6.
        inputView(input, R.id.weight_input).setValue(80f);
        inputView(input, R.id.height_input).setValue(170f);
        input.getDialog().findViewById(R.id.textView2).performClick();
        // The simulation result comes in a new dialog fragment, so the test waits until the latest
        // one is a result dialog.
        Journeys.waitUntil(() -> latestDialog(advice) instanceof AdviceSimulationResultDialog);

        TextView bmi = latestDialog(advice).getDialog().findViewById(R.id.txt_health_bmi);
        // 80 kg at 170 cm
        assertEquals("27.7", bmi.getText().toString());
    }

    @Test
    public void closedCheckupServiceKeepsTheAdviceShut() {
        KenkoAccount member = HealthJourneys.premiumMember("advice-closed@example.com");
        member.closeService("medicalCheckup", "健診結果サービスは現在ご利用いただけません。");
        Activity home = Journeys.loginToHome(member.email, PASSWORD);

        Journeys.tapPremiumDrawerItem(home, "HEALTH_ADVISE");
        Journeys.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(Screens.text(shown.getWindow().getDecorView()).contains("健診結果サービスは現在ご利用いただけません。"));
        // Null means no screen was started from the home.
        assertNull(Screens.nextStarted(home));
    }

    /**
     * Walks every framework fragment and keeps the last DialogFragment, so with several attached
     * it returns the newest; it returns null when none is attached.
     */
    private static DialogFragment latestDialog(Activity activity) {
        DialogFragment last = null;
        for (android.app.Fragment f : activity.getFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                last = (DialogFragment) f;
            }
        }
        return last;
    }

    /**
     * Looks the view up in the fragment's dialog, so that dialog must already exist.
     */
    private static AbstractAdviceInputView inputView(DialogFragment dialog, int id) {
        return dialog.getDialog().findViewById(id);
    }
}
