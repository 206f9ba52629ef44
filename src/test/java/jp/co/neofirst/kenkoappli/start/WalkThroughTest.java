/*
 * Follows a standard member from the app top. Answering no to the premium question opens the
 * standard walk-through, and four presses of its right button lead to the face AI introduction.
 * The introduction's next button then opens the terms screen with the standard terms asset. Each
 * step checks the screen by simple class name or shown text before moving on.
 */
package jp.co.neofirst.kenkoappli.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;

/** A2: the walk-through from the app top, for a standard member. */
@RunWith(AppTestRunner.class)
public class WalkThroughTest {

    @Test
    public void standardMemberSwipesFourPagesThenMeetsTheFaceAiIntroductionAndTheStandardTerms() {
        Activity top = Screens.launch();
        Journeys.click(top, R.id.appTopStartButton);
        // "Are you a premium member?" - no.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        // The no answer chose the standard walk-through, which the first page's title confirms
        // below.
        Activity walk = Screens.start(Journeys.waitForNext(top));
        assertEquals("WalkThroughActivity", walk.getClass().getSimpleName());
        String firstPage = Screens.text(walk.getWindow().getDecorView());
        assertTrue(firstPage, firstPage.contains(walk.getString(R.string.walk_through_std_page_1_title)));

        for (int page = 0; page < 4; page++) {
            Journeys.click(walk, R.id.walkThroughRightButton);
        }
        // On this path the end of the walk-through opens the introduction screen, where the
        // premium path in the terms test goes straight to the terms.
        Activity intro = Screens.start(Journeys.waitForNext(walk));
        assertEquals("FaceAiIntroduceActivity", intro.getClass().getSimpleName());

        Journeys.click(intro, R.id.faceAiIntroduceNextButton);
        Activity terms = Screens.start(Journeys.waitForNext(intro));
        assertEquals("TermsPrivacyPolicyDetailActivity", terms.getClass().getSimpleName());
        WebView page = terms.findViewById(R.id.termsDetailWebView);
        // Standard members get agreement_standard.html, where the premium path loads
        // agreement_premium.html.
        assertEquals("file:///android_asset/agreement_standard.html", shadowOf(page).getLastLoadedUrl());
    }
}
