/*
 * Base bridge between screens and the UserSessionManager presenter. The constructor creates that
 * presenter with this controller as its LoadingView, and the view methods hand results on to the
 * ControllerCallbacks listener as dispatch calls. Most other members are one-line pass-throughs to
 * the presenter, and the static helpers read through static UserSessionManager methods without an
 * instance. The listener may be null: some dispatch methods guard against that and some do not.
 * reportUnsupported is the shared helper used by the stub view bases in this package.
 */
package app.common.home;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.UnsupportedException;
import jp.co.lorlenix.kenkoappli.data.datasource.FoodCalorieLoader;

import app.common.model.EntryPath;
import app.common.model.DataSource;
import app.common.model.MigrationType;
import app.common.model.PushCategory;
import app.common.model.RegistrationFlag;
import app.common.model.ScreenFeature;
import app.common.model.WearableDevice;
import app.common.model.CompletionStep;
import app.common.model.ContractTier;
import app.common.model.ReplyType;

import app.model.DialogModel;
import app.model.UserProfileModel;
import app.model.ProfileModel;
import app.model.QrCodeInfo;
import app.model.CalorieData;
import app.model.AccountStatusMessage;

import app.presenter4.SettingUpdatePresenter;
import app.presenter4.UserSessionManager;
import app.presenter4.LoadingView;

/**
 * Presenter とのやり取りの橋渡しとなる Controller の基底クラス。
 */
public class BaseController implements LoadingView {

    /**
     * Context
     */
    protected final Context context;

    /**
     * イベント通知先 (null の場合あり)
     */
    private final ControllerCallbacks listener;

    /**
     * ユーザーセッション関連の Presenter
     */
    protected final UserSessionManager presenter;

    /**
     * コンストラクタ
     *
     * @param context  Context
     * @param listener ディスパッチのレシーバー
     */
    public BaseController(Context context, ControllerCallbacks listener) {
        this.context = context;
        this.listener = listener;
        // The presenter receives this before any subclass constructor body runs, so subclass
        // fields are still unset at that moment.
        presenter = new UserSessionManager(context, this);
    }

    /**
     * {@link UnsupportedException} を Crashlytics に報告。
     *
     * @param listener クライアントへの通知先
     */
    public static void reportUnsupported(ControllerCallbacks listener) {
        // The null check lets a controller built without a listener use this helper; the
        // Crashlytics record below is made in either case.
        if (listener != null) {
            listener.onUnsupported();
        }

        // A fresh exception is created on each call, so each report carries the stack of the call
        // that hit the unsupported path.
        FirebaseCrashlytics.getInstance().recordException(new UnsupportedException());
    }

    /**
     * {@link SettingUpdatePresenter} で更新を実行。
     *
     * @param action   action
     * @param priority category
     */
    public final void startTask(int action, PushCategory priority) {
        // A new SettingUpdatePresenter is built on every call with this controller as its view, so
        // no presenter instance is kept between updates.
        new SettingUpdatePresenter(context, this).submitUpdate(action, priority);
    }

    @Override
    public final void showProfile(DialogModel result) {
        // This and the other null-guarded dispatches, up to showResult, do nothing when there is
        // no listener.
        if (listener != null) {
            listener.dispatchProfile(result);
        }
    }

    @Override
    public final void showMember(DialogModel modal) {
        if (listener != null) {
            listener.dispatchMember(modal);
        }
    }

    @Override
    public final void showSelected(DialogModel modal) {
        if (listener != null) {
            listener.dispatchSelected(modal);
        }
    }

    @Override
    public final void showEditable(DialogModel modal) {
        if (listener != null) {
            listener.dispatchEditable(modal);
        }
    }

    @Override
    public final void showSaved(DialogModel modal) {
        if (listener != null) {
            listener.dispatchSaved(modal);
        }
    }

