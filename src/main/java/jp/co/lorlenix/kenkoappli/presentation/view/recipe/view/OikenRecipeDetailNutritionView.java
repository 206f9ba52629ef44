/*
 * Shows a titled block of four nutrition rows (calorie, salt, carbohydrate, fat), each holding a
 * label and a value inside its own container. setNutritions writes the normal labels and the
 * formatted values, then arms a one-shot global-layout listener. Each onLayout pass stores four
 * flags that record whether a row's label plus value is wider than its container's inner width.
 * The listener reads those flags after layout and swaps each overflowing label for its alternate
 * string.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.model.OikenRecipeDetailModel;

/**
 * レシピ詳細画面：栄養成分Viewｸﾗｽ
 *
 */
public class OikenRecipeDetailNutritionView extends LinearLayout {

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txt_param_calorie)
    TextView txtParamCalorie;
    @BindView(R.id.txt_param_salt)
    TextView txtParamSalt;
    @BindView(R.id.txt_param_carbon)
    TextView txtParamCarbon;
    @BindView(R.id.txt_param_fat)
    TextView txtParamFat;

    @BindView(R.id.oiken_recipe_detail_calorie_label)
    TextView txtCalorieLabel;
    @BindView(R.id.oiken_recipe_detail_salt_label)
    TextView txtSaltLabel;
    @BindView(R.id.oiken_recipe_detail_carbon_label)
    TextView txtCarbonLabel;
    @BindView(R.id.oiken_recipe_detail_fat_label)
    TextView txtFatLabel;
    @BindView(R.id.oiken_recipe_detail_calorie_layout)
    ViewGroup layoutCalorie;
    @BindView(R.id.oiken_recipe_detail_salt_layout)
    ViewGroup layoutSalt;
    @BindView(R.id.oiken_recipe_detail_carbon_layout)
    ViewGroup layoutCarbon;
    @BindView(R.id.oiken_recipe_detail_fat_layout)
    ViewGroup layoutFat;

    /**
     * Written in onLayout and read by overflowListener. They stay false until the first layout
     * pass.
     */
    private boolean calorieOverflow;
    private boolean saltOverflow;
    private boolean carbonOverflow;
    private boolean fatOverflow;

    private ViewTreeObserver.OnGlobalLayoutListener overflowListener;

    public OikenRecipeDetailNutritionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OikenRecipeDetailNutritionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayoutListener(context, attrs);
    }

    private void initLayoutListener(Context context, AttributeSet attrs) {
        // Inflates into this view and binds every field, which must happen before the title and
        // listener code below touch those fields.
        ButterKnife.bind(View.inflate(context, R.layout.recipe_view_oiken_nutritions_view, this));
        txtTitle.setText(R.string.oiken_recipe_detail_title_nutrition);
        // This listener runs once and removes itself after the next global layout. Each
        // setNutritions call registers it again, so the alternate titles are re-applied.
        overflowListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Replacing a label can change measured widths and cause another layout. Because
                // the listener removes itself at the end, that layout recomputes the flags without
                // switching any label again.
                if (calorieOverflow) {
                    txtCalorieLabel.setText(getResources().getString(R.string.oiken_recipe_nutrition_title_calorie2));
                }
                if (saltOverflow) {
                    txtSaltLabel.setText(getResources().getString(R.string.oiken_recipe_nutrition_title_salt2));
                }
                if (carbonOverflow) {
                    txtCarbonLabel.setText(getResources().getString(R.string.oiken_recipe_nutrition_title_carbohydrate2));
                }
                if (fatOverflow) {
                    txtFatLabel.setText(getResources().getString(R.string.oiken_recipe_nutrition_title_fat2));
                }
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        getViewTreeObserver().addOnGlobalLayoutListener(overflowListener);
    }


    /**
     * Compares the sum of the two children's measured widths with the container's width minus its
     * start and end padding. Example: a 300 px container with 16 px padding on each side leaves
     * 268 px, and a 150 px label plus a 130 px value need 280 px, so the row counts as
     * overflowing. Child margins are not part of the sum.
     */
    private boolean isLabelOverflowing(ViewGroup layout, TextView txtLabel, TextView txtValue) {
        int availableWidth = layout.getMeasuredWidth() - layout.getPaddingStart() - layout.getPaddingEnd();
        int neededWidthForTexts = txtLabel.getMeasuredWidth() + txtValue.getMeasuredWidth();
        return neededWidthForTexts > availableWidth;
    }

    public void setNutritions(
            OikenRecipeDetailModel.Nutrition calorie,
            OikenRecipeDetailModel.Nutrition salt,
            OikenRecipeDetailModel.Nutrition carbon,
            OikenRecipeDetailModel.Nutrition fat) {
        // This placeholder is both the text shown for a null nutrition and the argument handed to
        // formatValue.
        String noneText = getResources().getString(R.string.oiken_recipe_detail_param_none);

        // The normal label is restored before each value is set, so a label switched to its
        // alternate text by an earlier layout is checked afresh against the new value.
        txtCalorieLabel.setText(getResources().getString(R.string.oiken_recipe_nutrition_title_calorie));
        if (calorie != null) {
            txtParamCalorie.setText(calorie.formatValue(noneText));
        } else {
            txtParamCalorie.setText(noneText);
        }

        txtSaltLabel.setText(getResources().getString(R.string.oiken_recipe_nutrition_title_salt));
        if (salt != null) {
            txtParamSalt.setText(salt.formatValue(noneText));
        } else {
            txtParamSalt.setText(noneText);
        }

        txtCarbonLabel.setText(getResources().getString(R.string.oiken_recipe_nutrition_title_carbohydrate));
        if (carbon != null) {
            txtParamCarbon.setText(carbon.formatValue(noneText));
        } else {
            txtParamCarbon.setText(noneText);
        }

        txtFatLabel.setText(getResources().getString(R.string.oiken_recipe_nutrition_title_fat));
        if (fat != null) {
            txtParamFat.setText(fat.formatValue(noneText));
        } else {
            txtParamFat.setText(noneText);
        }

        // Removing before adding keeps a single registration when setNutritions is called again
        // before the previous listener has fired. Removing a listener that is not registered does
        // nothing.
        getViewTreeObserver().removeOnGlobalLayoutListener(overflowListener);
        getViewTreeObserver().addOnGlobalLayoutListener(overflowListener);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs on every layout pass, including passes caused by label changes in the listener. The
        // widths compared below are measured widths, already set by the measure pass that comes
        // before layout.
        super.onLayout(changed, left, top, right, bottom);
        // The flags are recomputed on every layout pass, but are acted on only in the first pass
        // after construction or after each setNutritions call.
        calorieOverflow = isLabelOverflowing(layoutCalorie, txtCalorieLabel, txtParamCalorie);
        saltOverflow = isLabelOverflowing(layoutSalt, txtSaltLabel, txtParamSalt);
        carbonOverflow = isLabelOverflowing(layoutCarbon, txtCarbonLabel, txtParamCarbon);
        fatOverflow = isLabelOverflowing(layoutFat, txtFatLabel, txtParamFat);
    }
}
