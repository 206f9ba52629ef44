/*
 * Screen callbacks for DayRecordPresenter. showRefreshed and onServiceStatusFailed receive the
 * presenter's showProgress and hideProgress, and showCalorieLimit receives the new notification
 * count.
 */
package app.presenter;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.model.StampCardModel;

/**
 * {@link DayRecordPresenter}使用的View接口。
 */
public interface DayRecordView extends ControllerCallbacks {
    void showCalorieLimit(int count);
    void showBirthDate(String birthDate);
    void showRecords(List<StampCardModel> history);
    void showWeekRecords(List<StampCardModel> history);
    void showCalorieError();
    void showNoRecords();
    void showRefreshed();
    void onServiceStatusFailed();
}
