/*
 * Callbacks a health history screen implements to receive the birth date, weekly step and calorie
 * summaries, and step or calorie errors.
 */
package app.presenter4;

import java.util.List;

import app.model.StampCardModel;

public interface HealthHistoryView extends BaseView {

    void showBirthDate(final String birthDate);

    void showCalorieHistory(final List<StampCardModel> histories);

    void showStepHistory(final List<StampCardModel> histories);

    void showStepError();

    void showCalorieError();
}
