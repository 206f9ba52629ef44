/*
 * Reads the bundled food_calories.json asset, parses it with org.json and turns each array element
 * into a CalorieData. Each CalorieData holds a display name, icon names, an icon type and a
 * min/max calorie range. The asset is read again on every call, and the entries keep their file
 * order.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.CalorieData;

public final class FoodCalorieLoader {

    /**
     * Any IO or JSON problem, such as a missing key, is rethrown as RuntimeException. Callers get
     * either the full list or an exception, never a partial list.
     */
    public static List<CalorieData> loadFoodCalories(Context context) {
        AssetManager manager = context.getResources().getAssets();

        List<CalorieData> calorieList = new LinkedList<>();

        try (InputStream inputStream = manager.open("food_calories.json")) {
            // The asset holds a bare array; wrap it in an object under "list"
            StringBuilder buf = new StringBuilder("{list:");

            try (InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                 BufferedReader bufferedReader = new BufferedReader(reader)) {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // Each line gets its newline back. For example, a one-line asset [{...}]
                    // becomes {list:[{...}]\n}, which JSONObject parses even though the key is
                    // unquoted.
                    buf.append(line + "\n");
                }
            }
            buf.append('}');

            String json = buf.toString();
            JSONObject jsonObject = new JSONObject(json);

            JSONArray foods = jsonObject.getJSONArray("list");
            for (int i = 0, count = foods.length(); i < count; ++i) {
                JSONObject food = foods.getJSONObject(i);
                CalorieData foodData = new CalorieData();
                foodData.setDispName(food.getString("dispName"));
                foodData.setIconName(food.getString("iconName"));
                foodData.setIconSmallName(food.getString("iconSmallName"));
                // getInt throws JSONException when minCal or maxCal cannot be read as an int,
                // which ends the whole load.
                foodData.setMinCal(food.getInt("minCal"));
                foodData.setMaxCal(food.getInt("maxCal"));
                foodData.setIconType(food.getString("iconType"));
                calorieList.add(foodData);
            }
        }
        catch (IOException | JSONException e) {
            throw new RuntimeException("Failed to read calorie data.", e);
        }

        return calorieList;
    }
}
