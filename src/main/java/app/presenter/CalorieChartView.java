/*
 * Receives CalorieChartPresenter's output: either a map from date-normalised Calendar keys to
 * calorie values, or an ordered day-by-day list of StepCalorieModel.
 */
package app.presenter;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.common.home.ControllerCallbacks;
import app.model.StepCalorieModel;

/**
 * {@link CalorieChartPresenter}使用的View接口。
 */
public interface CalorieChartView extends ControllerCallbacks {
    void showCalories(Map<Calendar, Float> calorieMap);

    void showDailyRecords(List<StepCalorieModel> calorieModels);
}
