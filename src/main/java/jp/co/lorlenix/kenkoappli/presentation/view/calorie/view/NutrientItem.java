/*
 * Copies a nutrient's name, amount and unit once at construction, so a display row reads fixed
 * values through the three getters.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import app.model.MealAdviceNutrient;

/**
 * 注意栄養素1行分の表示内容 (栄養素名・摂取量・単位)。
 */
final class NutrientItem {

    private final String name;

    private final float value;

    private final String unit;

    NutrientItem(MealAdviceNutrient nutrient) {
        this.name = nutrient.getNutrientName();
        this.value = nutrient.getNutrientVal();
        this.unit = nutrient.getNutrientUnit();
    }

    String getName() {
        return name;
    }

    float getValue() {
        return value;
    }

    String getUnit() {
        return unit;
    }
}
