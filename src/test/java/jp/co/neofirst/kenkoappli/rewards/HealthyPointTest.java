package jp.co.neofirst.kenkoappli.rewards;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import stubs.server.KenkoServer;
import stubs.server.StandIns;

/** F4: an organization member's point history (CA178, CA174) and the grant list read from the content storage. */
@RunWith(AppTestRunner.class)
public class HealthyPointTest {

    private static final String NAVIGATOR = Rewards.VIEW + "home.organization.OrganizationNavigator";

    @Test
    public void theMemberSeesThePointsEarnedAndTheOrganizationsGrantList() {
        KenkoServer server = StandIns.backend();
        server.createAccount("points-history@example.com", "password1").organization("ORG1", true);
        server.earnPoints("points-history@example.com", "002", "歩数目標達成", Rewards.today());
        Activity top = Journeys.loginToHome("points-history@example.com", "password1");

        Activity history = Rewards.navigate(top, NAVIGATOR, "openPointHistory");
        Rewards.waitForText(history, "歩数目標達成");
        assertTrue(Rewards.shown(history), Rewards.shown(history).contains("10"));
        Rewards.back(history, top);

        Activity grantList = Rewards.navigate(top, NAVIGATOR, "openHealthyPointGrantList");
        WebView page = grantList.findViewById(R.id.healthyPointListWebView);
        Journeys.waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("ヘルシーポイント付与一覧"));
    }

    @Test
    public void thePointReportListsThePointsStillToEarnForYesterday() {
        KenkoServer server = StandIns.backend();
        server.createAccount("points-report@example.com", "password1").organization("ORG1", true);
        server.earnPoints("points-report@example.com", "002", "歩数目標達成", Rewards.today().minusDays(1));
        Activity top = Journeys.loginToHome("points-report@example.com", "password1");

        Activity report = Rewards.navigate(top, NAVIGATOR, "openPointReportList");
        Rewards.waitForText(report, "体重");

        String shown = Rewards.shown(report);
        assertTrue(shown, shown.contains("歩数\n0pt"));
        assertTrue(shown, shown.contains("体重\n5pt"));
    }
}
