/*
 * Callbacks a recipe screen implements to receive one recipe's detail, a page of recipes, and
 * confirmation that a save completed.
 */
package app.presenter4;

import java.util.List;

import app.model.RecipeDetailModel;
import app.model.RecipeListModel;

public interface FincRecipeDataView extends BaseView {

    void showRecipeDetail(final RecipeDetailModel model);

    void showRecipeList(final List<RecipeListModel> recipes);

    void onSaveComplete();

}
