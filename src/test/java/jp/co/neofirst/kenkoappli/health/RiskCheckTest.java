/*
 * Covers the disease-risk check reached from the premium drawer's RISK_CHECK entry, which asks for
 * the password again first. With no earlier result, the history screen forwards to the check. The
 * check shows a description dialog, offers the stored check-up and fills its model from it. The
 * result screen's gauges then show the risk values the backend stored. With an earlier result, the
 * history screen shows the gauges itself. A wrong password keeps the password screen open. Closing
 * it hands its result code back to the history, which then finishes with no check recorded.
 */
package jp.co.neofirst.kenkoappli.health;

import static jp.co.neofirst.kenkoappli.health.HealthJourneys.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckResultActivity;
import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;

/** D3: the disease-risk check behind the password re-entry, its result and its history. */
@RunWith(AppTestRunner.class)
public class RiskCheckTest {

    @Test
    public void firstRiskCheckUsesTheCheckupAndShowsTheRisks() {
        KenkoAccount member = HealthJourneys.premiumMember("risk-first@example.com");
        // The 150 passed here is the value the model must later report as its highest blood
        // pressure.
        member.checkup(HealthJourneys.checkup("2024-05-12", 170f, 80f, 150, 112));
        Activity home = Journeys.loginToHome(member.email, PASSWORD);

        Activity history = HealthJourneys.openFromPremiumDrawer(home, "RISK_CHECK");
        HealthJourneys.confirmPassword(history, PASSWORD);
        // no earlier check: the check itself opens
        RiskCheckActivity check = (RiskCheckActivity) Screens.start(Journeys.waitForNext(history));
        // The description is a framework DialogFragment, so it is found through
        // getFragmentManager, not the support manager other tests use.
        DialogFragment description = waitForDialog(check);
        description.getDialog().findViewById(R.id.btnStart).performClick();
        // the check-up exists, so its use is offered and agreed to
        Journeys.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The model is filled after the offer is accepted, so the test polls until the blood
        // pressure is set.
        Journeys.waitUntil(() -> check.getRiskCheckModel().getHighestBloodPressure() != null);
        assertEquals(Integer.valueOf(150), check.getRiskCheckModel().getHighestBloodPressure());

        Journeys.click(check, R.id.btnGotoRiskCheckResult);
        RiskCheckResultActivity result = (RiskCheckResultActivity) Screens.start(Journeys.waitForNext(check));

        // The expected label comes from the result the backend stored for this member during the
        // check, not from fixed numbers.
        Map<String, Object> cancer = risk(member, "cancerRisk");
        View gauge = result.findViewById(R.id.graphCancer);
        // The right label shows the upper bound rounded to a whole number. For example, a
        // highestValue of 2.4 shows as 2 and 2.6 as 3.
        assertEquals(String.valueOf(Math.round(((Number) cancer.get("highestValue")).floatValue())),
                ((TextView) gauge.findViewById(R.id.riskGaugeRightLabel)).getText().toString());
        // The age shown must equal the age the check's model holds, so the assertion does not
        // depend on today's date.
        assertEquals(String.valueOf(check.getRiskCheckModel().getAge()),
                ((TextView) result.findViewById(R.id.riskCheckResultAge)).getText().toString());
    }

    @Test
    public void historyShowsTheLastResultAfterThePassword() {
        KenkoAccount member = HealthJourneys.premiumMember("risk-history@example.com");
        // A stored input and result let the history screen show them instead of forwarding to a
        // new check.
        member.riskInput = new java.util.LinkedHashMap<>(Map.of("age", 44, "genderCode", 1, "height", 170, "weight", 70));
        member.lastRiskResult = new java.util.LinkedHashMap<>(Map.of(
                "cancerRisk", Map.of("actualValue", 2.0, "lowestValue", 1.6, "highestValue", 2.4),
                "diabeticRisk", Map.of("actualValue", 3.0, "lowestValue", 2.4, "highestValue", 3.6)));
        member.lastRiskCheckDate = "2024-04-01";
        Activity home = Journeys.loginToHome(member.email, PASSWORD);

        RiskCheckHistoryActivity history = (RiskCheckHistoryActivity) HealthJourneys.openFromPremiumDrawer(home, "RISK_CHECK");
        HealthJourneys.confirmPassword(history, PASSWORD);
        Journeys.waitUntil(() -> history.findViewById(R.id.graphDiabetic) != null);

        View gauge = history.findViewById(R.id.graphDiabetic);
        // The diabetic highestValue of 3.6 rounds to 4, the label expected here.
        assertEquals("4", ((TextView) gauge.findViewById(R.id.riskGaugeRightLabel)).getText().toString());
        assertEquals(history.getString(R.string.riskcheck_history_title),
                ((TextView) history.findViewById(R.id.riskCheckTitle)).getText().toString());
    }

    @Test
    public void aWrongPasswordClosesTheCheckWithoutLoadingIt() {
        KenkoAccount member = HealthJourneys.premiumMember("risk-password@example.com");
        Activity home = Journeys.loginToHome(member.email, PASSWORD);

        Activity history = HealthJourneys.openFromPremiumDrawer(home, "RISK_CHECK");
        // The password request is kept so its result can be delivered back to the history against
        // it.
        android.content.Intent request = Journeys.waitForNext(history);
        Activity passAuth = Screens.start(request);
        Journeys.type(passAuth, R.id.passwordEditText, "wrong-password1");
        Journeys.click(passAuth, R.id.passwordOkButton);
        Screens.idle();
        // A wrong password must leave the password screen open rather than finish it.
        assertTrue(!passAuth.isFinishing());
        Journeys.click(passAuth, R.id.btn_close);
        // The password screen's result code is delivered to the history by hand, with no data
        // intent.
        org.robolectric.Shadows.shadowOf(history).receiveResult(request, org.robolectric.Shadows.shadowOf(passAuth).getResultCode(), null);
        Screens.idle();

        assertTrue(history.isFinishing());
        // No check ran, so the backend holds no check date for the member.
        assertNull(member.lastRiskCheckDate);
    }

    /**
     * Polls until a dialog fragment exists, then looks it up again because the polling lambda
     * cannot return it.
     */
    private static DialogFragment waitForDialog(Activity activity) {
        Journeys.waitUntil(() -> dialogOf(activity) != null);
        return dialogOf(activity);
    }

    private static DialogFragment dialogOf(Activity activity) {
        // Returns the first DialogFragment in the activity's framework fragment manager, or null.
        // Support-library fragments are not searched.
        for (android.app.Fragment f : activity.getFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> risk(KenkoAccount member, String name) {
        // Unchecked cast because lastRiskResult holds the nested maps as Object values. An absent
        // name gives null.
        return (Map<String, Object>) member.lastRiskResult.get(name);
    }
}
