package jp.co.neofirst.kenkoappli.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.model.MenuContainer;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.CameraActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.CalorieImageHolder;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.DishListView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CameraTextureView;
import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/** D4: a meal photographed, its dishes recognised (CA136) and the meal advice (CA139) with the eat task (CA122). */
@RunWith(AppTestRunner.class)
public class MealCalorieCheckTest {

    @Test
    public void aPhotographedMealGetsTheCaloriesOfItsDishes() {
        KenkoAccount account = StandIns.backend().createAccount("meal@example.com", "password1")
                .premium(KenkoAccount.PRIMARY, true, true, false);
        Activity home = Journeys.loginToHome("meal@example.com", "password1");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity camera = Screens.start(FoodJourneys.openCalorieCheck(home, new Intent(home, CameraActivity.class)));
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 40));
        // the camera hands over the photo it took
        ((CameraTextureView.PhotoCaptureListener) camera).onPhotoCaptured(photo);
        Journeys.waitUntil(() -> CalorieImageHolder.INSTANCE.getImagePath() != null);
        Journeys.click(camera, R.id.cameraAnalyze);

        Activity result = Screens.start(Journeys.waitForNext(camera));
        DishListView dishes = result.findViewById(R.id.mealDishList);
        Journeys.waitUntil(() -> dishes.getAdapter() != null && dishes.getAdapter().getCount() > 0);
        int calories = 0;
        ListAdapter adapter = dishes.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            MenuContainer dish = (MenuContainer) adapter.getItem(i);
            calories += dish.getMenus().get(dish.getTotal()).getCount();
        }
        Journeys.click(result, R.id.mealAnalysisDecideButton);

        Activity advice = Screens.start(Journeys.waitForNext(result));
        TextView energy = advice.findViewById(R.id.mealAdviceTotalEnergy);
        Journeys.waitUntil(() -> energy.getText().length() > 0);
        assertEquals(calories + " kcal", energy.getText().toString());
        Journeys.waitUntil(() -> account.tasksDone.values().stream().anyMatch(done -> done.contains("02")));
    }
}
