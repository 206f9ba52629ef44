/*
 * Receives the recipe lists that ListImageLoader gets from its bookmark presenter.
 */
package app.presenter5;

import app.common.home.ControllerCallbacks;
import app.model.OikenRecipeModel;

public interface RecipeSearchView extends ControllerCallbacks {
    void showRecipe(OikenRecipeModel oikenRecipeModel);
}
