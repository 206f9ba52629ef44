/*
 * End-to-end Robolectric checks of the news screens. Each test creates its own account on
 * StandIns.backend(), logs in to the home through Journeys, taps a home button to open a list, and
 * taps a notice to open its detail. Besides what the screens show, the tests read what the backend
 * recorded on the account, such as read notice ids and operation logs. They wait for these records
 * because those requests finish asynchronously.
 */
package jp.co.neofirst.kenkoappli.comms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/** G1: the notices (CA016 list, CA017 detail) opened from the homes. */
@RunWith(AppTestRunner.class)
public class NewsTest {

    @Test
    public void aNoticeOpenedFromTheHomeShowsItsDetailIsReadAndItsLinkOpens() {
        KenkoAccount member = StandIns.backend().createAccount("news-std@example.com", "password1");
        Activity home = Journeys.loginToHome("news-std@example.com", "password1");

        Journeys.click(home, R.id.homeNewsButton);
        Activity list = Screens.start(Journeys.waitForNext(home));
        assertEquals("NewsActivity", list.getClass().getSimpleName());
        // Waiting for a known notice first makes sure the list has loaded, so the absence check
        // below cannot pass on a still-empty list.
        Screens.waitForText(list, "クーポンが入荷しました");
        assertFalse("premium notices stay off the standard list", Screens.shown(list).contains("プレミアム会員の皆さまへ"));

        Activity detail = Screens.tapNews(list, "健康アプリへようこそ");
        assertEquals("NewsDetailActivity", detail.getClass().getSimpleName());
        Screens.waitForText(detail, "毎日の歩数を記録して、ポイントや抽選券をためましょう。");
        // Opening the detail must have reported notice 5001 as read to the backend.
        assertTrue(member.readNotifications.contains(5001L));

        Comms.clickText(detail, "キャンペーン一覧");
        // Tapping the link must start an intent whose data is the campaign address. The operation
        // log for that address reaches the backend later, hence the wait.
        Intent browser = Screens.waitForLink(detail);
        assertEquals("https://campaign.kenkoappli.example/", browser.getDataString());
        Journeys.waitUntil(() -> member.operationLogs.stream()
                .anyMatch(log -> "https://campaign.kenkoappli.example/".equals(log.get("eventValue"))));
    }

    @Test
    public void theCampaignButtonListsOnlyCampaignNotices() {
        StandIns.backend().createAccount("news-campaign@example.com", "password1");
        Activity home = Journeys.loginToHome("news-campaign@example.com", "password1");

        Journeys.click(home, R.id.homeCampaignButton);
        Activity list = Screens.start(Journeys.waitForNext(home));
        // The same loading wait comes before checking that a general notice is absent from the
        // campaign-only list.
        Screens.waitForText(list, "クーポンが入荷しました");
        assertFalse(Screens.shown(list).contains("健康アプリへようこそ"));

        Activity detail = Screens.tapNews(list, "クーポンが入荷しました");
        Screens.waitForText(detail, "ポイント交換キャンペーンに新しいクーポンが追加されました。");
    }

    @Test
    public void premiumMembersGetTheContractorListWithTheirOwnNotices() {
        StandIns.backend().createAccount("news-prm@example.com", "password1")
                .premium(KenkoAccount.PRIMARY, true, true, false);
        Activity home = Journeys.loginToHome("news-prm@example.com", "password1");

        Journeys.click(home, R.id.prmTopNotificationIcon);
        Activity list = Screens.start(Journeys.waitForNext(home));
        assertEquals("ContractorNewsActivity", list.getClass().getSimpleName());

        Activity detail = Screens.tapNews(list, "プレミアム会員の皆さまへ");
        assertEquals("ContractorNewsDetailActivity", detail.getClass().getSimpleName());
        Screens.waitForText(detail, "お薬手帳とレシピの新しいメニューが使えるようになりました。");
    }
}
