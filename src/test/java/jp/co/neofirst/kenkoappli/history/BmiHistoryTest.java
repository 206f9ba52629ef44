package jp.co.neofirst.kenkoappli.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.time.ZoneId;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/** C8: the standard home's menu opens the weekly BMI history (CA030) behind the BMI_CHECK gate (CA165). */
@RunWith(AppTestRunner.class)
public class BmiHistoryTest {

    private static final LocalDate TODAY = LocalDate.now(ZoneId.of("Asia/Tokyo"));

    private static Activity openMenu(String email) {
        Activity home = Journeys.loginToHome(email, "password1");
        Journeys.click(home, R.id.homeBottomMenuButton);
        return Screens.start(Journeys.waitForNext(home));
    }

    @Test
    public void menuOpensTheBmiHistoryOfTheLatestWeighing() {
        KenkoAccount account = StandIns.backend().createAccount("bmi-history@example.com", "password1");
        account.weights.put(TODAY.minusDays(1), 68f);
        Activity menu = openMenu("bmi-history@example.com");

        Journeys.click(menu, R.id.launchBmiButton);
        Activity bmi = Screens.start(Journeys.waitForNext(menu));

        TextView weekly = bmi.findViewById(R.id.selectedBmi);
        Journeys.waitUntil(() -> weekly.getText().length() > 0);
        // 68 kg at 170 cm, the newest week, which is the one the weight can be entered for.
        assertEquals("前回BMI：23.5", weekly.getText().toString());
        assertTrue(bmi.findViewById(R.id.bmiWeightInputButton).isEnabled());
        // Objective weight 62 kg at 170 cm.
        assertEquals("目標BMI 21.5", ((TextView) bmi.findViewById(R.id.objectiveBmiValue)).getText().toString());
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
