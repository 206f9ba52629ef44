package jp.co.neofirst.kenkoappli.food;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.robolectric.shadows.ShadowDialog;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.Journeys;

/** Ways into the food and reading screens from the homes, through their own menus. */
final class FoodJourneys {

    private FoodJourneys() {
    }

    /** Opens the premium home's drawer, taps the menu item of that name and returns the screen it opens. */
    static Intent openDrawerItem(Activity home, String item) {
        tapDrawerItem(home, item);
        return Journeys.waitForNext(home);
    }

    /** Opens the calorie check from the premium drawer and taps the dialog's launch button; returns the camera screen. */
    static Intent openCalorieCheck(Activity home) {
        tapDrawerItem(home, "MY_CALORIE_CHECK");
        Journeys.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.calorieCheckLaunchButton) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.calorieCheckLaunchButton).performClick();
        return Journeys.waitForNext(home);
    }

    static void tapDrawerItem(Activity home, String item) {
        Journeys.click(home, R.id.prmTopHamberger);
        DrawerLayout drawer = home.findViewById(R.id.prmDrawerLayout);
        // the slide runs on drawing frames, which this JVM does not draw
        Journeys.waitUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
        ExpandableListView menu = home.findViewById(R.id.prmDrawerMenu);
        ExpandableListAdapter adapter = menu.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (String.valueOf(adapter.getChild(g, c)).equals(item)) {
                    menu.expandGroup(g);
                    int flat = menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    menu.performItemClick(null, flat, adapter.getChildId(g, c));
                    return;
                }
            }
        }
        throw new AssertionError("no drawer item " + item);
    }
}
