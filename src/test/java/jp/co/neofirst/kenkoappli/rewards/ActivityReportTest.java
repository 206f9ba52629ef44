/*
 * Checks that a standard user's weekly activity report shows the week's step total and daily
 * average and the two body weights. The backend account gets steps on the two days before today.
 * The app is then driven from login through the home's news list to the report notice, and the
 * report's text views are read once they are filled.
 */
package jp.co.neofirst.kenkoappli.rewards;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.StandIns;

/** F5: the weekly activity report of a standard user (CA031), opened from its notice (CA016). */
@RunWith(AppTestRunner.class)
public class ActivityReportTest {

    @Test
    public void theWeeklyReportShowsTheWeekOfStepsAndTheWeight() {
        // Days are counted from Japan time through Rewards.today, and both seeded days fall inside
        // the week the report sums, as the expected 7000 + 3500 = 10500 shows.
        StandIns.backend().createAccount("report-weekly@example.com", "password1")
                .steps(Rewards.today().minusDays(1), 7000)
                .steps(Rewards.today().minusDays(2), 3500);
        Activity home = Journeys.loginToHome("report-weekly@example.com", "password1");

        Journeys.click(home, R.id.homeNewsButton);
        Activity news = Screens.start(Journeys.waitForNext(home));
        Activity report = Screens.tapNews(news, "先週の活動レポート");
        assertEquals("ActivityReportActivity", report.getClass().getSimpleName());
        // The report fills its figures after it opens, so waiting for a non-empty total keeps the
        // assertions below from reading blank views.
        Journeys.waitUntil(() -> !text(report, R.id.step_sum_text).isEmpty());

        assertEquals("10500", text(report, R.id.step_sum_text));
        // 1500 is the 10500 total spread over the seven days of the week.
        assertEquals("1500", text(report, R.id.step_count_text));
        // No weight is seeded in this test, so both weights come from the account the backend
        // creates.
        assertEquals("65.0", text(report, R.id.weight_result_text));
        assertEquals("62.0", text(report, R.id.objective_weight_text));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
