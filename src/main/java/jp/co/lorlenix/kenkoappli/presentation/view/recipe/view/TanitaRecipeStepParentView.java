/*
 * Fills a recipe detail section with one numbered step view per cooking step, each added through
 * the inherited addContent. setParam reads the steps from a RecipeDetailModel, while
 * setRecipeSteps takes a step list directly and skips entries with no text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.model.RecipeDetailModel;
import app.model.DishRecipe;
import app.model.RecipeResultStep;

public class TanitaRecipeStepParentView extends AbsLcRecipeDetailView {

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    public TanitaRecipeStepParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setParam(RecipeDetailModel param) {
        // Uses only the first recipe and casts it to DishRecipe; an empty list or another type
        // throws.
        int number = 0;
        // Every step here is numbered and added, including steps whose text is null.
        List<RecipeResultStep> steps = ((DishRecipe) param.getRecipes().get(0)).getSteps();
        for (int i = 0; i < steps.size(); i++) {
            TanitaRecipeStepView view = new TanitaRecipeStepView(getContext());
            view.bindStep(++number, steps.get(i));
            addContent(view);
        }
    }

    public void setRecipeSteps(List<RecipeResultStep> steps) {
        int stepNumber = 0;
        for (int i = 0; i < steps.size(); i++) {
            TanitaRecipeStepView stepView = new TanitaRecipeStepView(getContext());
            // A step without text is skipped and takes no number, so steps s1, a textless step and
            // s3 show as 1 and 2.
            if (null != steps.get(i).getStep()) {
                stepView.bindStep(++stepNumber, steps.get(i));
                addContent(stepView);
            }
        }
    }
}