    @Override
    public final void getOriginInfo() {
        if (listener != null) {
            listener.dispatchOriginInfo();
        }
    }

    /**
     * Dispatch data empty info.
     */
    @Override
    public final void showNoData() {
        if (listener != null) {
            listener.dispatchNoData();
        }
    }

    @Override
    public final void showRetry() {
        if (listener != null) {
            listener.dispatchRetry();
        }
    }

    @Override
    public final void showResult(DialogModel modal) {
        if (listener != null) {
            listener.dispatchResult(modal);
        }
    }

    /**
     * 食品カロリー一覧を読み込む。
     *
     * @param context Context
     * @return List of calory object.
     */
    public static List<CalorieData> loadMembers(Context context) {
        // Static helpers like this one need only a Context or nothing at all, and work without a
        // controller or listener.
        return FoodCalorieLoader.loadFoodCalories(context);
    }

    /**
     * プロファイルを読み込む。
     *
     * @return {@link ProfileModel} object.
     */
    public static ProfileModel getSettings() {
        return UserSessionManager.loadProfile();
    }

    /**
     * 会員種別を取得。
     *
     * @return 会員種別
     */
    public static ContractTier getRegion() {
        return UserSessionManager.getMembershipType();
    }

    public static boolean hasSession() {
        // hasSession, isDebugMode and isFirstLaunch return the UserSessionManager checks for
        // standard membership, profile completeness and secondary membership, in that order.
        return UserSessionManager.isStandardMembership();
    }

    public static boolean isDebugMode() {
        return UserSessionManager.isProfileComplete();
    }

    public static boolean isFirstLaunch() {
        return UserSessionManager.isSecondaryMembership();
    }

    /**
     * @param result result
     */
    public final void setActive(boolean result) {
        // The presenter receives this controller as well as the flag.
        presenter.handleRegistrationRedirect(this, result);
    }

    /**
     * @param result result
     */
    public final void setLocked(boolean result) {
        presenter.checkAccountSituation(result);
    }

    /**
     * {@link ControllerCallbacks#closeAll()} を要請。
     */
    @Override
    public final void closeAll() {
        // Unlike the guarded dispatches above, this calls the listener directly, so it needs a
        // non-null listener. The same holds for showWarning, showDialog, showUser,
        // getTrackingDeviceId2 and showInfo.
        listener.closeAll();
    }

    /**
     * @param category -
     */
    public final void setAccount(ScreenFeature category) {
        // Passes this controller to the presenter together with the feature.
        presenter.fetchLotteryStatus(this, category);
    }

    public void resetState() {
        // Not final, like stopSync and hasPending, so subclasses may override these three.
        presenter.resetContractValidityDate();
    }

    public final void clearCache() {
        presenter.clearOrganizationData();
    }

    public final void refreshData() {
        presenter.clearSecureKeys();
    }

    public final boolean isPending() {
        return presenter.clearIfAddingInfoRequired();
    }

    public final Boolean getStatus() {
        return presenter.getBiometricAutoExecution();
    }

    public final RegistrationFlag getProfile() {
        return presenter.getContractedSiteAccount();
    }

    public final String getToken() {
        // Returns the value the presenter exposes as the email.
        return presenter.getEmail();
    }

    public final EntryPath getResult() {
        return presenter.getEntryPath();
    }

    /**
     * {@link ControllerCallbacks#dispatchWarning(ScreenFeature)} を呼び出し。
     *
     * @param result result
     */
    @Override
    public final void showWarning(ScreenFeature result) {
        listener.dispatchWarning(result);
    }

    public final DataSource getPlan() {
        return presenter.getOriginInfo();
    }

    public final void reload() {
        presenter.fetchProfileFromServer();
    }

    /**
     * Dispatch.
     *
     * @param result   result
     * @param category -
     */
    @Override
    public final void showDialog(ScreenFeature result, String category) {
        // The feature and the category string reach dispatchDialog unchanged.
        listener.dispatchDialog(result, category);
    }

