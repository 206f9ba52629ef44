/*
 * Callbacks for a recipe list page, one recipe's detail, and a save confirmation.
 */
package app.presenter4;

import java.util.List;

import app.model.RecipeDetailModel;
import app.model.RecipeListModel;

public interface TanitaRecipeDataView extends BaseView {

    void showRecipes(List<RecipeListModel> models);

    void showDetail(RecipeDetailModel model);

    void showSaved();

}
