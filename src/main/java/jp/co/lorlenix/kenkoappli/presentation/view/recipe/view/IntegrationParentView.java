/*
 * Ingredient panel that adds one IntegrationDetailView per ingredient through the inherited
 * addContent. setParam reads the first recipe of a detail model, while setResultIngredients takes
 * a list directly; both keep only ingredients whose food and amount are both non-null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.model.RecipeDetailModel;
import app.model.RecipeIngredient;

/**
 * 材料・分量View
 */
public class IntegrationParentView extends AbsLcRecipeDetailView {

    /**
     * 材料・分量タイトル
     */
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    /**
     *  材料・分量Finc表示
     *
     * @param context アプリケーションコンテキスト
     * @param attrs 属性セット
     */
    public IntegrationParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setParam(RecipeDetailModel model) {
        // An empty recipe list makes get(0) throw, and a null ingredient list fails when the loop
        // starts.
        List<RecipeIngredient> ingredients2 = model.getRecipes().get(0).getIngredients();
        for (RecipeIngredient ingredient : ingredients2) {
            // An ingredient with a food name but no amount is skipped entirely rather than shown
            // with a blank amount.
            if(ingredient.getFood() != null && ingredient.getAmount() != null) {
                IntegrationDetailView integrationDetailView = new IntegrationDetailView(getContext());
                integrationDetailView.setFood(ingredient);
                addContent(integrationDetailView);
            }
        }
    }

    public void setResultIngredients(List<RecipeIngredient> ingredients) {
        for (RecipeIngredient ingredient : ingredients) {
            if(ingredient.getFood() != null && ingredient.getAmount() != null) {
                IntegrationDetailView integrationDetailView = new IntegrationDetailView(getContext());
                integrationDetailView.setFood(ingredient);
                addContent(integrationDetailView);
            }
        }
    }
}
