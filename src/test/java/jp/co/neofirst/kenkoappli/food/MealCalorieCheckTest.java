/*
 * Drives the premium calorie check end to end through the UI. photographMeal sets up a premium
 * account, logs in, grants the camera, shoots and analyzes a photo, and returns the result screen
 * once its dish list has items. The first test sums each dish's selected calories, expects that
 * sum as the advice screen's total, and waits for the backend to record a done task. The second
 * adds a dish found by keyword and expects it to be appended. The third closes the service on the
 * backend first and expects only its message.
 */
package jp.co.neofirst.kenkoappli.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.model.MenuContainer;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.CalorieImageHolder;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.DishListView;
import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.camera.ShadowPhotoCamera;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/** D4: a meal photographed, its dishes recognised (CA136) or searched by word (CA137), and the meal advice (CA139) with the eat task (CA122). */
@RunWith(AppTestRunner.class)
@Config(shadows = ShadowPhotoCamera.class)
public class MealCalorieCheckTest {

    /** Logs in to the premium home, opens the calorie check, takes a photo and returns the analysis result screen. */
    private static Activity photographMeal(String email) {
        // Premium flags are set on the backend account before login, so the home opens with them.
        StandIns.backend().createAccount(email, "password1").premium(KenkoAccount.PRIMARY, true, true, false);
        Activity home = Journeys.loginToHome(email, "password1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity camera = Screens.start(FoodJourneys.openCalorieCheck(home));
        Journeys.click(camera, R.id.calorieCheckShutterButton);
        // The analyze tap waits until the captured photo's path is held in CalorieImageHolder, so
        // the analysis has an image to use.
        Journeys.waitUntil(() -> CalorieImageHolder.INSTANCE.getImagePath() != null);
        Journeys.click(camera, R.id.cameraAnalyze);
        Activity result = Screens.start(Journeys.waitForNext(camera));
        DishListView dishes = result.findViewById(R.id.mealDishList);
        // Waits for at least one recognized dish, so callers can read adapter items without
        // checking for emptiness.
        Journeys.waitUntil(() -> dishes.getAdapter() != null && dishes.getAdapter().getCount() > 0);
        return result;
    }

    /**
     * Reads the count of the menu at the dish's selected index, which the tests treat as kcal. For
     * example, selected menus of 200 and 150 on two dishes sum to 350 and expect "350 kcal".
     */
    private static int selectedCalories(MenuContainer dish) {
        return dish.getMenus().get(dish.getSelectedMenuIndex()).getCount();
    }

    @Test
    public void aPhotographedMealGetsTheCaloriesOfItsDishes() {
        Activity result = photographMeal("meal@example.com");
        ListAdapter dishes = ((DishListView) result.findViewById(R.id.mealDishList)).getAdapter();
        // The sum is taken before deciding, from the same adapter items that the advice total must
        // match.
        int calories = 0;
        for (int i = 0; i < dishes.getCount(); i++) {
            calories += selectedCalories((MenuContainer) dishes.getItem(i));
        }
        Journeys.click(result, R.id.mealAnalysisDecideButton);

        Activity advice = Screens.start(Journeys.waitForNext(result));
        TextView energy = advice.findViewById(R.id.mealAdviceTotalEnergy);
        Journeys.waitUntil(() -> energy.getText().length() > 0);
        assertEquals(calories + " kcal", energy.getText().toString());
        KenkoAccount account = StandIns.backend().account("meal@example.com");
        // The last check polls the backend account until any done-task entry contains "02".
        Journeys.waitUntil(() -> account.tasksDone.values().stream().anyMatch(done -> done.contains("02")));
    }

    @Test
    public void aDishFoundByKeywordIsAddedToThePhotographedOnes() {
        Activity result = photographMeal("meal-word@example.com");
        DishListView dishes = result.findViewById(R.id.mealDishList);
        // The count before adding fixes where the new dish must land: at index before.
        int before = dishes.getAdapter().getCount();

        Journeys.click(result, R.id.mealAddDishButton);
        Intent request = Journeys.waitForNext(result);
        Activity search = Screens.start(request);
        ((EditText) ((ViewGroup) search.findViewById(R.id.searchKeywordListView)).getChildAt(0)).setText("みそ汁");
        // The same bottom button is tapped twice: first to search, then, once the result list
        // exists, to confirm the found dish.
        Journeys.click(search, R.id.calorieCommonBottomButton);
        Journeys.waitUntil(() -> search.findViewById(R.id.searchResultListView) != null);
        Journeys.click(search, R.id.calorieCommonBottomButton);
        Journeys.waitUntil(search::isFinishing);
        // Robolectric does not return the search screen's result by itself, so its code and intent
        // are handed to the result screen under the original request.
        shadowOf(result).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        Screens.idle();

        assertEquals(before + 1, dishes.getAdapter().getCount());
        // The appended dish's selected menu is expected to carry 40.
        assertEquals(40, selectedCalories((MenuContainer) dishes.getAdapter().getItem(before)));
    }

    @Test
    public void aClosedCalorieCheckShowsItsMessageInsteadOfTheCamera() {
        StandIns.backend().createAccount("meal-closed@example.com", "password1")
                .premium(KenkoAccount.PRIMARY, true, true, false).closeService("calorieCheck", "カロリーチェックは終了しました。");
        Activity home = Journeys.loginToHome("meal-closed@example.com", "password1");

        Journeys.tapPremiumDrawerItem(home, "MY_CALORIE_CHECK");
        Journeys.waitUntil(() -> Journeys.dialogText().contains("カロリーチェックは終了しました。"));
        // Null means no next screen was started, so the camera never opened.
        assertNull(Journeys.waitForNext(home, 1));
    }
}
