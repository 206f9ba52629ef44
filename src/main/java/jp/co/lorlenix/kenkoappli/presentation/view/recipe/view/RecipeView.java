/*
 * Shows one dish recipe: its title, its ingredients through an IntegrationParentView, and its
 * steps through a RecipeParentView. All three are inflated from one layout into this view at
 * construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.model.DishRecipe;

public class RecipeView extends LinearLayout {
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.recipeIntegrationView)
    IntegrationParentView recipeIntegrationView;
    @BindView(R.id.recipeParentView)
    RecipeParentView recipeParentView;

    public RecipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.recipe_view_recipe,
                RecipeView.this);

        // view is this instance because the layout was inflated with this view as root, so the
        // fields are bound here.
        ButterKnife.bind(view);
    }

    public void setRecipeResultRecipe(DishRecipe recipeResultRecipe) {
        txtTitle.setText(recipeResultRecipe.getTitle());

        recipeIntegrationView.setResultIngredients(recipeResultRecipe.getIngredients());
        // The steps go through setRecipeSteps, which numbers only the steps that have text.
        recipeParentView.setRecipeSteps(recipeResultRecipe.getSteps());
    }
}
