package jp.co.neofirst.kenkoappli.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.StandIns;

/**
 * A5: the insurer's QR registration. This build is the NEO FIRST one (InsurerConstants.DEFAULT),
 * where the QR registration link is a Daiichi-Life-only link target: the app does not take its
 * data, and a birthday check sent without it is answered as an unusable code (CA185
 * QRCODE_INVALID_ERROR).
 */
@RunWith(AppTestRunner.class)
public class QrRegistrationTest {

    @Test
    public void theInsurersQrLinkIsNotTakenAndTheBirthdayCheckWithoutItsDataIsToldTheCodeIsUnusable() {
        // The code is issued for this address and birthday. The same birthday is picked below, so
        // the rejection is not caused by a wrong date.
        String link = "https://qr.kenkoappli.example/?qr=" + issueQr("qr" + System.nanoTime() + "@gmail.com", "1980-05-06") + "&src=01";
        Activity top = SignUp.openLink(link);
        // Following the link lands on the app top with no QR data dialog, so the link's data is
        // not taken.
        assertEquals("AppTopActivity", top.getClass().getSimpleName());
        assertNull("no QR data dialog", ShadowDialog.getLatestDialog());

        // The app top as the splash opens it for a QR link: it asks whether to register with the QR data.
        Activity qrTop = Screens.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity").putExtra("QrLink", Uri.parse(link)));
        // Accepting the QR data question leads to the birthday input.
        ShadowDialog.getLatestDialog().findViewById(R.id.qrDataPositiveButton).performClick();
        Activity birthday = SignUp.next(qrTop, "BirthdayInputActivity");
        SignUp.pickDate(birthday.findViewById(R.id.qrBirthdayInput), 1980, 5, 6);
        Journeys.click(birthday, R.id.qrBirthdayInputNext);
        Journeys.waitUntil(() -> Journeys.dialogText().contains("このQRコードはご利用いただけません。"));
        SignUp.positive();
        // After the message is dismissed, no screen follows.
        assertNull(Journeys.waitForNext(birthday, 1));
    }

    private static String issueQr(String email, String birthday) {
        // LinkedHashMap keeps the fields in the order they are put.
        Map<String, Object> insurer = new LinkedHashMap<>();
        insurer.put("email", email);
        insurer.put("staffCode", "S0001");
        insurer.put("nameKana", "サトウ　ケン");
        insurer.put("sex", 1);
        insurer.put("identificationNumber", "12345678901");
        insurer.put("identificationNoType", "01");
        return StandIns.backend().issueRegisterQr(birthday, insurer);
    }
}
