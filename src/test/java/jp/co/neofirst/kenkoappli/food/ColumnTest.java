/*
 * Checks the health-column flow for a premium member. The test opens the column list from the home
 * drawer, opens the only column and bookmarks it. It then switches the list to favorites and finds
 * the column there. Each step waits on the views because loads finish after the taps.
 */
package jp.co.neofirst.kenkoappli.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/** E4: health columns from the premium drawer (CA160), a column read (CA162) and bookmarked (CA161). */
@RunWith(AppTestRunner.class)
public class ColumnTest {

    @Test
    public void aBookmarkedColumnIsListedUnderFavorites() {
        StandIns.backend().createAccount("column@example.com", "password1").premium(KenkoAccount.PRIMARY, true, true, false);
        Activity home = Journeys.loginToHome("column@example.com", "password1");

        Activity list = Screens.start(FoodJourneys.openDrawerItem(home, "MY_COLUMN"));
        ListView columns = list.findViewById(R.id.columnListView);
        Journeys.waitUntil(() -> columns.getAdapter() != null && columns.getAdapter().getCount() > 0);
        // The list must hold exactly one row, the column with this title.
        assertEquals(1, columns.getAdapter().getCount());
        assertTrue(Screens.text(columns).contains("正しい歩き方で効果アップ"));

        // performItemClick needs the row view, position and id, as a real tap would supply them.
        columns.performItemClick(columns.getChildAt(0), 0, columns.getAdapter().getItemId(0));
        Activity detail = Screens.start(Journeys.waitForNext(list));
        TextView title = detail.findViewById(R.id.txtColumnTitle);
        Journeys.waitUntil(() -> "正しい歩き方で効果アップ".contentEquals(title.getText()));
        Journeys.click(detail, R.id.btnBookmark);
        // The bookmark button turns selected once the tap has taken effect.
        Journeys.waitUntil(() -> detail.findViewById(R.id.btnBookmark).isSelected());

        Journeys.click(list, R.id.favoriteButton);
        // Back on the list, the favorites filter must show that single column.
        Journeys.waitUntil(() -> columns.getAdapter().getCount() == 1 && Screens.text(columns).contains("正しい歩き方で効果アップ"));
    }
}
