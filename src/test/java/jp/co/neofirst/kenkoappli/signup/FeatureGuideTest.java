package jp.co.neofirst.kenkoappli.signup;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/**
 * B5: a premium member whose registration stopped before the tutorial is taken through the premium
 * feature guide at login; finishing it records the progress (CA146) and opens the home.
 */
@RunWith(AppTestRunner.class)
public class FeatureGuideTest {

    /** An insured member checked by the insurer (CA104) whose set-up stopped after the sign-up. */
    private static KenkoAccount guideMember(String email) {
        // The guide must move this progress code to "0150" once it is finished.
        KenkoAccount account = StandIns.backend().createAccount(email, "password1")
                .premium(KenkoAccount.PRIMARY, true, true, false).progress("0110")
                .profile("enrolleeCheckCompletionDate", "2026-01-05");
        account.applicationUsageStartDate = null;
        return account;
    }

    /** Logs in (linking the step device on a fresh install) and returns the screen the login opens. */
    private static Activity loginToGuide(KenkoAccount account) {
        Activity guide = Journeys.login(Journeys.openLogin(), account.email, "password1");
        // On a fresh install the login first asks for the step device. Linking it leads on to the
        // screen the login would otherwise open.
        if (Journeys.isScreen(guide, "UserRegisterStepCountSettingActivity")) {
            guide = Journeys.linkStepDevice(guide);
        }
        return guide;
    }

    @Test
    public void premiumMemberSkipsTheSetUpGoesThroughTheTutorialAndLandsOnTheHome() {
        KenkoAccount account = guideMember("guide@example.com");
        Activity guide = loginToGuide(account);
        assertEquals("PremiumFuncGuideActivity", guide.getClass().getSimpleName());
        // The first tap on the guide page brings up the course set-up question.
        tapGuide(guide);
        // "Set up your course now?" - no: straight to the tutorial.
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        Screens.idle(0);
        // After declining, this tap finishes the tutorial.
        tapGuide(guide);

        assertEquals("PremiumHomeActivity", SignUp.screenOf(Journeys.waitForNext(guide)));
        assertEquals("0150", account.progressCode);
    }

    @Test
    public void premiumMemberSetsATargetWeightOnTheHeightAndWeightPage() {
        KenkoAccount account = guideMember("guide-weight@example.com");
        Activity guide = loginToGuide(account);
        tapGuide(guide);
        // "Set up your course now?" - yes: the height and weight page.
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Screens.idle(0);
        View target = guide.findViewById(R.id.premiumGuideObjWeightInput);
        TextView shown = target.findViewById(R.id.guideNumericValue);
        // The page fills its values after it opens. Wait for them before opening the picker.
        Journeys.waitUntil(() -> shown.getText().length() > 0);

        shown.performClick();
        Screens.idle(0);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.intPartPicker)).setValue(58);
        picker.findViewById(R.id.numberPickerDone).performClick();
        Screens.idle(0);
        Journeys.click(guide, R.id.setHeightAndWeight);

        // The wait ends only on a weight other than 62, so a 62 already in the profile cannot end
        // it before the save arrives.
        Journeys.waitUntil(() -> account.profile.get("objectiveWeight") instanceof Number
                && ((Number) account.profile.get("objectiveWeight")).floatValue() != 62f);
        assertEquals(58.0, ((Number) account.profile.get("objectiveWeight")).doubleValue(), 0.01);
    }

    private static void tapGuide(Activity guide) {
        ((ViewGroup) guide.findViewById(R.id.premiumGuideFragmentArea)).getChildAt(0).performClick();
        Screens.idle(0);
    }
}
