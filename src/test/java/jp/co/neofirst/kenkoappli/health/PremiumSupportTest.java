/*
 * Logs a premium member in, opens a screen from the premium drawer by its menu key, and inspects
 * what that screen does next. The support test clicks a line button and takes the next started
 * intent from the activity's shadow. The other test fetches the WebView the activity adds to its
 * container and compares its last loaded URL with the member's session key.
 */
package jp.co.neofirst.kenkoappli.health;

import static jp.co.neofirst.kenkoappli.health.HealthJourneys.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.RebornMagicViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.support.MedicalSupportActivity;
import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import stubs.server.KenkoAccount;

/** D8 and D9: the premium support lines and the Reborn Magic web service. */
@RunWith(AppTestRunner.class)
public class PremiumSupportTest {

    @Test
    public void supportLinesOpenTheDialerWithTheirNumber() {
        KenkoAccount member = HealthJourneys.premiumMember("support@example.com");
        Activity home = Journeys.loginToHome(member.email, PASSWORD);

        // MEDICAL_SUPPORT is the drawer key to open. The cast fails if a different screen comes
        // up.
        MedicalSupportActivity support = (MedicalSupportActivity) HealthJourneys.openFromPremiumDrawer(home, "MEDICAL_SUPPORT");
        // this build's edition (NEO FIRST) shows its own lines
        Journeys.click(support, R.id.neoFirstSecondOpinionButton);

        // Null if the click started nothing, in which case getAction below throws.
        Intent dial = shadowOf(support).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0120-000-004", dial.getData().toString());
    }

    @Test
    public void rebornMagicOpensWithTheSessionKeyPage() {
        KenkoAccount member = HealthJourneys.premiumMember("reborn@example.com");
        Activity home = Journeys.loginToHome(member.email, PASSWORD);

        RebornMagicViewActivity reborn = (RebornMagicViewActivity) HealthJourneys.openFromPremiumDrawer(home, "MY_RHYTHM");
        // The WebView is not found by its own id but as the container's first child, so it is
        // fetched by index.
        WebView page = (WebView) ((ViewGroup) reborn.findViewById(R.id.rebornWebViewContainer)).getChildAt(0);

        String url = shadowOf(page).getLastLoadedUrl();
        // The loaded URL must be exactly the session key the backend gave this member.
        assertEquals(member.rebornMagicSessionKey, url);
    }
}
