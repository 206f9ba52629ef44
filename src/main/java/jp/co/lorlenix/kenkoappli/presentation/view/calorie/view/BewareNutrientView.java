/*
 * A single nutrient row that inflates its item layout into itself, binds three TextViews with
 * Butter Knife and fills them from a NutrientItem's name, value and unit. All content is set once
 * in the constructor.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

/**
 * 栄養素の過剰または不足表示。
 *
 * */
public final class BewareNutrientView extends FrameLayout {
    @BindView(R.id.bewareCalorieNutrientName)
    TextView mNutrientNameView;

    @BindView(R.id.bewareCalorieValue)
    TextView mNutrientValueView;

    @BindView(R.id.bewareCalorieUnit)
    TextView mUnitView;

    public BewareNutrientView(Context context, NutrientItem item) {
        super(context);
        View self = inflate(context, R.layout.calorie_view_beware_nutrient_calorie_item, this);
        // Binding must come before the setText calls, because the fields are null until then.
        ButterKnife.bind(this, self);

        String name = item.getName();
        // Float.toString does no rounding or locale formatting: 12.5f shows as "12.5" and 3f as
        // "3.0".
        String valueString = Float.toString(item.getValue());
        String unit = item.getUnit();

        mNutrientNameView.setText(name);
        mNutrientValueView.setText(valueString);
        mUnitView.setText(unit);
    }
}
