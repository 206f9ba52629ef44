package app.presenter4;

import app.model.MealAdviceModel;

public interface ContentView extends BaseView {
    /**
     * Called when the nutrient setting update (CA138) has succeeded.
     */
    void onNutrientSettingUpdated();

    /**
     * Called when the eat task completion (CA122) has succeeded.
     */
    void onEatTaskCompleted();

    void showResult(final MealAdviceModel result);

}
