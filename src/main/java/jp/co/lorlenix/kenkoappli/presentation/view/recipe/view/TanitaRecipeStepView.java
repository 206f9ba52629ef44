/*
 * A row that inflates the step layout into itself, binds its number badge and text, and shows one
 * recipe step with its number through bindStep.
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

public class TanitaRecipeStepView extends LinearLayout {

    @BindView(R.id.txtNumber)
    CommonCircleView txtNumber;

    @BindView(R.id.txtRecipe)
    TextView txtRecipe;

    public TanitaRecipeStepView(Context context) {
        super(context);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        // Passing this view as root attaches the inflated layout and returns this view, so the
        // bind fills this object's fields, which bindStep depends on.
        View v = inflate(context, R.layout.recipe_view_tanita_step, this);
        ButterKnife.bind(v);
    }

    public void bindStep(int stepNumber, RecipeResultStep step) {
        // The number becomes the badge's title text, so 3 shows as "3"; the step text is set
        // unchanged.
        txtNumber.setTitleText(String.valueOf(stepNumber));
        txtRecipe.setText(step.getStep());
    }
}
