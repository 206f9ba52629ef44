package jp.co.neofirst.kenkoappli.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/**
 * B4: on the premium path an insured person registers their policy data (CA104) right after the
 * password, and goes on to the profile the insurer's record fills in.
 */
@RunWith(AppTestRunner.class)
public class EnrolleeRegistrationTest {

    private static final int GMAIL = 6;

    @Test
    public void insuredPersonIsCheckedAgainstTheInsurersRecordAndGoesOnToTheProfileWithItsName() {
        String email = "insured" + System.nanoTime() + "@gmail.com";
        Activity enrollee = openEnrolleeRegistration(email);
        Map<String, String> record = StandIns.backend().account(email).enrollee;
        // Each value mirrors what enterEnrollee enters: kana スズキ イチロウ, male as "1", 1975-03-04 and
        // the same id number. The kanji name is never typed, so seeing it later proves it came
        // from this record.
        record.put("lastName", "鈴木");
        record.put("firstName", "一郎");
        record.put("lastKana", "スズキ");
        record.put("firstKana", "イチロウ");
        record.put("genderCode", "1");
        record.put("birthDate", "1975-03-04");
        record.put("identificationNumberType", "01");
        record.put("identificationNumber", "12345678901");

        enterEnrollee(enrollee, "スズキ", "イチロウ", "12345678901");
        Activity profile = SignUp.next(enrollee, "UserRegisterProfileActivity");
        SignUp.waitForLoad();
        String shown = Screens.text(profile.getWindow().getDecorView());
        // The screen text doubles as the failure message; STEP：4/6 belongs to the premium flow,
        // against 3/5 on the standard one.
        assertTrue(shown, shown.contains("STEP：4/6") && shown.contains("鈴木"));
        KenkoAccount account = StandIns.backend().account(email);
        assertTrue(account.insured);
        assertEquals(KenkoAccount.PRIMARY, account.serviceType);
    }

    @Test
    public void anInvitationCodeStandsInForTheIdNumberOnlyWithSevenCharactersAndAMismatchIsTold() {
        String email = "invited" + System.nanoTime() + "@gmail.com";
        Activity enrollee = openEnrolleeRegistration(email);
        // No gender is picked, yet the button is still expected to enable once the code is long
        // enough.
        SignUp.name(enrollee, R.id.kanaNameInput, "タナカ", "ハナ");
        SignUp.pickDate(enrollee.findViewById(R.id.enrolleeBirthdayPicker), 1980, 1, 1);
        TextView code = enrollee.findViewById(R.id.invitationCodeValueInput).findViewById(R.id.valueInputEditText);
        code.setText("ABC123");
        // Lets the text watchers run before the button state is read.
        Screens.idle(0);
        // Six characters keep the button disabled; the seventh, typed next, enables it.
        assertFalse(enrollee.findViewById(R.id.enrolleeNextButton).isEnabled());
        code.setText("ABC1234");
        Screens.idle(0);
        assertTrue(enrollee.findViewById(R.id.enrolleeNextButton).isEnabled());
        // Typing an id number clears the code: only one of the two is sent.
        enrollee.findViewById(R.id.policyNoRadioButton).performClick();
        ((TextView) enrollee.findViewById(R.id.idNoEditText)).setText("99999999999");
        Screens.idle(0);
        assertEquals("", code.getText().toString());

        // No enrollee record was seeded for this address, so the check must report a mismatch,
        // open no next screen and leave the account uninsured.
        Journeys.click(enrollee, R.id.enrolleeNextButton);
        Journeys.waitUntil(() -> Journeys.dialogText().contains("ご契約情報と一致しません。"));
        assertNull(Journeys.waitForNext(enrollee, 1));
        assertFalse(StandIns.backend().account(email).insured);
    }

    /** Premium sign-up up to the enrollee screen the password step opens. */
    private static Activity openEnrolleeRegistration(String email) {
        Activity mail = SignUp.openPremiumMailRegistration();
        // Only the local part is typed; the domain comes from the spinner index.
        SignUp.enterMail(mail, email.substring(0, email.indexOf('@')), GMAIL);
        Activity pass = SignUp.next(mail, "UserRegisterPassActivity");
        SignUp.enterPassword(pass, "sakura2024", "sakura2024");
        Activity enrollee = SignUp.next(pass, "RegisterEnrolleeActivity");
        SignUp.waitForLoad();
        return enrollee;
    }

    private static void enterEnrollee(Activity enrollee, String lastKana, String firstKana, String idNumber) {
        SignUp.name(enrollee, R.id.kanaNameInput, lastKana, firstKana);
        enrollee.findViewById(R.id.enrolleeGenderPicker).findViewById(R.id.genderMaleButton).performClick();
        SignUp.pickDate(enrollee.findViewById(R.id.enrolleeBirthdayPicker), 1975, 3, 4);
        enrollee.findViewById(R.id.policyNoRadioButton).performClick();
        ((TextView) enrollee.findViewById(R.id.idNoEditText)).setText(idNumber);
        Screens.idle(0);
        // Asserting the enabled state first makes a validation failure show up here rather than as
        // a missing next screen.
        assertTrue(enrollee.findViewById(R.id.enrolleeNextButton).isEnabled());
        Journeys.click(enrollee, R.id.enrolleeNextButton);
    }
}
