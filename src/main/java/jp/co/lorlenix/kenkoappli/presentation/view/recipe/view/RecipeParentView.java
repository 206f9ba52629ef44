/*
 * A detail section that fills itself with one numbered RecipeRecipeView per cooking step, each
 * added in order through the base class's addContent. setParam takes its steps from the first
 * recipe of a detail model. setRecipeSteps takes a step list directly and skips steps with no
 * text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import jp.co.neofirst.kenkoappli.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import app.model.DishRecipe;
import app.model.RecipeDetailModel;
import app.model.RecipeResultStep;

public class RecipeParentView extends AbsLcRecipeDetailView {

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    public RecipeParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setParam(RecipeDetailModel recipeDetailModel) {

        // The model must hold at least one recipe, and only the first one is used.
        DishRecipe recipeResult = recipeDetailModel.getRecipes().get(0);

        List<RecipeResultStep> recipeList = recipeResult.getSteps();
        for (int index = 0; index < recipeList.size(); index++) {
            RecipeRecipeView recipeRecipeView = new RecipeRecipeView(getContext());
            // Numbers run from 1 to n by position, so every step is added and numbered, even one
            // whose text is null.
            recipeRecipeView.setData(index + 1, recipeList.get(index));
            addContent(recipeRecipeView);
        }

    }

    public void setRecipeSteps(List<RecipeResultStep> recipeSteps) {
        // 作り方
        int number = 0;
        for (int index = 0; index < recipeSteps.size(); index++) {
            RecipeRecipeView recipeRecipeView = new RecipeRecipeView(getContext());
            if (recipeSteps.get(index).getStep() != null) {
                // The counter advances only for steps that have text, so the shown numbers stay
                // consecutive. Example: steps A, null, C are shown as 1 and 2.
                number++;
                recipeRecipeView.setData(number, recipeSteps.get(index));
                addContent(recipeRecipeView);
            }
        }
    }
}
