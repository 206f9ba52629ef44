/*
 * Shows one dish's ingredients and cooking steps by inflating a layout that holds an
 * IntegrationParentView and a FincRecipeStepParentView. bindRecipe fills a panel only when its
 * list has at least one entry with non-null text, hides the panel when every entry is null, and
 * leaves it untouched when the list is null or empty.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.model.RecipeIngredient;
import app.model.DishRecipe;
import app.model.RecipeResultStep;

/**
 * Finc用レシピ表示
 */
public class FincRecipeView extends LinearLayout {

    /**
     * 材料・分量
     */
    @BindView(R.id.fincRecipeIntegrationView)
    IntegrationParentView recipeIntegrationView;
    /**
     * レシピ・作り方
     */
    @BindView(R.id.fincRecipeStepView)
    FincRecipeStepParentView recipeStepView;

    /**
     * コンストラクタ
     *
     * @param context Context
     */
    public FincRecipeView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        ButterKnife.bind(inflate(context, R.layout.recipe_view_recipe_finc, this));
    }

    /**
     * 値セット
     *
     * @param recipe レシピ
     * @param title 料理名
     */
    public void bindRecipe(DishRecipe recipe, String title) {

        // 材料・分量
        if (recipe.getIngredients() != null && !recipe.getIngredients().isEmpty()) {
            // checkRecipe starts true, meaning no named ingredient found yet; the first ingredient
            // with a food name flips it and stops the scan. Example: foods [null, "egg"] end with
            // false and the panel is filled.
            boolean checkRecipe = true;
            for (RecipeIngredient w : recipe.getIngredients()){
                if (w.getFood() != null){
                    checkRecipe = false;
                    break;
                }
            }
            if (!checkRecipe){
                this.recipeIntegrationView.setResultIngredients(recipe.getIngredients());
                this.recipeIntegrationView.txtTitle.setTextColor(getResources().getColor(R.color.CHR_BK2));
                // The dish name is formatted into the heading string resource to build the panel
                // title.
                this.recipeIntegrationView.txtTitle.setText(String.format(getResources().getText(R.string.recipe_title_ingredient_and_amount_variable).toString(), title));
            }else {
                recipeIntegrationView.setVisibility(GONE);
            }
        }

        // 作り方
        if (recipe.getSteps() != null && !recipe.getSteps().isEmpty()) {
            boolean checkStep = true;
            for (RecipeResultStep w : recipe.getSteps()){
                if (w.getStep() != null){
                    checkStep = false;
                    break;
                }
            }

            if (!checkStep) {
                // setRecipeSteps drops null steps on its own, so the shown numbering counts only
                // steps with text.
                recipeStepView.setRecipeSteps(recipe.getSteps());
                recipeStepView.txtTitle.setTextColor(getResources().getColor(R.color.CHR_BK2));
            } else {
                recipeStepView.setVisibility(GONE);
            }
        }
    }
}
