/*
 * Converts a server recipe response into an app-side recipe, turning each ingredient and cooking
 * step into its own model type. Lombok @Data supplies the accessors, and @Expose marks the fields
 * for Gson setups that require it.
 */
package app.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA152ResultIngredient;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152ResultRecipe;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152ResultStep;
import lombok.Data;

/**
 * レシピ
 */
@Data
public class DishRecipe {
    /** 献立名 */
    @Expose
    private String recipeTitle;

    /** 材料 */
    @Expose
    private List<RecipeIngredient> ingredients;

    /** 料理ステップ */
    @Expose
    private List<RecipeResultStep> steps;
    
    public DishRecipe(CA152ResultRecipe recipe) {
        recipeTitle = recipe.getRecipeTitle();
        ingredients = new ArrayList<>();
        // Builds fresh lists in server order, with one RecipeIngredient per ingredient and one
        // RecipeResultStep per step; an empty source gives an empty list.
        for (CA152ResultIngredient ingredient : recipe.getIngredients()) {
            ingredients.add(new RecipeIngredient(ingredient));
        }
        steps = new ArrayList<>();
        for (CA152ResultStep step : recipe.getSteps()) {
            steps.add(new RecipeResultStep(step));
        }
    }

    /** 献立名 */
    public String getTitle() {
        return recipeTitle;
    }
}
