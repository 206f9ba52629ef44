/*
 * Drives HealthDataView from three helpers, each given this presenter as its callback.
 * healthHelper covers organization, manage-code, profile-cache and step data, eventHelper covers
 * keyed bitmap loads and cache eviction, and syncHelper covers contract checks. Public methods
 * start helper work or read values, several through static HomePresenter calls. Replies come back
 * through the overridden callbacks, which wrap some raw responses in model objects before passing
 * them on. stop cancels pending work in all three helpers.
 */
package app.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;

import app.common.home.BaseController;
import app.common.model.InsurerType;
import app.model.NewsDetailModel;
import app.model.OrgNotificationModel;
import app.model.OrganizationTopModel;
import app.model.PointInformation;
import app.model.StepCalorieModel;
import app.model.StretchVideoInfo;
import app.presenter4.ContractValidationTask;
import app.presenter4.ContractValidationView;
import app.presenter4.HomePresenter;
import app.presenter4.HomeView;
import app.presenter4.ImageCachePresenter;
import app.presenter4.PhotoView;

/**
 * 协调多个辅助处理的Presenter。
 */
public final class HealthDataPresenter extends BaseController
        implements HomeView, PhotoView, ContractValidationView {

    private final HealthDataView view;
    private final HomePresenter healthHelper;
    private final ImageCachePresenter eventHelper;
    private final ContractValidationTask syncHelper;

    public HealthDataPresenter(Context context, HealthDataView view) {
        super(context, view);
        this.view = view;
        this.healthHelper = new HomePresenter(context, this);
        this.eventHelper = new ImageCachePresenter(context, this);
        this.syncHelper = new ContractValidationTask(context, this);
    }

    @Override
    public void onUnregistered() {
        view.hideProgress();
    }

    @Override
    public void showProfileCacheCleared() {
        // A cleared profile cache is shown as the retry state.
        view.showRetry();
    }

    @Override
    public void onGracePeriod(boolean on, int eventId) {
        view.showStatus(on, eventId);
    }

    @Override
    public void showImage(Object key, Bitmap bitmap) {
        view.showPhoto(key, bitmap);
    }

    @Override
    public void onGraceExpired(boolean changed) {
        view.showBusy(changed);
    }

    @Override
    public void onContractChecked(String code, String message, boolean cacheUpdated) {
        // code, message and cacheUpdated arrive at the view's showMessage in that order.
        view.showMessage(code, message, cacheUpdated);
    }

    @Override
    public void showError(Object key) {
        view.showData(key);
    }

    public void refreshData2() {
        this.healthHelper.loadOrganizationValidity();
    }

    public String getStatus2() {
        // Returns the manage code as healthHelper reports it; requestData stores a new one through
        // saveOrgManageCode.
        return this.healthHelper.getOrgManageCode();
    }

    public void syncNow() {
        this.healthHelper.loadOrgInfo();
    }

    public void setTimestamp(long millis) {
        this.healthHelper.loadManageCode(millis);
    }

    public void clearData() {
        this.healthHelper.loadProfileCache();
    }

    public void saveData() {
        // Only starts loadStepHistory on healthHelper, and nothing is written here.
        this.healthHelper.loadStepHistory();
    }

    public void logEvent(Object key, String source) {
        this.eventHelper.loadBitmap(key, source);
    }

    public void reportError(String message) {
        // The message string is passed to evict as it stands.
        this.eventHelper.evict(message);
    }

    public void startSession() {
        this.healthHelper.recordFrontPageDisplay();
    }

    public boolean isValid(InsurerType type) {
        // type is passed to shouldShowFrontPage, while startSession records the display through
        // recordFrontPageDisplay.
        return this.healthHelper.shouldShowFrontPage(type);
    }

    public static void resetSession() {
        HomePresenter.clearProfileCache();
    }

    public static OrganizationTopModel getSummary() {
        return HomePresenter.getProfileCache();
    }

    public static StretchVideoInfo getProfile2() {
        return HomePresenter.getCA179Cache();
    }

    public static List<StepCalorieModel> getHistory(int interval, Calendar today) {
        // Static: builds the weekly history from interval and today without using any presenter
        // state.
        return HomePresenter.buildWeeklyHistory(interval, today);
    }

    public void openDetail() {
        this.healthHelper.loadCA179();
    }

    public void requestData(String manageCode) {
        this.healthHelper.saveOrgManageCode(manageCode);
    }

    /**
     * Cancels the requests still running in the helpers; their late results are dropped.
     */
    public void stop() {
        this.healthHelper.cancelPendingRequests();
        this.eventHelper.cancelPendingRequests();
        this.syncHelper.cancelPendingRequests();
    }

    public void setLoading(boolean force) {
        // force is passed straight to checkContract, unlike AccountPresenter.startSync, which
        // always passes true.
        this.syncHelper.checkContract(force);
    }

    @Override
    public void showStepHistory(CA178Result result) {
        // Wraps the raw CA178Result in PointInformation, so the view sees only the model type.
        PointInformation pointInformation = new PointInformation(result);
        view.showSummary(pointInformation);
    }

    @Override
    public void showOrgInfo(CA176Result result) {
        // A null result reaches the view as a null OrgNotificationModel, so showProfile must
        // accept null.
        OrgNotificationModel orgInfo = result != null ? new OrgNotificationModel(result) : null;
        view.showProfile(orgInfo);
    }

    @Override
    public void showCA179(StretchVideoInfo result) {
        view.showPlan(result);
    }

    @Override
    public void showOrganizationValidity(boolean valid) {
        // The validity flag directly enables or disables the view's button.
        view.setButtonEnabled(valid);
    }

    @Override
    public void showManageCode(NewsDetailModel result) {
        view.showDetail(result);
    }
}
