/*
 * Vertical list with one inflated row per MealAdviceNutrient. Each row shows the name, a status
 * label chosen by the nutrient's CalorieSign, and a NutrientBalanceGaugeView given the sign, the
 * intake ratio and the normal range bounds. setNutrients clears and rebuilds every row. dailyMeal
 * hides the status label but keeps its space.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.model.MealAdviceNutrient;

import jp.co.neofirst.kenkoappli.R;

/**
 * 栄養素の基準値からの差分を表示する。
 *
 * */
public final class IntakeNutrientsView extends LinearLayout {
    /**
     * Maps each sign to its label drawable. It is filled once in the static block and only read
     * afterwards.
     */
    @SuppressWarnings({"PMD.ImmutableField", "PMD.FieldDeclarationsShouldBeAtStartOfClass"})
    private static final Map<CalorieSign, Integer> balanceLabels = new EnumMap<>(CalorieSign.class);

    static {
        balanceLabels.put(CalorieSign.MINUS, R.drawable.calorycheck_label_minus);
        balanceLabels.put(CalorieSign.NORMAL, R.drawable.calorycheck_label_normal);
        balanceLabels.put(CalorieSign.PLUS, R.drawable.calorycheck_label_plus);
    }

    private static final String TAG = IntakeNutrientsView.class.getSimpleName();

    private final LayoutInflater inflater;

    public IntakeNutrientsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    private View createNutrientRow(MealAdviceNutrient item, boolean dailyMeal) {
        // Passing this as the parent with attachToRoot false gives the row LinearLayout params
        // without adding it; setNutrients adds it.
        View target = inflater.inflate(R.layout.calorie_layout_nutrient_item, this, false);

        ((TextView)ButterKnife.findById(target, R.id.nutrientName)).setText(item.getNutrientName());

        // The same sign chooses the status label and drives the gauge.
        CalorieSign sign = CalorieSign.fromValue(item.getStatus());

        ImageView statusView = ButterKnife.findById(target, R.id.nutrientStatusView);
        if (dailyMeal) {
            // INVISIBLE, not GONE, keeps the label's space in the row.
            statusView.setVisibility(View.INVISIBLE);
        } else {
            statusView.setVisibility(View.VISIBLE);
            // The sign must be one of the three mapped values, because a missing entry would unbox
            // null into the int argument here.
            statusView.setImageResource(balanceLabels.get(sign));
        }

        int value = item.getIntakeRatioValue();
        int max = item.getNormalRangeRatioMax();
        int min = item.getNormalRangeRatioMin();

        NutrientBalanceGaugeView balanceView = ButterKnife.findById(target, R.id.nutrientBalance);
        // setValues takes the maximum before the minimum.
        balanceView.setValues(sign, value, max, min);

        return target;
    }

    public void setNutrients(List<MealAdviceNutrient> nutrients, boolean dailyMeal) {
        removeAllViews();

        for (MealAdviceNutrient item : nutrients) {
            View view = createNutrientRow(item, dailyMeal);
            addView(view);
        }
    }
}
