/*
 * Turns two kinds of calorie history from HealthLogPresenter into view data. The CA029Result list
 * becomes a map of calorie values keyed by date. The CA007Result list becomes one StepCalorieModel
 * per day of the requested range, and days without a record get a model built from the date alone.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;

import app.common.home.BaseController;
import app.common.security.DateUtils;
import app.model.StepCalorieModel;
import app.presenter4.HealthLogPresenter;
import app.presenter4.HistoryView;

/**
 * MVP派生处理类
 */
public final class CalorieChartPresenter extends BaseController
        implements HistoryView {

    private final CalorieChartView view;
    private final HealthLogPresenter chartHelper;

    public CalorieChartPresenter(Context context, CalorieChartView view) {
        super(context, view);
        this.view = view;
        this.chartHelper = new HealthLogPresenter(context, this);
    }

    public void loadRange(Calendar start, Calendar end) {
        this.chartHelper.loadList(start, end);
    }

    public void reloadRange(Calendar start, Calendar end) {
        this.chartHelper.loadHistory(start, end);
    }

    @Override
    public void showList(List<CA029Result> ca029ResultList) {
        int size = ca029ResultList.size();
        // size only sets the initial capacity, and the map ends up smaller when several results
        // produce equal keys.
        Map<Calendar, Float> calorieMap = new HashMap<>(size);

        for (CA029Result result : ca029ResultList) {
            Calendar dateTime = DateUtils.parseCalendar(result.getRecordingDate());
            // Keys are normalised by DateUtils.resetTime before insertion. When two results yield
            // equal keys, put keeps the calorie value of the later one in the list.
            DateUtils.resetTime(dateTime);
            calorieMap.put(dateTime, result.getCalorie());
        }
        this.view.showCalories(calorieMap);
    }

    @Override
    public void showHistory(Calendar startDate, Calendar endDate, List<CA007Result> result) {
        List<StepCalorieModel> calorieModels = new LinkedList<>();

        // 对范围内的每一天，有记录时用记录生成，否则只用日期生成
        Calendar current = (Calendar) startDate.clone();
        // Cloning leaves the caller's startDate untouched while current is advanced. Each pass
        // adds exactly one model, so the list length equals the number of passes for which
        // isOnOrBefore(current, endDate) held. If that check fails at once, an empty list is
        // shown.
        while (DateUtils.isOnOrBefore(current, endDate)) {

            // Records are matched by comparing this formatted string with getRecordingDate, so the
            // response dates must use the same format as DateUtils.formatDate.
            final String recordingDate = DateUtils.formatDate(current);

            CA007Result ca007Result = null;
            // This is a linear search, so the first record with a matching date wins and later
            // duplicates for that day are ignored.
            for (CA007Result temp : result) {
                if (TextUtils.equals(temp.getRecordingDate(), recordingDate)) {
                    ca007Result = temp;
                    break;
                }
            }

            if (ca007Result == null) {
                // current is cloned here because the loop keeps advancing it, and the model should
                // not receive that moving Calendar.
                calorieModels.add(new StepCalorieModel((Calendar) current.clone()));
            } else {
                calorieModels.add(new StepCalorieModel(ca007Result));
            }
            current.add(Calendar.DATE, 1);
        }

        this.view.showDailyRecords(calorieModels);
    }
}
