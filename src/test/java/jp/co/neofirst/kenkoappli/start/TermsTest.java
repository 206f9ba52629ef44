/*
 * Covers the terms screen on two paths. On the premium start from the app top, four presses take
 * the walk-through to the premium terms from the bundled assets, and agreeing leads to mail
 * registration. Opened with the FromHelp extra, the screen hides its agree area, and a click there
 * starts nothing. The first test also checks that each of the four terms assets opens and has
 * content.
 */
package jp.co.neofirst.kenkoappli.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;

/** A3: terms and privacy consent on the premium path, and the read-only terms from help. */
@RunWith(AppTestRunner.class)
public class TermsTest {

    @Test
    public void premiumMemberReadsTheBundledTermsAndAgreesToGoOnToMailRegistration() throws Exception {
        Activity top = Screens.launch();
        Journeys.click(top, R.id.appTopStartButton);
        // "Are you a premium member?" - yes.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // The positive button of the latest dialog is the yes answer, which should choose the
        // premium walk-through checked below.
        Activity walk = Screens.start(Journeys.waitForNext(top));
        String firstPage = Screens.text(walk.getWindow().getDecorView());
        assertTrue(firstPage, firstPage.contains(walk.getString(R.string.walk_through_prm_page_1_title)));
        // Four presses of the right button take the walk-through to its end, after which it starts
        // the terms screen.
        for (int page = 0; page < 4; page++) {
            Journeys.click(walk, R.id.walkThroughRightButton);
        }
        // This NeoFirst (NFL) build shows the premium terms page itself (the DL build shows the
        // contractor terms screen instead).
        Activity terms = Screens.start(Journeys.waitForNext(walk));
        assertEquals("TermsPrivacyPolicyDetailActivity", terms.getClass().getSimpleName());
        WebView page = terms.findViewById(R.id.termsDetailWebView);
        // The shadow's last loaded URL tells which asset the WebView was given, without rendering
        // it.
        assertEquals("file:///android_asset/agreement_premium.html", shadowOf(page).getLastLoadedUrl());
        for (String asset : new String[] {"agreement_standard.html", "agreement_premium.html",
                "agreement_contractor.html", "agreement_organization.html"}) {
            try (InputStream in = terms.getAssets().open(asset)) {
                // open throws if the asset is absent, and read returns -1 on an empty file, so a
                // first byte above 0 proves it is present and not empty.
                assertTrue(asset, in.read() > 0);
            }
        }

        Journeys.click(terms, R.id.termsAgreeButton);
        Intent next = Journeys.waitForNext(terms);
        // The regex drops everything up to the last dot, leaving the simple class name; the intent
        // is only checked, not started.
        assertEquals("UserRegisterMailActivity", next.getComponent().getClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void termsOpenedFromHelpAreReadOnly() {
        // The FromHelp extra set to true is what switches the screen to read-only.
        Intent intent = new Intent().setClassName(Screens.launch(),
                "jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsPrivacyPolicyDetailActivity")
                .putExtra("FromHelp", true);
        Activity terms = Screens.start(intent);

        // The agree area is GONE, not merely disabled.
        assertEquals(View.GONE, terms.findViewById(R.id.termsAgreeButtonArea).getVisibility());
        // Even a click on the hidden button must start no next screen.
        Journeys.click(terms, R.id.termsAgreeButton);
        assertEquals(null, shadowOf(terms).getNextStartedActivity());
    }
}