    public final CompletionStep getSchedule() {
        return presenter.getRegistrationProgress();
    }

    public final QrCodeInfo getConfig() {
        return presenter.buildQrProfile();
    }

    public final MigrationType getCategory() {
        return presenter.loadQrSituation();
    }

    /**
     * @return デバイス種別
     */
    public final WearableDevice getDate() {
        // Returns the device type from the presenter's getTrackingDeviceId2 call.
        return presenter.getTrackingDeviceId2();
    }

    public final Calendar getCalendar() {
        return presenter.getCampaignAppStartDate();
    }

    /**
     * @param item ProfileResult
     */
    @Override
    public final void showUser(UserProfileModel item) {
        listener.dispatchUser(item);
    }

    public final boolean isSyncEnabled() {
        // Reports whether the presenter has marked the biometric notice as shown, the mark that
        // restartTask sets.
        return presenter.isBiometricNoticeShown();
    }

    public final boolean isRegistered() {
        return presenter.hasQrBirthday();
    }

    public final boolean isSubscribed() {
        return presenter.isContractor();
    }

    @Override
    public final void getTrackingDeviceId2() {
        this.listener.dispatchTrackingDeviceId();
    }

    public final boolean isVisible() {
        return presenter.isContractValid();
    }

    public final boolean checkFlag(boolean result) {
        // The flag is passed through; the presenter alone decides whether the popup shows.
        return presenter.shouldShowLotteryPopup(result);
    }

    public final boolean isEnabled() {
        return presenter.isObjectiveNoticeDue();
    }

    public final boolean isReady() {
        return presenter.isEnrolleeMigrated();
    }

    public final boolean isEmpty() {
        return presenter.isEnrolleeRegistered();
    }

    public final boolean isFinished() {
        return presenter.hasDecryptedQr();
    }

    /**
     * Is shiraji
     *
     * @return True if shiraji is valid.
     */
    public final boolean isModeShiraji() {
        // The constant is on the left of ==, so a null mode from the presenter gives false.
        return ReplyType.SHIRAJI == presenter.getContractSiteMode();
    }

    public final boolean isOffline() {
        return presenter.isAddingInfoRegistered();
    }

    /**
     * {@link #setActive(boolean)} に false を渡す。
     */
    public final void deactivate() {
        // Same as setActive(false), so the presenter's registration redirect handling runs with
        // this controller and a false flag.
        this.setActive(false);
    }

    public final void resetAll() {
        presenter.markEnrolleeMigrated();
    }

    public final void applyRecord(CompletionStep schedule, DataSource plan) {
        presenter.submitRegistration(schedule, plan);
    }

    public final void finishSetup() {
        // Clears the biometric auto-execution setting that pauseTask enables and getStatus reads.
        presenter.clearBiometricAutoExecution();
    }

    public final void beginSync() {
        presenter.updateObjectiveNoticeDate();
    }


    public void stopSync() {
        presenter.updateEventPopupDate();
    }

    public final void setVisible(boolean flg) {
        presenter.updateLotteryPopupDate(flg);
    }

    public final void pauseTask() {
        presenter.enableBiometricAutoExecution();
    }

    @Override
    public final void showInfo(AccountStatusMessage info) {
        listener.dispatchInfo(info);
    }

    public final void restartTask() {
        presenter.markBiometricNoticeShown();
    }

    public final void cancelTask() {
        presenter.confirmEnrollee();
    }

    /**
     * @param status status
     */
    public final void setPaused(boolean status) {
        presenter.setEnrolleeRegisterFlag(status);
    }

    public boolean hasPending() {
        return presenter.isEventPopupDue();
    }

    public final boolean toggleBiometricAutoExecution() {
        // Returns whatever the presenter's toggle reports; this controller keeps no copy of the
        // setting.
        return presenter.toggleBiometricAutoExecution();
    }
}
