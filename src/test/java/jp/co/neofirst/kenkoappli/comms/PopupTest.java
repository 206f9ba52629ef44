/*
 * Tests of the popups the home checks for. Each test creates an account, optionally seeds popups
 * or marks some as seen, and logs in. It then lets the service named by POPUP_CHECK run through
 * Comms and waits for the dialog and for the backend to record the popup as seen. The service
 * class is named as a string and loaded by reflection rather than imported. Standard homes first
 * show a premium intro that holds other dialogs back, so those tests dismiss it before running the
 * check; the premium-home test does not.
 */
package jp.co.neofirst.kenkoappli.comms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.KenkoServer;
import stubs.server.StandIns;

/** G2: the popups (CA018) the app checks for on the homes, shown and marked as seen (CA148). */
@RunWith(AppTestRunner.class)
public class PopupTest {

    private static final String POPUP_CHECK = "jp.co.lorlenix.kenkoappli.domain.service.PopupCheckIntentService";

    /** Popup 7002 of the content: the lottery has started (START_LOTTERY). */
    private static final int LOTTERY_START = 7002;

    @Test
    public void theLotteryStartPopupOnTheStandardHomeOpensTheLottery() {
        KenkoAccount member = StandIns.backend().createAccount("popup-lotto@example.com", "password1");
        Activity home = Journeys.loginToHome("popup-lotto@example.com", "password1");
        Comms.closePremiumIntro();

        Comms.runStartedService(POPUP_CHECK);
        Dialog popup = Comms.waitForDialog("抽選が始まりました");
        Journeys.waitUntil(() -> member.seenPopups.contains(LOTTERY_START));

        Comms.click(popup, R.id.startLottoDraw);
        // The short class name may be package-relative, so everything up to the last dot is
        // stripped: a name such as ".ui.LotteryActivity" becomes "LotteryActivity".
        assertEquals("LotteryActivity", Journeys.waitForNext(home).getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void onlyPopupsMeantForTheMembersModeShowAndTheirButtonLeadsToTheNews() {
        KenkoAccount member = StandIns.backend().createAccount("popup-generic@example.com", "password1");
        // The lottery popup is marked as seen beforehand, so the dialog the test waits for is its
        // own rather than the one a fresh account gets.
        member.seenPopups.add(LOTTERY_START);
        member.popups.add(popup(7101, 6, "お久しぶりです"));          // DORMANT_USER: premium members only
        member.popups.add(popup(7102, 18, "ポイントを獲得しました"));  // GOT_POINTS
        Activity home = Journeys.loginToHome("popup-generic@example.com", "password1");
        Comms.closePremiumIntro();

        Comms.runStartedService(POPUP_CHECK);
        Dialog popup = Comms.waitForDialog("ポイントを獲得しました");
        Journeys.waitUntil(() -> member.seenPopups.contains(7102));

        Comms.click(popup, R.id.genericDialogButton1);
        assertEquals("NewsActivity", Journeys.waitForNext(home).getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The premium-only popup was neither shown nor reported as seen to this standard member.
        assertFalse(member.seenPopups.contains(7101));
    }

    @Test
    public void aPopupButtonWithAPageOpensThePageInTheApp() {
        KenkoAccount member = StandIns.backend().createAccount("popup-page@example.com", "password1");
        member.seenPopups.add(LOTTERY_START);
        Map<String, Object> page = popup(7103, 18, "キャンペーンのご案内");
        // Replaces the default button action set by popup(); the map keeps the key in its first
        // position.
        page.put("button1ActionType", "3");  // WEB_VIEW
        page.put("button1External", "https://example.com/campaign");
        member.popups.add(page);
        Activity home = Journeys.loginToHome("popup-page@example.com", "password1");
        Comms.closePremiumIntro();

        Comms.runStartedService(POPUP_CHECK);
        Comms.click(Comms.waitForDialog("キャンペーンのご案内"), R.id.genericDialogButton1);
        Intent next = Journeys.waitForNext(home);
        // A null result would mean the intent names an activity the manifest does not declare.
        assertNotNull("the page's screen is registered", home.getPackageManager().resolveActivity(next, 0));
        WebView web = Screens.start(next).findViewById(R.id.genericPopupWebView);
        assertEquals("https://example.com/campaign", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theEventPopupOfThePremiumHomeShowsOnceADay() throws Exception {
        KenkoServer backend = StandIns.backend();
        KenkoAccount member = backend.createAccount("popup-event@example.com", "password1")
                .premium(KenkoAccount.PRIMARY, true, true, false);
        member.seenPopups.add(LOTTERY_START);
        Journeys.loginToHome("popup-event@example.com", "password1");

        Comms.runStartedService(POPUP_CHECK);
        Dialog popup = Comms.waitForDialog("春のウォーキングイベント");
        Comms.click(popup, R.id.eventPopupNegativeButton);

        checkPopups();
        // A second check on the same day opens no new dialog: the latest one is still the
        // dismissed popup.
        assertSame("no second event popup the same day", popup, ShadowDialog.getLatestDialog());
        assertFalse(popup.isShowing());

        try {
            // Moving the backend clock a day ahead makes the event popup due again. The finally
            // block resets the clock even if an assertion fails.
            backend.setNow(Instant.now().plus(Duration.ofDays(1)));
            checkPopups();
            Comms.waitForDialog("春のウォーキングイベント");
            assertTrue(ShadowDialog.getLatestDialog() != popup);
        } finally {
            backend.setNow(null);
        }
    }

    /** Starts the popup check as the premium home does when it starts, and runs it. */
    private static void checkPopups() throws Exception {
        // ServicePlan is loaded by name, and its PREMIUM constant is fetched through a raw
        // Enum.valueOf, since a Class<?> cannot meet the enum's generic bound. startCheck(Context,
        // ServicePlan) is then invoked as a static method.
        Class<?> plan = Class.forName("app.common.model.ServicePlan");
        @SuppressWarnings({"unchecked", "rawtypes"})
        Object premium = Enum.valueOf((Class) plan, "PREMIUM");
        Class.forName(POPUP_CHECK).getMethod("startCheck", android.content.Context.class, plan)
                .invoke(null, RuntimeEnvironment.getApplication(), premium);
        Comms.runStartedService(POPUP_CHECK);
        // Ten further ticks let the check's results reach the home before the caller asserts.
        for (int i = 0; i < 10; i++) {
            Journeys.tick();
        }
    }

    /** A popup with one button that opens the news list (internal link "020"). */
    private static Map<String, Object> popup(int id, int type, String title) {
        // Builds a fresh mutable map on each call so a test can override fields, as the web-view
        // test does for button 1.
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("appNotificationId", id);
        p.put("appNotificationType", type);
        p.put("appNotificationTitle", title);
        p.put("appNotificationMessage", title + "。詳しくはお知らせをご覧ください。");
        p.put("popupType", "1");
        p.put("button1ActionType", "1");
        p.put("button1Internal", "020");
        p.put("button2ActionType", "0");
        return p;
    }
}
