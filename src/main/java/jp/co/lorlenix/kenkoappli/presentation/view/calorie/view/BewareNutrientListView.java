/*
 * Fills a vertical list with one BewareNutrientView per nutrient in the advice model's beware set,
 * or with a single placeholder layout when that set is empty. Each call replaces whatever rows
 * were shown before.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.Set;

import app.common.security.Logger;
import app.model.MealAdviceModel;
import app.model.MealAdviceNutrient;
import app.model.NutrientType;

import jp.co.neofirst.kenkoappli.R;

/**
 * 過剰な栄養素の一覧。
 *
 * */
public final class BewareNutrientListView extends LinearLayout {
    private static final String TAG = BewareNutrientListView.class.getSimpleName();

    public BewareNutrientListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setNutrients(MealAdviceModel model) {
        removeAllViews();
        Context context = getContext();

        Set<NutrientType> nutrients = model.getBewareNutrients();
        if (nutrients.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflating with this as the root attaches the placeholder directly as the only child.
            inflater.inflate(R.layout.calorie_view_no_beware_nutrients, this);
            return;
        }

        // Rows follow the set's iteration order. A type that findNutrient cannot match is logged
        // and skipped, so the list can have fewer rows than the set has types.
        for (NutrientType type : nutrients) {
            MealAdviceNutrient item = model.findNutrient(type);
            if (null != item) {
                NutrientItem nutrientItem = new NutrientItem(item);
                BewareNutrientView view = new BewareNutrientView(context, nutrientItem);
                addView(view);
            } else {
                Logger.warn(TAG, "No nutrient data for " + type);
            }
        }
    }
}
