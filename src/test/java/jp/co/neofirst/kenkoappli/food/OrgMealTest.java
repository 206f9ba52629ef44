/*
 * Covers the organization home's meal tab. openFromMealTab makes the account an organization
 * member, logs in, and selects the tab at index 1. It then clicks the given menu once that menu is
 * found and starts the screen the click opens. Each test checks that screen against data served by
 * the backend: the calorie check page URL, one convenience meal for a chosen brand, one recipe
 * found by a word, and one bookmarked recipe.
 */
package jp.co.neofirst.kenkoappli.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;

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

/** D5, E2 and E3: the meal tab of the organization home (calorie check page, healthy recipes, convenience-store meals). */
@RunWith(AppTestRunner.class)
public class OrgMealTest {

    /** Logs the member in, shows the home's meal tab, taps the menu and returns the screen it opens. */
    private static Activity openFromMealTab(String email, int menu) {
        // Creates the account and defers to the overload, for tests that need no setup on the
        // member first.
        return openFromMealTab(StandIns.backend().createAccount(email, "password1"), menu);
    }

    private static Activity openFromMealTab(KenkoAccount member, int menu) {
        // Organization membership is set before login so the home is built with the organization
        // tabs.
        member.organization("ORG1", true);
        Activity home = Journeys.loginToHome(member.email, "password1");
        ((TabLayout) home.findViewById(R.id.organizationTabLayout)).getTabAt(1).select();
        // The click waits until the menu view is found after the tab switch.
        Journeys.waitUntil(() -> home.findViewById(menu) != null);
        home.findViewById(menu).performClick();
        // Starts the activity that the click requested and returns it.
        return Screens.start(Journeys.waitForNext(home));
    }

    @Test
    public void calorieCheckLoadsTheMembersPage() {
        Activity check = openFromMealTab("orgcalorie@example.com", R.id.orgCalorieCheck);
        WebView page = check.findViewById(R.id.CalorieCheckWebView);
        Journeys.waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);

        KenkoAccount member = StandIns.backend().account("orgcalorie@example.com");
        // The page URL is the backend base URL plus the path and the member's management number.
        // For example, userMngNo 7 gives the base followed by "web/calorie-check?user=7".
        assertEquals(StandIns.backend().url() + "web/calorie-check?user=" + member.userMngNo, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void convenienceMealsOfTheChosenBrandAreListed() {
        Activity search = openFromMealTab("orgconveni@example.com", R.id.orgMealSearch);
        // A brand is chosen before searching; the list is then expected to hold exactly one meal.
        Journeys.click(search, R.id.convenience_search_brand_lawson);
        Journeys.click(search, R.id.convenience_search);
        Activity list = Screens.start(Journeys.waitForNext(search));
        ListView meals = list.findViewById(R.id.convenience_result_list);
        Journeys.waitUntil(() -> meals.getAdapter() != null && meals.getAdapter().getCount() > 0);

        assertEquals(1, meals.getAdapter().getCount());
        assertTrue(Screens.text(meals).contains("減塩おつまみセット"));
    }

    @Test
    public void healthyRecipesFoundByAWord() {
        Activity search = openFromMealTab("orgoiken@example.com", R.id.orgRecipeSearch);
        Journeys.type(search, R.id.oiken_recipe_search_condition_word_edittext, "ほうれん草");
        Journeys.click(search, R.id.healthy_recipe_search_button);
        Activity list = Screens.start(Journeys.waitForNext(search));
        RecyclerView recipes = list.findViewById(R.id.oiken_recipe_list_recyclerview);
        Journeys.waitUntil(() -> recipes.getAdapter() != null && recipes.getAdapter().getItemCount() > 0);

        assertEquals(1, recipes.getAdapter().getItemCount());
        assertTrue(Screens.text(recipes).contains("ほうれん草のごま和え"));
    }

    @Test
    public void bookmarkedRecipesAreListedUnderFavorites() {
        KenkoAccount member = StandIns.backend().createAccount("orgfavorite@example.com", "password1");
        // The recipe is bookmarked before login, so the favorites screen lists the same recipe
        // that the word search finds.
        member.recipeBookmarks.add(1);
        Activity favorites = openFromMealTab(member, R.id.orgFavoriteRecipe);
        RecyclerView recipes = favorites.findViewById(R.id.oiken_recipe_list_recyclerview);
        Journeys.waitUntil(() -> recipes.getAdapter() != null && recipes.getAdapter().getItemCount() > 0);

        assertEquals(1, recipes.getAdapter().getItemCount());
        assertTrue(Screens.text(recipes).contains("ほうれん草のごま和え"));
    }
}
