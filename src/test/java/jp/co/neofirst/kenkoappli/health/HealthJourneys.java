package jp.co.neofirst.kenkoappli.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/**
 * Ways into the health services as a member takes them: an account on the stand-in backend, login
 * through the app, and the home's own menus.
 */
final class HealthJourneys {

    /**
     * The same password logs every account in and answers the password re-entry screen.
     */
    static final String PASSWORD = "Passw0rd!";

    private HealthJourneys() {
    }

    /** A primary premium member (contractor) with the standard complete profile. */
    static KenkoAccount premiumMember(String email) {
        return StandIns.backend().createAccount(email, PASSWORD).premium(KenkoAccount.PRIMARY, true, true, false);
    }

    /** A check-up result as the backend keeps it (CA110 keys). */
    static Map<String, Object> checkup(String visitDate, float height, float weight, int systolic, int fastingSugar) {
        // Insertion order is kept. Only the visit date, height, weight, systolic pressure and
        // fasting sugar vary. Other values are fixed, and gender code is always 1.
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("visitDate", visitDate);
        c.put("genderCode", 1);
        c.put("height", height);
        c.put("weight", weight);
        c.put("systolicBloodPressure", systolic);
        c.put("diastolicBloodPressure", 80);
        c.put("neutralFat", 120);
        // Numbers are stored as a mix of Integer and Float, so readers compare them through
        // Number.
        c.put("hdlCholesterol", 55f);
        c.put("ldlCholesterol", 110f);
        c.put("ast", 20);
        c.put("alt", 18);
        c.put("gammaGt", 30);
        c.put("fastingBloodSugar", fastingSugar);
        c.put("hba1c", 5.4f);
        c.put("urinaryProtein", 1);
        return c;
    }

    /** Taps the item of the premium home's drawer menu (by its DrawerChild name) and returns the screen it opens. */
    static Activity openFromPremiumDrawer(Activity home, String item) {
        Journeys.tapPremiumDrawerItem(home, item);
        return Screens.start(Journeys.waitForNext(home));
    }

    /** Enters the password on the password re-entry screen and returns to the screen that asked for it. */
    static void confirmPassword(Activity asking, String password) {
        // The request is captured before the screen starts, so the result can be delivered back
        // against it.
        Intent request = Journeys.waitForNext(asking);
        Activity passAuth = Screens.start(request);
        Journeys.type(passAuth, R.id.passwordEditText, password);
        Journeys.click(passAuth, R.id.passwordOkButton);
        Journeys.waitUntil(passAuth::isFinishing);
        // Delivers the result by hand, as the system would, then lets the asking screen process
        // it.
        shadowOf(asking).receiveResult(request, shadowOf(passAuth).getResultCode(), shadowOf(passAuth).getResultIntent());
        Screens.idle();
    }
}
