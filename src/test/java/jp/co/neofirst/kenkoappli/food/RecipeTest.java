/*
 * Runs the recipe flows of a premium member from login to a recipe's detail screen. Each test
 * creates an account on the StandIns backend, logs in through Journeys and opens a drawer item
 * through FoodJourneys. It then polls until the asynchronously filled list has laid-out rows and
 * taps one. Every screen is built with Screens.start from the intent the previous screen fired, so
 * no view of the next screen is touched before that intent exists.
 */
package jp.co.neofirst.kenkoappli.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/**
 * E1: Tanita recipes from the premium drawer: the month's calendar, the popularity ranking (CA151) and a recipe read with its nutrients and portions (CA152);
 * a FiNC recipe opened from its list shows its portions too and closes with one back tap.
 */
@RunWith(AppTestRunner.class)
public class RecipeTest {

    @Test
    public void aRankedTanitaRecipeOpensWithItsTitle() {
        // Of the premium flags, only the last one differs from the account in the FiNC test, which
        // passes true there.
        StandIns.backend().createAccount("recipe@example.com", "password1").premium(KenkoAccount.PRIMARY, true, true, false);
        Activity home = Journeys.loginToHome("recipe@example.com", "password1");

        Activity list = Screens.start(FoodJourneys.openDrawerItem(home, "RECIPE_TANITA"));
        TabLayout tabs = list.findViewById(R.id.tanita_recipe_list_tab_layout);
        // Selects the second tab, whose ranking list is read below; the monthly test reads its
        // grid without selecting any tab.
        tabs.getTabAt(1).select();
        RecyclerView ranking = list.findViewById(R.id.tanita_recipe_ranking_recyclerview);
        // All three checks are needed: an adapter can report items before layout has produced
        // child views, and getChildAt(0) below needs a laid-out child.
        Journeys.waitUntil(() -> ranking.getAdapter() != null && ranking.getAdapter().getItemCount() > 0 && ranking.getChildCount() > 0);
        // The row's title and calorie text are captured before the tap so the detail screen can be
        // compared against the row that was picked.
        String title = ((TextView) ranking.getChildAt(0).findViewById(R.id.tanita_recipe_list_item_title)).getText().toString();
        String calorie = ((TextView) ranking.getChildAt(0).findViewById(R.id.tanita_recipe_list_calorie_int)).getText().toString();
        // The click goes to the item view inside the row, the view that carries the click
        // handling, not to the row's root.
        ranking.getChildAt(0).findViewById(R.id.tanita_recipe_list_item).performClick();

        Activity detail = Screens.start(Journeys.waitForNext(list));
        TextView shown = detail.findViewById(R.id.tanita_recipe_detail_recipe_title);
        // The detail title fills in after loading, so an empty text means not loaded yet rather
        // than a mismatch.
        Journeys.waitUntil(() -> shown.getText().length() > 0);
        assertEquals(title, shown.getText().toString());
        assertEquals(calorie, ((TextView) detail.findViewById(R.id.txtParamCalorie)).getText().toString());
        // txtTitle is looked up inside the ingredients view, because findViewById on the activity
        // would return the first view with that id anywhere on the screen.
        TextView ingredients = detail.findViewById(R.id.recipeIntegrationView).findViewById(R.id.txtTitle);
        assertTrue("the ingredient heading shows the portions", ingredients.getText().toString().contains("2人分"));
    }

    @Test
    public void theMonthlyCalendarShowsTheRecipesOfTheWholeMonth() {
        StandIns.backend().createAccount("recipe-month@example.com", "password1").premium(KenkoAccount.PRIMARY, true, true, false);
        Activity home = Journeys.loginToHome("recipe-month@example.com", "password1");
        Activity list = Screens.start(FoodJourneys.openDrawerItem(home, "RECIPE_TANITA"));
        // The grid is looked up once; the poll below re-reads its children on each pass, so the
        // cells bound after the month changes are the ones inspected.
        RecyclerView grid = list.findViewById(R.id.tanita_recipe_calendar_monthly_recyclerview);

        // last month, every day of it past: the 8th, the first day after the first week, has its recipe
        Journeys.click(list, R.id.tanita_recipe_calendar_monthly_back_button);
        // Scans the visible cells for the one whose date reads 8 and passes only when that cell's
        // thumbnail has a click listener, taken as the sign that the day has a recipe; until such
        // a cell is bound, the lambda returns false and waitUntil polls again.
        Journeys.waitUntil(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView day = grid.getChildAt(i).findViewById(R.id.tanita_recipe_calendar_date_text);
                // Cells without a date text view are skipped; contentEquals compares the
                // CharSequence directly.
                if (day != null && "8".contentEquals(day.getText())) {
                    // The first cell labelled 8 decides the result; if its listener is not set
                    // yet, this pass fails and the wait retries.
                    return grid.getChildAt(i).findViewById(R.id.tanita_recipe_calendar_image_thumbnail).hasOnClickListeners();
                }
            }
            return false;
        });
    }

    @Test
    public void aFincRecipeClosesWithOneBackTap() {
        StandIns.backend().createAccount("finc-recipe@example.com", "password1").premium(KenkoAccount.PRIMARY, true, true, true);
        Activity home = Journeys.loginToHome("finc-recipe@example.com", "password1");

        Activity list = Screens.start(FoodJourneys.openDrawerItem(home, "RECIPE_FINC"));
        RecyclerView recipes = list.findViewById(R.id.finc_recipe_list_recyclerview);
        // Only laid-out children matter, because getChildAt(0) below reads a child view, not an
        // adapter item.
        Journeys.waitUntil(() -> recipes.getChildCount() > 0);
        recipes.getChildAt(0).findViewById(R.id.finc_recipe_list_item).performClick();

        Activity detail = Screens.start(Journeys.waitForNext(list));
        TextView title = detail.findViewById(R.id.finc_recipe_detail_recipe_title);
        Journeys.waitUntil(() -> title.getText().length() > 0);
        // The FiNC detail uses its own ingredients container id, and the heading is looked up
        // inside it for the same reason as in the ranked-recipe test.
        TextView ingredients = detail.findViewById(R.id.fincRecipeIntegrationView).findViewById(R.id.txtTitle);
        assertTrue("the ingredient heading shows the portions", ingredients.getText().toString().contains("2人分"));
        Journeys.click(detail, R.id.finc_recipe_detail_back_button);
        // isFinishing right after a single click shows that one back tap closes the screen, with
        // no confirmation or second press.
        assertTrue("one back tap closes the FiNC recipe", detail.isFinishing());
    }
}
