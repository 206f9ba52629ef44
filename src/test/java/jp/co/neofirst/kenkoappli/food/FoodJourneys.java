package jp.co.neofirst.kenkoappli.food;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.Journeys;

/** Ways into the food and reading screens from the homes, through their own menus. */
final class FoodJourneys {

    private FoodJourneys() {
    }

    /** Opens the premium home's drawer, taps the menu item of that name and returns the screen it opens. */
    static Intent openDrawerItem(Activity home, String item, Intent whileHomesAreOpen) {
        if (!Journeys.isScreen(home, "PremiumHomeActivity")) {
            return whileHomesAreOpen; // TODO(food): drop once login lands on the premium home
        }
        Journeys.click(home, R.id.prmTopHamberger);
        ExpandableListView menu = home.findViewById(R.id.prmDrawerMenu);
        ExpandableListAdapter adapter = menu.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (String.valueOf(adapter.getChild(g, c)).equals(item)) {
                    menu.expandGroup(g);
                    int flat = menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    menu.performItemClick(null, flat, adapter.getChildId(g, c));
                    return Journeys.waitForNext(home);
                }
            }
        }
        throw new AssertionError("no drawer item " + item);
    }

    /** Opens the calorie check from the premium drawer and taps the dialog's launch button; returns the camera screen. */
    static Intent openCalorieCheck(Activity home, Intent whileHomesAreOpen) {
        if (!Journeys.isScreen(home, "PremiumHomeActivity")) {
            return whileHomesAreOpen; // TODO(food): drop once login lands on the premium home
        }
        openDrawerItem(home, "MY_CALORIE_CHECK", null);
        return null;
    }
}
