package jp.co.neofirst.kenkoappli.food;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.shadows.ShadowDialog;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.Journeys;

/** Ways into the food and reading screens from the homes, through their own menus. */
final class FoodJourneys {

    /**
     * Static helpers only; never instantiated.
     */
    private FoodJourneys() {
    }

    /** Opens the premium home's drawer, taps the menu item of that name and returns the screen it opens. */
    static Intent openDrawerItem(Activity home, String item) {
        Journeys.tapPremiumDrawerItem(home, item);
        return Journeys.waitForNext(home);
    }

    /** Opens the calorie check from the premium drawer and taps the dialog's launch button; returns the camera screen. */
    static Intent openCalorieCheck(Activity home) {
        Journeys.tapPremiumDrawerItem(home, "MY_CALORIE_CHECK");
        // getLatestDialog may still be an earlier dialog, so the wait also requires the launch
        // button inside it.
        Journeys.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.calorieCheckLaunchButton) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.calorieCheckLaunchButton).performClick();
        // The camera screen is started from the home, so the next intent is taken from home.
        return Journeys.waitForNext(home);
    }
}
