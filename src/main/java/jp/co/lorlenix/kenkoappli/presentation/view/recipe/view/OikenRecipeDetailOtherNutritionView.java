/*
 * A two-column row of additional nutrients, where each column has a name label and a value text
 * built from the nutrition's formatted value and unit. The constructors inflate and bind the
 * children and cache the placeholder text. Callers then fill each column with setLeftNutrition and
 * setRightNutrition and may hide the border between the columns.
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

import app.model.OikenRecipeDetailModel;

/**
 * レシピ詳細画面：その他栄養成分Viewｸﾗｽ
 *
 */
public class OikenRecipeDetailOtherNutritionView extends LinearLayout {

    @BindView(R.id.txt_label_nutrition_1)
    TextView txtLabelNutrition1;

    @BindView(R.id.txt_label_nutrition_2)
    TextView txtLabelNutrition2;

    @BindView(R.id.txt_param_value_and_unit_1)
    TextView txtParamValueAndUnit1;

    @BindView(R.id.txt_param_value_and_unit_2)
    TextView txtParamValueAndUnit2;

    @BindView(R.id.oiken_border_2)
    View nutrition2ColumnBorder;

    /**
     * Loaded once in init and shown in place of the value whenever a nutrition has no value.
     */
    private String noneText;

    public OikenRecipeDetailOtherNutritionView(Context context) {
        this(context, null);
    }

    public OikenRecipeDetailOtherNutritionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OikenRecipeDetailOtherNutritionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ButterKnife.bind(inflate(context, R.layout.recipe_view_oiken_other_nutritions_view, this));
        noneText = context.getString(R.string.oiken_recipe_detail_param_none);
    }

    /**
     * nutrition must not be null, since its label is read first. When getValue is non-null,
     * formatValue(null) and getUnit2 are placed into the format resource. Otherwise only the
     * placeholder is shown, with no unit.
     */
    public void setLeftNutrition(OikenRecipeDetailModel.Nutrition nutrition) {
        txtLabelNutrition1.setText(nutrition.getNameLabel());
        if (nutrition.getValue() != null) {
            String text = getResources().getString(R.string.oiken_recipe_detail_param_other_nutrition, nutrition.formatValue(null), nutrition.getUnit2());
            txtParamValueAndUnit1.setText(text);
        } else {
            txtParamValueAndUnit1.setText(noneText);
        }
    }

    /**
     * Follows the same rules as setLeftNutrition, applied to the right column's views.
     */
    public void setRightNutrition(OikenRecipeDetailModel.Nutrition nutrition) {
        txtLabelNutrition2.setText(nutrition.getNameLabel());
        if (nutrition.getValue() != null) {
            String text = getResources().getString(R.string.oiken_recipe_detail_param_other_nutrition, nutrition.formatValue(null), nutrition.getUnit2());
            txtParamValueAndUnit2.setText(text);
        } else {
            txtParamValueAndUnit2.setText(noneText);
        }
    }

    public void hideColumnBorder() {
        // INVISIBLE keeps the border's space in the layout, so the two columns do not shift when
        // it is hidden.
        nutrition2ColumnBorder.setVisibility(INVISIBLE);
    }

}
