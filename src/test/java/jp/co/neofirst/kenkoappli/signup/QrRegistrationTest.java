package jp.co.neofirst.kenkoappli.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import stubs.server.StandIns;

/**
 * A5: the insurer's QR code opens the app by its registration link; the birthday is checked
 * against the insurer data (CA185), which then fills in the registration.
 */
@RunWith(AppTestRunner.class)
public class QrRegistrationTest {

    @Test
    public void insurerQrWithTheRightBirthdayLeadsToMailRegistrationWithTheInsurersAddress() {
        String local = "qr" + System.nanoTime();
        Activity birthday = openBirthdayCheck(issueQr(local + "@gmail.com", "1980-05-06"));
        SignUp.pickDate(birthday.findViewById(R.id.qrBirthdayInput), 1980, 5, 6);
        Journeys.click(birthday, R.id.qrBirthdayInputNext);

        Activity mail = SignUp.next(birthday, "UserRegisterMailActivity");
        assertEquals(local, ((TextView) mail.findViewById(R.id.startMailEditText)).getText().toString());
        assertEquals(local, ((TextView) mail.findViewById(R.id.mailConfirmEditText)).getText().toString());
        assertTrue(((TextView) mail.findViewById(R.id.domainConfirmation)).getText().toString().contains("gmail.com"));
        assertTrue(mail.findViewById(R.id.mailNextButton).isEnabled());
    }

    @Test
    public void aWrongBirthdayOrAnUnknownCodeIsToldAndKeepsTheUserOnTheBirthdayCheck() {
        Activity birthday = openBirthdayCheck(issueQr("wrong" + System.nanoTime() + "@gmail.com", "1980-05-06"));
        SignUp.pickDate(birthday.findViewById(R.id.qrBirthdayInput), 1981, 5, 6);
        Journeys.click(birthday, R.id.qrBirthdayInputNext);
        Journeys.waitUntil(() -> Journeys.dialogText().contains("生年月日が一致しません。"));
        SignUp.positive();
        assertNull(Journeys.waitForNext(birthday, 1));

        Activity unknown = openBirthdayCheck("KQR-unknown");
        SignUp.pickDate(unknown.findViewById(R.id.qrBirthdayInput), 1980, 5, 6);
        Journeys.click(unknown, R.id.qrBirthdayInputNext);
        Journeys.waitUntil(() -> Journeys.dialogText().contains("このQRコードはご利用いただけません。"));
        assertNull(Journeys.waitForNext(unknown, 1));
    }

    private static String issueQr(String email, String birthday) {
        Map<String, Object> insurer = new LinkedHashMap<>();
        insurer.put("email", email);
        insurer.put("staffCode", "S0001");
        insurer.put("nameKana", "サトウ　ケン");
        insurer.put("sex", 1);
        insurer.put("identificationNumber", "12345678901");
        insurer.put("identificationNoType", "1");
        return StandIns.backend().issueRegisterQr(birthday, insurer);
    }

    /** Opens the app by the QR code's link and accepts to register with its data. */
    private static Activity openBirthdayCheck(String qr) {
        Activity top = SignUp.openLink("https://qr.kenkoappli.example/?qr=" + qr + "&src=01");
        assertEquals("AppTopActivity", top.getClass().getSimpleName());
        ShadowDialog.getLatestDialog().findViewById(R.id.qrDataPositiveButton).performClick();
        return SignUp.next(top, "BirthdayInputActivity");
    }
}
