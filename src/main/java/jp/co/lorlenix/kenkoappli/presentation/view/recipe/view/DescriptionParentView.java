/*
 * Fills the description text of a recipe detail section. setParam and setPoint write the model's
 * description or point after passing it through RoundingUtils.replaceNewlines, while
 * setDescription writes a Recipe's description unchanged. All three overwrite the same text view,
 * so the last call wins.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import jp.co.neofirst.kenkoappli.R;

import app.util.RoundingUtils;

import app.model.Recipe;
import app.model.RecipeDetailModel;

public class DescriptionParentView extends AbsLcRecipeDetailView {

    /**
     * This field hides the base field of the same name, and both are bound to one view. The title
     * read from XML is set through the base field.
     */
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    public DescriptionParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 説明をビューに表示する
     *
     * @param recipe レシピデータ
     */
    public void setDescription(Recipe recipe) {
        txtDescription.setText(recipe.getDescription());
    }

    /**
     * 説明をビューに表示する
     *
     * @param recipeDetailModel レシピ詳細データ
     */
    @Override
    public void setParam(RecipeDetailModel recipeDetailModel) {
        txtDescription.setText(RoundingUtils.replaceNewlines(recipeDetailModel.getDescription()));
    }

    /**
     * ポイントをビューに表示する
     *
     * @param recipeDetailModel レシピ詳細データ
     */
    public void setPoint(RecipeDetailModel recipeDetailModel) {
        txtDescription.setText(RoundingUtils.replaceNewlines(recipeDetailModel.getPoint()));
    }

}
