/*
 * Screen callbacks for HealthDataPresenter, mostly fed one to one from its helper callbacks. Raw
 * responses are already wrapped in models such as PointInformation and OrgNotificationModel.
 */
package app.presenter;

import android.graphics.Bitmap;

import app.common.home.ControllerCallbacks;
import app.model.NewsDetailModel;
import app.model.OrgNotificationModel;
import app.model.PointInformation;
import app.model.StretchVideoInfo;

/**
 * {@link HealthDataPresenter}使用的View接口。
 */
public interface HealthDataView extends ControllerCallbacks {
    void hideProgress();
    void showRetry();

    /**
     * The arguments are the flag and event id from onGracePeriod.
     */
    void showStatus(boolean flag, int count);

    void showPhoto(Object source, Bitmap bitmap);

    void showBusy(boolean isBusy);

    void showData(Object source);

    /**
     * Receives the code, message and cacheUpdated values of onContractChecked, in that order.
     */
    void showMessage(String status, String action, boolean retryable);

    void setButtonEnabled(boolean isEnabled);

    void showSummary(PointInformation testInformation);

    /**
     * Receives null when the organization response was null.
     */
    void showProfile(OrgNotificationModel orgNotification);

    void showPlan(StretchVideoInfo stretchVideoInfo);

    void showDetail(NewsDetailModel item);

}
