/*
 * Exercises the coupon list of a point campaign in three cases: a successful application, a coupon
 * that is out of stock, and a lottery win while the account's coupon service is closed. Each test
 * creates its own account and logs in. openCouponList opens the coupon list directly through the
 * app's static factory by reflection, and select builds a row from the adapter and taps its select
 * button. The @After method sets the backend's lottery win rate and the stock of coupon 102 back,
 * because two of the tests change them.
 */
package jp.co.neofirst.kenkoappli.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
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

/** F2: choosing a coupon of a campaign (CA020), applying for it (CA019) and the COUPON service gate (CA165). */
@RunWith(AppTestRunner.class)
public class CouponTest {

    /**
     * Campaign id passed last to the coupon list factory in openCouponList.
     */
    private static final long POINT_CAMPAIGN = 11L;

    private final KenkoServer server = StandIns.backend();

    /**
     * Puts back what the tests change, so the next test starts from a 0.3 win rate and a stock of
     * 3 for coupon 102.
     */
    @After
    public void reset() {
        server.setLotteryWinRate(0.3);
        server.setCouponStock(102L, 3);
    }

    @Test
    public void applyingForACouponSpendsItsPointsAndShowsTheNewCoupon() {
        KenkoAccount account = server.createAccount("coupon-apply@example.com", "password1").points(200);
        Activity home = Journeys.loginToHome("coupon-apply@example.com", "password1");

        Activity list = openCouponList(home);
        Screens.waitForText(list, "コンビニ コーヒーSサイズ");
        select(list, 0);
        // Confirms the dialog that the select button opens.
        Journeys.pressDialogButton();
        Activity detail = Screens.start(Journeys.waitForNext(list));

        assertEquals("LotteryResultWinDetailActivity", detail.getClass().getSimpleName());
        Screens.waitForText(detail, "コンビニ コーヒーSサイズ");
        // The account started with 200 points, so 200 minus the coupon's price leaves 100, and
        // exactly one coupon is now held.
        assertEquals(100, account.points);
        assertEquals(1, account.myCoupons.size());
    }

    @Test
    public void aCouponOutOfStockGetsAnApologyAndTheListIsLoadedAgain() {
        KenkoAccount account = server.createAccount("coupon-stock@example.com", "password1").points(200);
        // The stock is set to zero before login, so it is already empty when the app loads the
        // list.
        server.setCouponStock(102L, 0);
        Activity home = Journeys.loginToHome("coupon-stock@example.com", "password1");

        Activity list = openCouponList(home);
        ListView rows = list.findViewById(R.id.couponList);
        // Selecting row 1 needs at least two rows in the adapter, so the test waits for more than
        // one.
        Journeys.waitUntil(() -> rows.getAdapter().getCount() > 1);
        select(list, 1);
        Journeys.pressDialogButton();
        // The apology is read from the app's string resources, so the check follows that resource
        // rather than a copied text.
        String sorry = list.getString(R.string.lottery_coupon_list_dialog_sorry_message);
        Journeys.waitUntil(() -> Journeys.dialogText().contains(sorry));
        Journeys.pressDialogButton();

        // A null from waitForNext called with 2 means no screen follows the apology.
        assertNull(Journeys.waitForNext(list, 2));
        // Points and coupons are unchanged, so the failed application spent nothing.
        assertEquals(200, account.points);
        assertTrue(account.myCoupons.isEmpty());
    }

    @Test
    public void withTheCouponServiceClosedAWinOffersNoCouponListButTheServersMessage() {
        server.createAccount("coupon-closed@example.com", "password1")
                .closeService("coupon", "ただいまクーポンはご利用いただけません。");
        server.issueLotteryTicket("coupon-closed@example.com", Rewards.today());
        // A win rate of 1.0 makes the draw a win, so the prize button is reachable.
        server.setLotteryWinRate(1.0);
        Activity home = Journeys.loginToHome("coupon-closed@example.com", "password1");
        Activity lottery = Rewards.call(home, "openLottery");
        Rewards.tapWhenReady(lottery, R.id.postCardOnly);
        Rewards.tapWhenReady(lottery, R.id.lotterySelectionButton);
        Activity result = Screens.start(Journeys.waitForNext(lottery));
        Screens.waitForText(result, "当選しました");

        Journeys.click(result, R.id.lotteryResultRegularSelectButton);

        // The text expected is the one given to closeService above, so the dialog carries the
        // server's message.
        Journeys.waitUntil(() -> Journeys.dialogText().contains("ただいまクーポンはご利用いただけません。"));
        assertNull(Journeys.waitForNext(result, 2));
    }

    private static Activity openCouponList(Activity home) {
        // Rewards.open puts the calling screen first, so the factory receives the screen, then the
        // STANDARD plan constant, then POINT_CAMPAIGN.
        return Rewards.open(home, Rewards.VIEW + "lottery.CouponListActivity", "newIntent",
                Rewards.constant("app.common.model.ServicePlan", "STANDARD"), POINT_CAMPAIGN);
    }

    /** Taps "select" on the row of the coupon list. */
    private static void select(Activity list, int position) {
        ListView listView = list.findViewById(R.id.couponList);
        // With a null convertView the adapter builds a fresh row for that position, so its button
        // can be clicked without the list being laid out.
        View row = listView.getAdapter().getView(position, null, listView);
        row.findViewById(R.id.couponListItemSelectButton).performClick();
        // Idles the screen so the click is processed before the caller presses the dialog button.
        Screens.idle(0);
    }
}
