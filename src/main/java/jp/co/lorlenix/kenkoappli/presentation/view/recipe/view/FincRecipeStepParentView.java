/*
 * Container that turns a recipe's cooking steps into numbered FincRecipeStepView rows added
 * through the inherited addContent. setParam numbers every step of the first recipe in a detail
 * model, while setRecipeSteps skips steps with null text and numbers only the kept ones.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.model.RecipeDetailModel;
import app.model.RecipeResultStep;

/**
 * 作り方コンポーネント
 */
public class FincRecipeStepParentView extends AbsLcRecipeDetailView {

    /**
     * 作り方タイトル
     */
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    /**
     * Finc作り方表示
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public FincRecipeStepParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setParam(RecipeDetailModel model) {
        // Only the first recipe is read; an empty recipe list makes get(0) throw.
        List<RecipeResultStep> steps2 = model.getRecipes().get(0).getSteps();

        for (int i = 0; i < steps2.size(); i++) { // 料理作り方分、繰り返す
            FincRecipeStepView stepView = new FincRecipeStepView(getContext());
            stepView.bind(i + 1, steps2.get(i));
            addContent(stepView);
        }
    }

    public void setRecipeSteps(List<RecipeResultStep> steps) { // 料理作り方分、繰り返す
        int count = 0;
        for (int i = 0; i < steps.size(); i++) {
            FincRecipeStepView stepView = new FincRecipeStepView(getContext());
            // count advances only for kept steps, so with step texts [A, null, B] the rows read 1
            // and 2 rather than 1 and 3.
            if(steps.get(i).getStep() != null) { // 工程が存在する場合のみ
                count += 1;
                stepView.bind(count, steps.get(i));
                addContent(stepView);
            }
        }

    }
}
