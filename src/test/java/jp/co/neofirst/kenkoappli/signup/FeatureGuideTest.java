package jp.co.neofirst.kenkoappli.signup;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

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

    @Test
    public void premiumMemberSkipsTheSetUpGoesThroughTheTutorialAndLandsOnTheHome() {
        // An insured member checked by the insurer (CA104) whose set-up stopped after the sign-up.
        KenkoAccount account = StandIns.backend().createAccount("guide@example.com", "password1")
                .premium(KenkoAccount.PRIMARY, true, true, false).progress("0110")
                .profile("enrolleeCheckCompletionDate", "2026-01-05");
        account.applicationUsageStartDate = null;

        Activity guide = Journeys.login(Journeys.openLogin(), "guide@example.com", "password1");
        if (Journeys.isScreen(guide, "UserRegisterStepCountSettingActivity")) {
            guide = Journeys.linkStepDevice(guide);
        }
        assertEquals("PremiumFuncGuideActivity", guide.getClass().getSimpleName());
        tapGuide(guide);
        // "Set up your course now?" - no: straight to the tutorial.
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        Screens.idle(0);
        tapGuide(guide);

        assertEquals("PremiumHomeActivity", SignUp.screenOf(Journeys.waitForNext(guide)));
        assertEquals("0150", account.progressCode);
    }

    private static void tapGuide(Activity guide) {
        ((ViewGroup) guide.findViewById(R.id.premiumGuideFragmentArea)).getChildAt(0).performClick();
        Screens.idle(0);
    }
}
