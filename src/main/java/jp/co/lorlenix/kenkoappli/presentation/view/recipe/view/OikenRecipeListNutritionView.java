/*
 * A horizontal row that shows one nutrient as a name, a value and a unit. It inflates its own
 * layout into itself and then binds the fields with ButterKnife. Callers fill it through the three
 * setters after construction. The value setter shows a placeholder string resource when the value
 * is null or empty.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

public class OikenRecipeListNutritionView extends LinearLayout {

    @BindView(R.id.oiken_recipe_list_nutrition_name_label_text)
    TextView nameLabelText;
    @BindView(R.id.oiken_recipe_list_nutrition_value_text)
    TextView valueText;
    @BindView(R.id.oiken_recipe_list_nutrition_unit_text)
    TextView unitText;

    /**
     * Kept from construction so setValue can read the placeholder string resource.
     */
    private Context context;

    public OikenRecipeListNutritionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OikenRecipeListNutritionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Bottom gravity with baseline alignment lines the name, value and unit texts up on a
        // shared baseline, even when their text sizes differ.
        setGravity(Gravity.BOTTOM);
        setOrientation(HORIZONTAL);
        setBaselineAligned(true);

        // attachToRoot is true, so the layout's views become children of this view and rootView is
        // this view itself. Binding has to come after inflation, or the fields stay null.
        View rootView = LayoutInflater.from(context).inflate(R.layout.recipe_layout_oiken_recipe_list_nutrition, this, true);
        ButterKnife.bind(this, rootView);
    }

    public void setNameLabel(String nameLabel) {
        nameLabelText.setText(nameLabel);
    }

    public void setValue(String value) {
        // TextUtils.isEmpty treats null and "" alike, so both show the placeholder instead of
        // blank text.
        if (!TextUtils.isEmpty(value)) {
            valueText.setText(value);
        } else {
            valueText.setText(context.getString(R.string.oiken_recipe_list_no_value));
        }
    }

    public void setUnit(String unit) {
        unitText.setText(unit);
    }
}
