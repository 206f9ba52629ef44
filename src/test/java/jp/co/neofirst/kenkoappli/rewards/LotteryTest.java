/*
 * Drives the weekly step lottery from the standard home through a win, a loss and a missing
 * ticket, and the download campaign's real-time lottery. Each test creates an account and, where
 * needed, issues a ticket for today. It then sets the backend's win rate to fix the outcome and
 * opens the lottery through a home method called by reflection. Ticket status and the result flag
 * are read back from the backend account, and the @After method sets the win rate back to 0.3.
 * choose selects the first coupon of a list and confirms it.
 */
package jp.co.neofirst.kenkoappli.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.KenkoServer;
import stubs.server.StandIns;

/** F1: the weekly step lottery from the standard home (CA034, CA035, CA007, CA031, CA149) and the real-time one (CA033, CA036). */
@RunWith(AppTestRunner.class)
public class LotteryTest {

    /** The app-download campaign of the stand-in's content: its lottery is drawn on the spot. */
    private static final long DOWNLOAD_CAMPAIGN = 15L;

    /** The walking campaign of the stand-in's content: its weekly lottery's prize is one of its coupons. */
    private static final long WALKING_CAMPAIGN = 12L;

    private final KenkoServer server = StandIns.backend();

    /**
     * Tests set the win rate to 1.0 or 0.0 to fix the outcome, so it is put back to 0.3 after each
     * one.
     */
    @After
    public void resetWinRate() {
        server.setLotteryWinRate(0.3);
    }

    @Test
    public void weeklyLotteryFromTheHomeDrawsTheTicketAndTheWinGivesOnePrize() {
        KenkoAccount account = server.createAccount("lottery-win@example.com", "password1");
        // This overload takes no campaign id, unlike the real-time test, which passes
        // DOWNLOAD_CAMPAIGN.
        server.issueLotteryTicket("lottery-win@example.com", Rewards.today());
        server.setLotteryWinRate(1.0);
        Activity home = Journeys.loginToHome("lottery-win@example.com", "password1");

        Activity lottery = Rewards.call(home, "openLottery");
        // The weekly lottery needs the postCardOnly choice tapped before the draw button. The
        // real-time test taps only the draw button.
        Rewards.tapWhenReady(lottery, R.id.postCardOnly);
        Rewards.tapWhenReady(lottery, R.id.lotterySelectionButton);
        Activity result = Screens.start(Journeys.waitForNext(lottery));

        assertEquals("LotteryRegularResultActivity", result.getClass().getSimpleName());
        Screens.waitForText(result, "当選しました");
        // Right after the draw, the first ticket's status is "30" and its result is confirmed. It
        // becomes "40" only once a prize is chosen below.
        assertEquals("30", account.lotteryTickets.get(0).get("status"));
        assertEquals(true, account.lotteryTickets.get(0).get("resultConfirmFlag"));

        // the prize is chosen from the campaign's coupons, once
        Journeys.click(result, R.id.lotteryResultRegularSelectButton);
        Activity prizes = Screens.start(Journeys.waitForNext(result));
        choose(prizes);
        Activity prize = Screens.start(Journeys.waitForNext(prizes));
        // choose always takes row 0, so this name is the first coupon that the prize list shows.
        Screens.waitForText(prize, "健康グッズ詰め合わせ");
        // The walking campaign's coupon list is opened again and a coupon chosen once more, to
        // check that one win gives only one prize. The server answers this second choice with its
        // no-ticket message.
        Activity again = Rewards.open(prize, Rewards.VIEW + "lottery.CouponListActivity", "newIntent",
                Rewards.constant("app.common.model.ServicePlan", "STANDARD"), WALKING_CAMPAIGN);
        choose(again);
        Journeys.waitUntil(() -> Journeys.dialogText().contains("賞品を選べる当選券がありません。"));
        // Status "40" and still exactly one coupon show that the second choice changed nothing.
        assertEquals("40", account.lotteryTickets.get(0).get("status"));
        assertEquals(1, account.myCoupons.size());
    }

    @Test
    public void theDownloadLotteryIsDrawnOnTheSpot() {
        KenkoAccount account = server.createAccount("lottery-realtime@example.com", "password1");
        // The ticket is tied to the download campaign by its id, so the real-time lottery finds
        // it.
        server.issueLotteryTicket("lottery-realtime@example.com", DOWNLOAD_CAMPAIGN, Rewards.today());
        server.setLotteryWinRate(1.0);
        Activity home = Journeys.loginToHome("lottery-realtime@example.com", "password1");

        // goLotteryOrganization is the home's way into the real-time lottery, and unlike
        // openLottery it needs no postCardOnly step.
        Activity lottery = Rewards.call(home, "goLotteryOrganization");
        Rewards.tapWhenReady(lottery, R.id.lotterySelectionButton);
        Activity result = Screens.start(Journeys.waitForNext(lottery));

        assertEquals("LotteryRealtimeResultActivity", result.getClass().getSimpleName());
        // The select button is shown on the real-time result, so the prize can be chosen from
        // there.
        assertTrue(result.findViewById(R.id.lotteryResultRegularSelectButton).isShown());
        assertEquals("30", account.lotteryTickets.get(0).get("status"));
        assertEquals(true, account.lotteryTickets.get(0).get("resultConfirmFlag"));
    }

    @Test
    public void aLostDrawShowsTheNextDrawDateAndClosesBackToTheHome() {
        server.createAccount("lottery-lost@example.com", "password1");
        server.issueLotteryTicket("lottery-lost@example.com", Rewards.today());
        // A win rate of 0.0 forces a loss.
        server.setLotteryWinRate(0.0);
        Activity home = Journeys.loginToHome("lottery-lost@example.com", "password1");

        Activity lottery = Rewards.call(home, "openLottery");
        Rewards.tapWhenReady(lottery, R.id.postCardOnly);
        Rewards.tapWhenReady(lottery, R.id.lotterySelectionButton);
        Activity result = Screens.start(Journeys.waitForNext(lottery));
        Screens.waitForText(result, "来週もチャレンジ");
        // The shown text is also the assertion message, so a failure prints what the screen
        // displayed.
        assertTrue(Screens.shown(result), Screens.shown(result).contains("次回の抽選日"));

        Journeys.click(result, R.id.lotteryResultRegularCloseButton);
        // Closing the result must start HomeActivity as the next screen.
        assertEquals("HomeActivity", Screens.start(Journeys.waitForNext(result)).getClass().getSimpleName());
    }

    @Test
    public void withoutATicketTheServersMessageShowsAndTheLotteryCloses() {
        server.createAccount("lottery-none@example.com", "password1");
        Activity home = Journeys.loginToHome("lottery-none@example.com", "password1");

        Activity lottery = Rewards.call(home, "openLottery");
        // No ticket is issued for this account, so opening the lottery leads to the server's
        // no-ticket dialog.
        Journeys.waitUntil(() -> Journeys.dialogText().contains("抽選できる抽選券がありません"));
        Journeys.pressDialogButton();

        // Pressing the dialog's button leaves the lottery screen finishing.
        assertTrue(lottery.isFinishing());
    }

    /** Taps "select" on the first coupon of the list and confirms. */
    private static void choose(Activity list) {
        ListView rows = list.findViewById(R.id.couponList);
        // The adapter can be null until the list loads, so it is checked before its rows are
        // counted.
        Journeys.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0);
        // Row 0 is built from the adapter with no convertView, and its select button is clicked
        // directly.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.couponListItemSelectButton).performClick();
        Screens.idle(0);
        // Confirms the dialog that the select button opens.
        Journeys.pressDialogButton();
    }
}
