/*
 * One cooking step row: a numbered circle beside the step's text, inflated into this view from its
 * own layout at construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.view.common.CommonCircleView;
import jp.co.neofirst.kenkoappli.R;

import app.model.RecipeResultStep;

public class RecipeRecipeView extends LinearLayout {
    @BindView(R.id.txtNumber)
    CommonCircleView txtNumber;
    @BindView(R.id.txtRecipe)
    TextView txtRecipe;

    public RecipeRecipeView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Passing this view as root attaches the layout's views here, so view is this same object
        // and the binding below targets it.
        View view = View.inflate(context, R.layout.recipe_view_recipe_recipe,
                RecipeRecipeView.this);

        ButterKnife.bind(view);
    }

    public void setData(int index, RecipeResultStep recipeResultStep) {
        // The number is shown as plain decimal text, so 3 becomes "3".
        txtNumber.setTitleText(String.valueOf(index));
        txtRecipe.setText(recipeResultStep.getStep());
    }
}
