/*
 * Drives a standard user from the home menu to the campaign list, then from the invitation
 * campaign's card to the friend invitation screen, and checks the mail it sends. A mail app is
 * registered with the invitation screen's shadow package manager before the mail button is tapped.
 * The chooser intent that starts is then checked for the subject and for a body carrying the
 * account's management number, and the backend is checked for one sent invitation. The two helpers
 * find the card that offers a friend button and register the mail app.
 */
package jp.co.neofirst.kenkoappli.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPackageManager;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/** F3: the campaign list (CA033) from the home menu, and a friend invitation by mail (CA041). */
@RunWith(AppTestRunner.class)
public class CampaignTest {

    @Test
    public void aFriendIsInvitedByMailWithTheTextTheServerMakes() {
        KenkoAccount account = StandIns.backend().createAccount("campaign-invite@example.com", "password1");
        Activity home = Journeys.loginToHome("campaign-invite@example.com", "password1");
        Journeys.click(home, R.id.homeBottomMenuButton);
        Activity menu = Screens.start(Journeys.waitForNext(home));
        Journeys.click(menu, R.id.transfer_campaign);
        Activity campaigns = Screens.start(Journeys.waitForNext(menu));
        // Waiting for one campaign title means the list has loaded, so the second title can be
        // checked right away.
        Screens.waitForText(campaigns, "お友だち紹介キャンペーン");
        assertTrue(Screens.shown(campaigns).contains("ウォーキング抽選キャンペーン"));

        // The friend button is found by whether it is shown rather than by card position, so card
        // order can change without breaking the test.
        visibleFriendButton(campaigns.findViewById(R.id.campaignCardListLayout)).performClick();
        Activity invitation = Screens.start(Journeys.waitForNext(campaigns));
        // The mail app is registered only after the invitation screen has started and before the
        // mail button is tapped.
        installMailer(invitation);
        Journeys.click(invitation, R.id.btnMail);
        // A one-slot array lets the wait lambda store the intent it finds, because a lambda can
        // capture only effectively final locals.
        Intent[] started = new Intent[1];
        Journeys.waitUntil(() -> (started[0] = shadowOf(invitation).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        Intent mail = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("健康アプリのご招待", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body must contain the user's management number followed by -1, and the backend must
        // count exactly one invitation.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(account.userMngNo + "-1"));
        assertEquals(1, account.invitationsSent);
    }

    /** The friend button of the card that offers one (the invitation campaign). */
    private static View visibleFriendButton(ViewGroup cards) {
        // Each child is one campaign card. A card without a friend button gives null from
        // findViewById and is skipped, as is one whose button is hidden.
        for (int i = 0; i < cards.getChildCount(); i++) {
            View button = cards.getChildAt(i).findViewById(R.id.campaignCardFriendButton);
            if (button != null && button.isShown()) {
                return button;
            }
        }
        // Reached only when no card has a shown friend button, so the test fails with a reason
        // instead of a null pointer.
        throw new AssertionError("no card offers an invitation");
    }

    /** A mail app on the device, as the invitation needs one to send by mail. */
    private static void installMailer(Activity activity) {
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        ComponentName mailer = new ComponentName("com.example.mail", "com.example.mail.Compose");
        pm.addActivityIfNotPresent(mailer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        // addIntentFilterForActivity can throw a checked exception, and it is rethrown unchecked
        // so the helper needs no throws clause.
        try {
            pm.addIntentFilterForActivity(mailer, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
