/*
 * Backs DayRecordView with three helpers, each given this presenter as its callback. recordHelper
 * covers the birth date, the calorie and step histories and two status checks. flagHelper covers
 * the notification count, and taskHelper covers the service status. Replies come back through the
 * overridden methods and go to the view, several of them under different names.
 */
package app.presenter;

import android.content.Context;

import java.util.Date;
import java.util.List;

import app.common.home.BaseController;
import app.model.ProfileModel;
import app.model.StampCardModel;
import app.presenter4.HealthHistoryPresenter;
import app.presenter4.HealthHistoryView;
import app.presenter4.NotificationCountPresenter;
import app.presenter4.NotificationCountView;
import app.presenter4.ProgressView;
import app.presenter4.ServiceStatusPresenter;
import app.presenter4.UserSessionManager;

/**
 * MVP模式的Presenter实现类。
 */
public final class DayRecordPresenter extends BaseController
        implements HealthHistoryView, NotificationCountView, ProgressView {

    private final DayRecordView view;
    private final HealthHistoryPresenter recordHelper;
    private final NotificationCountPresenter flagHelper;
    private final ServiceStatusPresenter taskHelper;

    public DayRecordPresenter(Context context, DayRecordView view) {
        super(context, view);
        this.view = view;
        this.recordHelper = new HealthHistoryPresenter(context, this);
        this.flagHelper = new NotificationCountPresenter(context, this);
        this.taskHelper = new ServiceStatusPresenter(context, this);
    }

    public void loadCalendar() {
        this.recordHelper.loadBirthDate();
    }

    /**
     * Always requests the notification count with false, and showNewNotificationCount below passes
     * any count on to the view as showCalorieLimit.
     */
    public void refreshRecords() {
        this.flagHelper.loadNotificationCount(false);
    }

    public void saveRecord(String dateStr, String walkJson, List<StampCardModel> history) {
        // dateStr, walkJson and history go to loadCalories unchanged, and nothing is stored by
        // this presenter.
        this.recordHelper.loadCalories(dateStr, walkJson, history);
    }

    public void loadSteps(String startDate, String endDate) {
        this.recordHelper.loadSteps(startDate, endDate);
    }

    public boolean hasData() {
        // Answered synchronously by recordHelper, in the same way as isDisneyEnabled through
        // isFullDisneyMode.
        return this.recordHelper.isContractValid();
    }

    public boolean isDisneyEnabled() {
        return this.recordHelper.isFullDisneyMode();
    }

    public List<StampCardModel> getRecords() {
        return this.recordHelper.getHistory();
    }

    public void loadSummary() {
        this.taskHelper.loadServiceStatus();
    }

    /**
     * Static: reads the stored profile from UserSessionManager and returns its birth date, or null
     * when no profile is stored.
     */
    public static Date getLatestDate() {
        ProfileModel model = UserSessionManager.loadProfile();
        return model != null ? model.getBirthDate() : null;
    }

    @Override
    public void showBirthDate(String birthDate) {
        // The birth date reply is passed on to the view.
        view.showBirthDate(birthDate);
    }

    @Override
    public void showNewNotificationCount(int count) {
        view.showCalorieLimit(count);
    }

    @Override
    public void showCalorieHistory(List<StampCardModel> history) {
        view.showRecords(history);
    }

    @Override
    public void showStepHistory(List<StampCardModel> history) {
        view.showWeekRecords(history);
    }

    @Override
    public void showCalorieError() {
        // A calorie error is passed on to the view.
        view.showCalorieError();
    }

    @Override
    public void showStepError() {
        // A step error is shown as the no-records state.
        view.showNoRecords();
    }

    @Override
    public void showProgress() {
        // The helper's showProgress is mapped to showRefreshed.
        view.showRefreshed();
    }

    @Override
    public void hideProgress() {
        // The helper's hideProgress is reported to the view as a failed service status, not as a
        // progress change.
        view.onServiceStatusFailed();
    }
}
