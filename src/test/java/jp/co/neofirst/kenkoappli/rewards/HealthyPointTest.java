package jp.co.neofirst.kenkoappli.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoServer;
import stubs.server.StandIns;

/** F4: an organization member's points on the present tab (CA175, CA178, CA174), the grant list and the point report (CA186). */
@RunWith(AppTestRunner.class)
public class HealthyPointTest {

    @Test
    public void theFrontPageAtTheFirstLoginLeadsToTheOrganizationsGrantList() {
        StandIns.backend().createAccount("points-front@example.com", "password1").organization("ORG1", true);
        Activity top = Journeys.loginToHome("points-front@example.com", "password1");

        // A one-slot array, because the lambda given to waitUntil can only write through an
        // effectively final reference.
        Dialog[] front = new Dialog[1];
        Journeys.waitUntil(() -> {
            // Any showing dialog that holds the grant-list button qualifies; when several do, the
            // last one in the shown list wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.pointGrantList) != null) {
                    front[0] = d;
                }
            }
            return front[0] != null;
        });
        front[0].findViewById(R.id.pointGrantList).performClick();
        Activity grantList = Screens.start(Journeys.waitForNext(top));

        WebView page = grantList.findViewById(R.id.healthyPointListWebView);
        // The page is filled with loadDataWithBaseURL rather than a fetched URL, so the wait is on
        // the shadow's record of that call.
        Journeys.waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("ヘルシーポイント付与一覧"));
    }

    @Test
    public void thePresentTabShowsThePointsEarnedAndItsRowOfPointActions() {
        KenkoServer server = StandIns.backend();
        server.createAccount("points-history@example.com", "password1").organization("ORG1", true);
        server.earnPoints("points-history@example.com", "002", "歩数目標達成", Rewards.today());
        Activity top = Journeys.loginToHome("points-history@example.com", "password1");

        ((TabLayout) top.findViewById(R.id.organizationTabLayout)).getTabAt(3).select(); // present
        Rewards.tapWhenReady(top, R.id.orgSeePointHistory);
        Activity history = Screens.start(Journeys.waitForNext(top));
        TextView held = history.findViewById(R.id.possession_point);
        // The single entry earned today is expected to show as 10 held points. Waiting for that
        // exact text, rather than any text, avoids reading the field before the server's answer
        // arrives.
        Journeys.waitUntil(() -> "10".contentEquals(held.getText()));
        TextView sum = history.findViewById(R.id.sum_point);
        Journeys.waitUntil(() -> sum.getText().length() > 0); // this month's view
        // %4d/%d pads the year to four places and leaves the month without a leading zero, as the
        // spinner's items are written; the default is the current month in Japan time.
        assertEquals(String.format("%4d/%d", Rewards.today().getYear(), Rewards.today().getMonthValue()),
                ((Spinner) history.findViewById(R.id.yyyymm)).getSelectedItem());
        assertEquals("10", ((TextView) history.findViewById(R.id.walk_point)).getText().toString());
        assertEquals("10", sum.getText().toString());
        Rewards.back(history, top);

        Rewards.tapWhenReady(top, R.id.orgPointGrantList);
        assertEquals("HealthyPointGrantListWebViewActivity", Screens.start(Journeys.waitForNext(top)).getClass().getSimpleName());
    }

    @Test
    public void thePointNoticeOpensTheReportOfThePointsStillToEarnForYesterday() {
        KenkoServer server = StandIns.backend();
        server.createAccount("points-report@example.com", "password1").organization("ORG1", true);
        // Earned yesterday, because the notice's report covers yesterday's points still to earn.
        server.earnPoints("points-report@example.com", "002", "歩数目標達成", Rewards.today().minusDays(1));
        Activity top = Journeys.loginToHome("points-report@example.com", "password1");

        Journeys.click(top, R.id.orgNotificationButton);
        Activity news = Screens.start(Journeys.waitForNext(top));
        Activity report = Screens.tapNews(news, "獲得できるポイントのお知らせ");
        assertEquals("OrgPointReportListActivity", report.getClass().getSimpleName());
        Screens.waitForText(report, "体重");

        String shown = Screens.shown(report);
        // Walking was already earned yesterday, so 0pt remains for it, while weight still offers
        // 5pt.
        assertTrue(shown, shown.contains("歩数\n0pt"));
        assertTrue(shown, shown.contains("体重\n5pt"));
    }
}
