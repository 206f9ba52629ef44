/*
 * A LinearLayout that inflates the recipe layout into itself, binds its title, ingredient and step
 * child views with Butter Knife, and fills them from a DishRecipe. The bound fields are set only
 * in initView, so bindRecipe relies on the constructor having run. Each section is shown or hidden
 * depending on whether its entries carry data.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.model.RecipeIngredient;
import app.model.DishRecipe;
import app.model.RecipeResultStep;

/**
 * レシピ情報を表示する
 */
public class TanitaRecipeView extends LinearLayout {

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    // 統合ビュー
    @BindView(R.id.recipeIntegrationView)
    IntegrationParentView recipeIntegrationView;

    // 作り方ビュー
    @BindView(R.id.recipeSteptView)
    TanitaRecipeStepParentView recipeStepView;

    public TanitaRecipeView(Context context) {
        super(context);
        this.initView(context);
    }

    private void initView(Context context) {
        View root = inflate(context, R.layout.recipe_view_recipe_tanita, this);
        ButterKnife.bind(root);
    }

    /**
     * レシピ情報を表示する
     *
     * @param recipe レシピのエンティティ
     */
    public void bindRecipe(DishRecipe recipe, String foodname) {
        // A null or empty title leaves the text from the layout in place.
        if (recipe.getTitle() != null && !recipe.getTitle().isEmpty()) {
            this.txtTitle.setText(recipe.getTitle());
        }

        // 材料dtoがnullかどうか
        //  食品がぶら下がっていなければ、ビューを隠す
        boolean isHiddenIngredient = false;
        // Ingredients are scanned in order. The first one with a food fills the view with the
        // whole list and a title built from foodname, then the loop stops. Any food-less
        // ingredient seen before that sets the hide flag: [no food, food] fills the view and then
        // hides it, while [food, no food] stays visible. A null or empty list leaves the view
        // untouched.
        if (recipe.getIngredients() != null && !recipe.getIngredients().isEmpty()) {
            for (RecipeIngredient ingredient : recipe.getIngredients()) {
                if (ingredient.getFood() == null) {
                    isHiddenIngredient = true;
                } else {
                    // 材料ビューを設定
                    this.recipeIntegrationView.setResultIngredients(recipe.getIngredients());
                    this.recipeIntegrationView.txtTitle.setTextColor(getResources().getColor(R.color.CHR_BK2));
                    this.recipeIntegrationView.txtTitle.setText(String.format(getResources().getText(R.string.recipe_title_ingredient_and_amount_variable).toString(), foodname));
                    break;
                }
            }
            //  食品ビューを非表示にするかどうか
            if (isHiddenIngredient) {
                this.recipeIntegrationView.setVisibility(GONE);
            }
        }

        // 作り方dtoがnullかどうか
        boolean isHiddenStep = false;
        // Steps follow the same rule as ingredients: the first non-null step fills the view with
        // every step, and a null step seen earlier hides it.
        if (recipe.getSteps() != null && !recipe.getSteps().isEmpty()) {
            for (RecipeResultStep step : recipe.getSteps()) {
                if (step.getStep() == null) {
                    isHiddenStep = true;
                } else {
                    // 作り方ビューを設定
                    this.recipeStepView.setRecipeSteps(recipe.getSteps());
                    this.recipeStepView.txtTitle.setTextColor(getResources().getColor(R.color.CHR_BK2));
                    break;
                }
            }
            //  作り方ビューを非表示にするかどうか
            if (isHiddenStep) {
                this.recipeStepView.setVisibility(GONE);
            }
        }
    }
}
