/*
 * Logs in a premium member with steps and tasks recorded for today, and opens the monthly
 * achievements from the premium home. The first tab's counters and the month header are read once
 * they have loaded. Clicking the book radio button switches tabs, and that tab's counter is then
 * read without waiting.
 */
package jp.co.neofirst.kenkoappli.history;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Set;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/** C7: the premium home opens the month's achievements (CA103), one month at a time. */
@RunWith(AppTestRunner.class)
public class MonthlyAchievementTest {

    private static final LocalDate TODAY = LocalDate.now(ZoneId.of("Asia/Tokyo"));

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theMonthsCompletedTasksAreCountedPerTab() {
        // A premium account, so the login lands on the premium home that has the achievements
        // button.
        KenkoAccount account = StandIns.backend().createAccount("monthly@example.com", "password1")
                .premium(KenkoAccount.PRIMARY, true, true, false);
        // Today all four tasks are done (steps over the objective, eat, learn, rhythm).
        account.steps(TODAY, 9000);
        // With 9000 steps and tasks 02, 03 and 04 done, the first counter is expected to read 1
        // and the second 0.
        account.tasksDone.put(TODAY, Set.of("02", "03", "04"));
        Activity home = Journeys.loginToHome("monthly@example.com", "password1");

        Journeys.click(home, R.id.monthly_achivement_btn);
        Activity monthly = Screens.start(Journeys.waitForNext(home));

        Journeys.waitUntil(() -> "1".equals(text(monthly, R.id.achivement_info1_num)));
        assertEquals("0", text(monthly, R.id.achivement_info2_num));
        // The format pads the year to four places and leaves the month unpadded, matching the
        // header.
        assertEquals(String.format("%4d年%d月", TODAY.getYear(), TODAY.getMonthValue()), text(monthly, R.id.header_month_text));

        ((RadioButton) monthly.findViewById(R.id.btn_book)).performClick();
        // Read straight after the click, so the tab switch must update this counter without a
        // delay.
        assertEquals("1", text(monthly, R.id.achivement_info3_num));
    }
}
