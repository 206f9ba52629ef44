/*
 * Base activity shared by the home-style screens. It ties the lifecycle to the session timeout,
 * the step-sync overlays, queued event dialogs and navigation between the home variants. onCreate
 * builds the controllers and the dialog queue and registers a local receiver, which lets a newly
 * opened standard-only or premium home close other home screens. onResume and onPause start and
 * stop the watchers and the timeout timer, and onResume also runs any device sync asked for since
 * the last resume. Subclasses state their mode and their transitions by overriding hook methods
 * that default to false or null, and the routing, dialog and lottery methods branch on those
 * hooks.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.common.sync.LogoutDialogFragment;
import app.common.sync.CloseDialog;
import app.common.sync.DrawerMenu;
import app.common.sync.BlockingProgressDialog;
import app.model.AccountStatusMessage;
import app.model.DailySteps;
import app.model.DialogModel;
import app.model.PopupNotificationModel;
import app.model.UserProfileModel;
import app.common.mode.LotteryType;
import app.common.model.AccountType;
import app.common.model.AppScreen;
import app.common.model.AuthFlow;
import app.common.model.CompletionStep;
import app.common.model.ContractTier;
import app.common.model.LinkAction;
import app.common.model.PushCategory;
import app.common.model.ScreenFeature;
import app.common.model.ServicePlan;
import app.common.model.TransitionType;
import app.common.model.WearableDevice;
import app.common.dialog.NoticeScreen;
import walkthrough.WalkThroughCaller;
import app.common.home.BaseController;
import app.common.home.ControllerCallbacks;
import app.common.home.DeviceConnectController;
import app.common.home.SyncCoordinator;
import app.common.home.SyncListener;
import app.common.session.BaseActivity;
import app.common.session.ChangeTypeDialog;
import app.common.browser.Launcher;
import app.common.security.AppInitializer;
import app.common.security.DateUtils;
import app.common.security.Logger;
import watcher.PopupDisplayer;
import watcher.SyncNotifier;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import jp.co.lorlenix.kenkoappli.domain.service.StepSyncIntentService;
import jp.co.lorlenix.kenkoappli.presentation.customview.AsyncProgressBarView;
import jp.co.lorlenix.kenkoappli.presentation.customview.StepSyncIndicator;
import jp.co.lorlenix.kenkoappli.presentation.dialog.AchievedDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.DownloadBenefitDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.EventPopupDialog;
import jp.co.lorlenix.kenkoappli.presentation.dialog.LottoStartDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.OrganizationGuideActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.PhoneNumberRegistrationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.PremiumFuncGuideActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.RegisterEnrolleeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.login.PassForgetActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.PetitgiftWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.ContractorNewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;
import jp.co.neofirst.kenkoappli.R;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

public abstract class BaseHomeActivity extends AppCompatActivity implements ControllerCallbacks, SyncListener, SyncNotifier.Listener, PopupDisplayer.Listener, SessionTimeoutManager.TimeoutListener {
    private static final String TAG = "h";
    /**
     * A single static handler shared by every instance. The retry loop in scheduleDeviceSync posts
     * to it and checks isDestroyed so that a destroyed screen stops re-posting.
     */
    private static final Handler handler = new Handler();

    /**
     * Push categories that may open a generic dialog when the screen reports isPremiumMode;
     * isDialogTypeAllowed picks exactly one of the three sets.
     */
    private static final EnumSet<PushCategory> premiumOnlyEvents = EnumSet.of(
            PushCategory.DORMANT_USER,
            PushCategory.FAMILY_INVITATION,
            PushCategory.REGISTER_ADVICE_TERM,
            PushCategory.REGISTER_ADVICE_FIRST,
            PushCategory.EXT_CAMPAIGN,
            PushCategory.EXT_CAMPAIGN_PUSH,
            PushCategory.SSO_AUTH,
            PushCategory.GOT_POINTS
    );

    /**
     * Categories allowed for generic dialogs when the screen is neither premium nor organization,
     * which includes standard-only screens and screens that override no mode hook.
     */
    private static final EnumSet<PushCategory> standardEvents = EnumSet.of(
            PushCategory.EXT_CAMPAIGN,
            PushCategory.EXT_CAMPAIGN_PUSH,
            PushCategory.GOT_POINTS
    );

    /**
     * Categories allowed for generic dialogs on organization screens: the standard set plus
     * SSO_AUTH.
     */
    private static final EnumSet<PushCategory> organizationEvents = EnumSet.of(
            PushCategory.EXT_CAMPAIGN,
            PushCategory.EXT_CAMPAIGN_PUSH,
            PushCategory.SSO_AUTH,
            PushCategory.GOT_POINTS
    );
    private AsyncProgressBarView progressBar;
    /**
     * True from onResume until onPause; isScreenResumed exposes it to callers.
     */
    private boolean resumed = false;
    /**
     * Read only when the step-sync indicator is first created, so it must be set before the first
     * sync event to affect the indicator's top margin.
     */
    private boolean statusBarVisible;
    /**
     * Created in onCreate; showAppDialog, dialogResumed and dialogDismissed all assume onCreate
     * has already run.
     */
    private DialogQueue dialogQueue;

    /**
     * Set after a startActivityForResult call goes through and cleared in onResume. While it is
     * set, further result launches are dropped and canShowDialog returns false.
     */
    private boolean activityResultPending;
    /**
     * Set by startStepSync; the next onResume consumes it and schedules a device sync.
     */
    private boolean syncPending;
    /**
     * The blocking progress dialog. dismissDialogs dismisses it and nulls it, so the next
     * showBlockingProgress builds a fresh one.
     */
    private BlockingProgressDialog loadingOverlay;
    /**
     * Held only while the non-cancelable sync error dialog is up; onSyncKeyStoreRetry clears it.
     */
    private CloseDialog syncErrorDialog;
    private StepSyncIndicator stepSyncIndicator;
    /**
     * Started in onResume on screens that StepSyncHelper does not exclude and stopped in onPause;
     * each resume replaces it with a new instance.
     */
    private SyncNotifier keyStoreWatcher;
    /**
     * Started on resume only for menu or banner screens. On other screens it keeps its earlier
     * value, which onPause stops again.
     */
    private PopupDisplayer deviceWatcher;
    private SyncCoordinator stepSyncController;

    protected BaseController presenter;
    protected DeviceConnectController presenterExtra;

    /**
     * Closes this screen when a home screen announces itself, unless this screen is itself
     * standard-only or premium. Those two kinds survive any number of announcements, including
     * their own.
     */
    private final BroadcastReceiver showHomeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String className = BaseHomeActivity.this.getClass().getSimpleName();
            // Only this one action is registered in the filter, so any other action falls through
            // without effect.
            switch (action) {
                case "BROADCAST_ACTION_SHOW_HOME":
                    if (!isStandardModeOnly() && !isPremiumMode()) {
                        Logger.debug(TAG, "[onReceive]" + className);
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * Back is ignored unless the subclass opts in through canGoBack, which returns false by
     * default.
     */
    @Override
    public void onBackPressed() {
        if (canGoBack()) {
            super.onBackPressed();
        }
    }

    /**
     * 戻れるかどうかを実装側にて指定する
     *
     * @return true:戻れる
     */
    protected boolean canGoBack() {
        return false;
    }

    /**
     * Creates the controllers before the receiver and the broadcast, so a broadcast that arrives
     * right away finds the presenter ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.debug(TAG, "[onCreate]" + getClass().getSimpleName());
        super.onCreate(savedInstanceState);
        // Set up the necessary components for step‑sync
        this.stepSyncController = new SyncCoordinator(this, this);
        presenter = new BaseController(this, this);
        // Keeps the soft keyboard hidden whenever this window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // ホーム画面への遷移通知Receiverの登録
        registerShowHomeReceiver();
        // Sent after registration, so this screen also receives its own broadcast. The receiver's
        // mode check is the inverse of the sender's check, so the sender never finishes itself.
        sendShowHomeBroadcast();
        //ダイアログキュー
        dialogQueue = new DialogQueue(BaseHomeActivity.this);

        this.presenterExtra = new DeviceConnectController(this, this);
        //プッシュ通知チャネルの作成
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    protected void onDestroy() {
        Logger.debug(TAG, "[onDestroy]" + getClass().getSimpleName());

        // ホーム画面への遷移通知Receiverの登録解除
        LocalBroadcastManager.getInstance(this).unregisterReceiver(showHomeReceiver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Logger.debug(TAG, "[onPause]" + getClass().getSimpleName());
        super.onPause();

        // Cleared first so that callbacks fired during the teardown below already see the screen
        // as not resumed.
        resumed = false;
        updateStepSyncIndicator();
        this.hideStepSyncIndicator();

        // Only the blocking progress overlay is closed here; queued and fragment dialogs stay as
        // they are.
        dismissDialogs();

        // The inactivity timer stops while paused. onResume either restarts it or, if the
        // background time ran over, handles the timeout instead.
        SessionTimeoutManager.shutdownTimer2();

        // The watchers are null on screens that never started them, hence the checks.
        if(null != keyStoreWatcher){
            keyStoreWatcher.stop();
        }
        if(null != deviceWatcher){
            deviceWatcher.stop();
        }
    }

    @Override
    protected void onResume() {
        Logger.debug(TAG, "[onResume]" + getClass().getSimpleName());
        super.onResume();
        // Resume asynchronous listeners or pending sync
        resumed = true;
        // Returning to this screen ends any pending result launch, so startActivityForResult
        // accepts new requests again.
        activityResultPending = false;

        if (StepSyncHelper.isNotExcludedActivity(this)) {
            // Start key‑store change listener
            keyStoreWatcher = SyncNotifier.start(this, this);
            // If service is already running, show the syncing indicator
            if (StepSyncIntentService.isRunning()) {
                // If the sync service is already running when the screen appears, the progress
                // indicator is shown after a 100 ms delay, posted through the decor view so it
                // runs on the UI thread.
                getWindow().getDecorView().postDelayed(() -> showStepSyncBegin(), 100L);
            }
        }

        // Consumes the flag set by startStepSync. scheduleDeviceSync clears it.
        if (syncPending) {
            scheduleDeviceSync();
        }

        // Only menu or banner screens watch for popups; see the deviceWatcher field.
        if (ActivityScreenSets.isMenuOrBannerScreen(this)) {
            deviceWatcher = PopupDisplayer.start(this, this);
        }

        // Handle session timeout after staying in the background
        if (SessionTimeoutManager.isTimeoutEnabledFor(this) && SessionTimeoutManager.isSuspended()) {
            Logger.debug(TAG, "バックグラウンドで一定時間超過");
            onNonOperationTimeoutHandled();
            SessionTimeoutManager.setSuspended(false);
        }else {
            // Otherwise: restart the timer and show queued dialogs
            this.setTouchDelayEnabled(false);
            dialogQueue.showNext();
        }
    }

    /**
     * Both timeout paths, the background check in onResume and the foreground timer through
     * onTimeout, end here in presenter.deactivate.
     */
    private void onNonOperationTimeoutHandled() {
        Logger.debug(TAG, "onNonOperationTimeout");
        presenter.deactivate();
    }

    @Override
    public final void onTimeout() {
        Logger.debug(TAG, "onTimeout()");
        onNonOperationTimeoutHandled();
    }

    /**
     * The key store is checked on every start. If it is gone, the user is sent to login with the
     * key-lost intent and this screen finishes.
     */
    @Override
    protected void onStart() {
        // キーストアの状態確認
        super.onStart();
        if (!AppInitializer.isKeyStoreAvailable(this)) {
            Logger.warn(TAG, "Lost KeyStore");
            startActivity(LoginActivity.createKeyLostIntent(this));
            finish();
        }
    }

    // ホーム画面起動要求を受け取るレシーバーを登録
    private void registerShowHomeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("BROADCAST_ACTION_SHOW_HOME");
        LocalBroadcastManager.getInstance(this).registerReceiver(showHomeReceiver, filter);
    }

    // ホーム画面起動要求の通知
    private void sendShowHomeBroadcast() {
        if (isStandardModeOnly() || isPremiumMode()) {
            Intent intent = new Intent("BROADCAST_ACTION_SHOW_HOME");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    /**
     * Each finger-down restarts the inactivity timer; moves and lifts do not, so a long drag
     * counts as a single interaction.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            SessionTimeoutManager.startTimer2(this, this, false);
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Closes the overlay, then shows the type-change dialog: PROMOTION_STD when a session exists,
     * otherwise PROMOTION_PRM. It goes directly through the support fragment manager, not through
     * the queue.
     */
    @Override
    public final void closeAll() {
        dismissDialogs();

        AccountStatusMessage promotion = BaseController.hasSession() ? AccountStatusMessage.PROMOTION_STD : AccountStatusMessage.PROMOTION_PRM;
        this.showDialog(ChangeTypeDialog.newInstance(promotion));
    }

    /**
     * Returns without navigating when the URL is null or empty. The plan is PREMIUM only when the
     * screen is neither standard-only nor organization, so a premium home gets PREMIUM and an
     * organization screen gets STANDARD.
     */
    final void goPetitGiftSite(String url) {
        if (TextUtils.isEmpty(url)) {
            Logger.warn(TAG, "No URL for petit gift site");
            return;
        }

        ServicePlan plan = !isStandardModeOnly() && !isOrganizationMode() ? ServicePlan.PREMIUM : ServicePlan.STANDARD;
        startActivity(PetitgiftWebViewActivity.createIntent(this, plan, url));
        applyTransition(TransitionType.MODAL_UP);
    }

    @Override
    public void dispatchTrackingDeviceId() {
    }

    @Override
    public final void dispatchResult(DialogModel model) {
        this.showErrorDialog(model, null);
    }

    @Override
    public void dispatchEditable(DialogModel model) {
        this.showErrorDialog(model, null);
    }

    /**
     * Replaces the overlay and progress bar with a non-cancelable close dialog. Closing it runs
     * onSyncKeyStoreRetry, which drops the reference and opens login.
     */
    @Override
    public final void dispatchSelected(DialogModel model) {
        this.dismissDialogs();
        this.hideStepSyncIndicator();

        this.syncErrorDialog = new CloseDialog(this, model.getTitle(), model.getMessage());
        syncErrorDialog.setCallback(this::onSyncKeyStoreRetry);
        syncErrorDialog.disableCancel();
        syncErrorDialog.show(this);
    }

    @Override
    public void onSyncCompleted() {
        // Passing null to reportSyncStatus stands for completion; onSyncStatus passes the real
        // failure status through the same call.
        this.stepSyncController.reportSyncStatus(null);
    }

    @Override
    public final void dispatchRetry() {
        dismissDialogs();
        goWalkThroughInsured();
    }

    /**
     * The overlay is dismissed even when the action is null. LOGIN leaves this screen in place,
     * while PASS_FORGET finishes it after starting the reset screen.
     */
    @Override
    public final void dispatchAuthFlow(AuthFlow action) {
        dismissDialogs();

        if (action == null) {
            return;
        }
        switch (action) {
            case LOGIN:
                goLogin();
                break;
            case PASS_FORGET:
                startActivity(PassForgetActivity.createIntent(this));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final void dispatchNoData() {
        // With no data, routing falls back to the server-mode home selection.
        goHomeByServerMode();
    }

    @Override
    public void dispatchMember(DialogModel model) {
        this.showErrorDialog(model, null);
    }

    @Override
    public void dispatchUser(UserProfileModel model) {
    }

    @Override
    public final void onUnsupported() {
        String title = this.getString(R.string.LT0001);
        String message = this.getString(R.string.LM0001);
        showErrorDialog(new DialogModel(title, message), null);
    }

    @Override
    public final void onSyncProgress(String message, Date date) {
        stepSyncController.startSyncFrom(this, message, date);
    }

    /**
     * Events are ignored on screens StepSyncHelper does not allow. A status string not listed
     * below does nothing.
     */
    @Override
    public final void onStepSyncEvent(String status) {
        if (!StepSyncHelper.isAllowedActivity(this)) {
            return;
        }

        switch (status) {
            case "jp.co.lorlenix.kenkoappli.sync.stepcount.begin":
                this.showStepSyncBegin();
                break;
            // On finish: queue the achieved dialog if it applies, hide the indicator, then let the
            // subclass react through onStepSyncFinished.
            case "jp.co.lorlenix.kenkoappli.sync.stepcount.finish":
                this.showAchievedDialogIfNeeded();
                this.updateStepSyncIndicator();
                this.onStepSyncFinished();
                break;
            case "jp.co.lorlenix.kenkoappli.sync.stepcount.device_obsolete":
                this.showDeviceObsoleteDialog();
                break;
            // Auth failure shows the failure state on the indicator, opens the info dialog and
            // then calls the subclass failure hook; a plain failure skips only the dialog.
            case "jp.co.lorlenix.kenkoappli.sync.stepcount.auth_failure":
                this.showProgressOverlay();
                this.showAuthFailure();
                this.onStepSyncFailed();
                break;
            case "jp.co.lorlenix.kenkoappli.sync.stepcount.failure":
                this.showProgressOverlay();
                this.onStepSyncFailed();
                break;
        }
    }

    @Override
    public void onStepsReady(Date date, ArrayList<DailySteps> list) {
        stepSyncController.startStepSync(date, list);
    }

    @Override
    public void onSyncStatus(Result.Status status) {
        String className = this.getClass().getSimpleName();
        String message = "onStepInfoLoadFailed() " + status + " on " + className;
        Logger.warn(TAG, message);

        stepSyncController.reportSyncStatus(status);
    }

    /**
     * Subclass hooks; both default to doing nothing.
     */
    protected void onStepSyncFinished() {
    }

    protected void onStepSyncFailed() {
    }

    /**
     * Each item is checked against the specific kinds in a fixed order, and the first that accepts
     * it is queued. Items with no category, and items no check accepts, are dropped. The achieved
     * check runs once after the loop, even for an empty list.
     */
    @Override
    public final void showEventDialogs(List<PopupNotificationModel> list) {
        for (PopupNotificationModel item : list) {
            PushCategory category = item.getAppNotificationType();
            if (category == null) {
                continue;
            }

            if (this.isLotteryEligible(category)) {
                this.showAppDialog(LottoStartDialog.newInstance(item));
            } else if (isDownloadPrivilegeEligible(category)) {
                this.showAppDialog(DownloadBenefitDialog.newInstance(item));
            } else if (isEventPopupEligible(category)) {
                this.showAppDialog(EventPopupDialog.newInstance(item));
            } else if (isGenericDialogEligible(category)) {
                this.showAppDialog(GenericDialog.newInstance(item));
            }
        }

        showAchievedDialogIfNeeded();
    }

    /**
     * Accepted only for EVENT_POPUP on a premium-only screen while the presenter reports something
     * pending.
     */
    private boolean isEventPopupEligible(PushCategory category) {
        if (category != PushCategory.EVENT_POPUP) return false;
        if (!ActivityScreenSets.isPremiumOnlyScreen(this)) return false;
        return presenter.hasPending();
    }

    /**
     * Both lottery kinds need a screen with the menu enabled; the presenter flag is asked with
     * true for PREMIUM_LOTTERY and false for START_LOTTERY.
     */
    private boolean isLotteryEligible(PushCategory category) {
        if (category != PushCategory.PREMIUM_LOTTERY && category != PushCategory.START_LOTTERY) {
            return false;
        }
        if (!ActivityScreenSets.isMenuEnabledScreen(this)) {
            return false;
        }
        return presenter.checkFlag(category == PushCategory.PREMIUM_LOTTERY);
    }

    /**
     * A download privilege shows only on banner screens; no presenter state is consulted.
     */
    private boolean isDownloadPrivilegeEligible(PushCategory category) {
        if (category != PushCategory.DOWNLOAD_PRIVILEGE) {
            return false;
        }
        return ActivityScreenSets.isBannerScreen(this);
    }

    /**
     * Needs both an allowed category for the current mode and a root screen.
     */
    private boolean isGenericDialogEligible(PushCategory category) {
        if (!isDialogTypeAllowed(category)) return false;
        return ActivityScreenSets.isRootScreen(this);
    }

    /**
     * Premium is checked before organization, so a screen reporting both uses the premium set.
     * Example: SSO_AUTH on an organization screen is in organizationEvents, so it is allowed, but
     * on a standard screen it is rejected.
     */
    private boolean isDialogTypeAllowed(PushCategory category) {
        if (this.isPremiumMode()) {
            return premiumOnlyEvents.contains(category);
        } else if (this.isOrganizationMode()) {
            return organizationEvents.contains(category);
        } else {
            return standardEvents.contains(category);
        }
    }

    /**
     * Closing an event popup stops the presenter sync; closing any other popup starts a presenter
     * task with that popup's id and category.
     */
    public final void onEventPopupClosed(PopupNotificationModel model) {
        int id = model.getAppNotificationId();
        PushCategory category = model.getAppNotificationType();
        if (category == PushCategory.EVENT_POPUP) {
            presenter.stopSync();
        } else {
            presenter.startTask(id, category);
        }
    }

    @Override
    public void dispatchDialog(ScreenFeature feature, String message) {
        dismissDialogs();
        this.showMessageDialog(getString(R.string.LT0004), message);
    }

    /**
     * Unlike closeAll, this reason dialog goes through the dialog queue.
     */
    @Override
    public final void dispatchInfo(AccountStatusMessage reason) {
        dismissDialogs();
        this.showAppDialog(ChangeTypeDialog.newInstance(reason));
    }

    @Override
    public final void dispatchProfile(DialogModel model) {
        this.showErrorDialog(model, null);
    }

    /**
     * The update dialog cannot be cancelled; its button opens this app's store page.
     */
    @Override
    public final void dispatchSaved(DialogModel model) {
        dismissDialogs();
        hideStepSyncIndicator();

        CloseDialog dialog = new CloseDialog(this, model.getTitle(), model.getMessage(), R.string.dialog_update_button);
        BaseHomeActivity activity = this;
        dialog.setCallback(activity::openPlayStore);
        dialog.disableCancel();
        dialog.show(this);
    }

    /**
     * PRM_MIGRATION resets presenter data and opens the migration walkthrough without finishing
     * this screen. POPUP_ADVICE opens advice only when the screen reports a mode, meaning
     * currentPopupType is not null.
     */
    @Override
    public void dispatchWarning(ScreenFeature feature) {
        BaseHomeActivity activity = this;
        dismissDialogs();

        switch (feature) {
            case PRM_MIGRATION:
                presenter.resetAll();
                Intent intent = WalkThroughActivity.createIntent(activity, WalkThroughCaller.MIGRATE, true);
                startActivity(intent);
                applyTransition(TransitionType.PUSH_LEFT);
                break;
            case POPUP_ADVICE:
                AccountType accountType = this.currentPopupType();
                if (accountType != null) {
                    startActivity(AdviceActivity.createIntent(activity, accountType));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void dispatchOriginInfo() {
        this.dismissDialogs();
    }

    /**
     * Does nothing while there is no content root. Otherwise both overlays are created on first
     * use and attached to it.
     */
    private void ensureOverlays() {
        ViewGroup rootView = findViewById(android.R.id.content);
        if (rootView == null) {
            return;
        }
        this.ensureStepSyncIndicator(rootView);
        this.ensureProgressBar(rootView);
    }

    /**
     * Built only once: hidden, aligned to the end edge, with a top margin taken from
     * statusBarVisible at creation. Later changes to that flag do not move it.
     */
    private void ensureStepSyncIndicator(ViewGroup host) {
        if (this.stepSyncIndicator == null) {
            this.stepSyncIndicator = new StepSyncIndicator(this);
            this.stepSyncIndicator.setGravity(Gravity.END);
            this.stepSyncIndicator.hide();

            int topOffset = statusBarVisible ? this.statusBarOffset() : 0;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, topOffset, 0, 0);
            params.gravity = Gravity.END;
            host.addView(this.stepSyncIndicator, params);
        }
    }

    private int statusBarOffset() {
        Rect displayFrame = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayFrame);
        // Adds 70 to the top of the visible display frame; for a frame top of 63 the indicator's
        // top margin is 133.
        return displayFrame.top + 70;
    }

    private void ensureProgressBar(ViewGroup host) {
        if (this.progressBar == null) {
            this.progressBar = new AsyncProgressBarView(this);
            this.progressBar.setId(R.id.async_progress_bar_id);
            this.progressBar.setGravity(Gravity.END);
            this.progressBar.setVisibility(View.GONE);
            // Created hidden and with a fixed id. Later calls move the existing bar in front of
            // any views added since.
            host.addView(this.progressBar);
        } else {
            host.bringChildToFront(this.progressBar);
        }
    }

    public final void applyTransition(TransitionType transition) {
        // Must follow startActivity or finish directly to affect that transition.
        this.overridePendingTransition(transition.getInAnimation(), transition.getOutAnimation());
    }

    /**
     * Touches only the blocking progress overlay and always clears the reference, even when it was
     * not showing.
     */
    protected final void dismissDialogs() {
        if (loadingOverlay != null && loadingOverlay.isShowing()) {
            loadingOverlay.dismiss();
        }
        loadingOverlay = null;
    }

    protected final boolean isDialogShowing() {
        if (loadingOverlay == null) {
            return false;
        }
        return loadingOverlay.isShowing();
    }

    /**
     * The achieved dialog is queued only on coupon screens while the presenter is enabled.
     */
    private void showAchievedDialogIfNeeded() {
        if (ActivityScreenSets.isCouponScreen(this)&&presenter.isEnabled()) {
            this.showAppDialog(new AchievedDialog());
        }
    }

    /**
     * The drawer menu is always queued; presenter.cancelTask runs only when shouldStop is true.
     */
    public final void onAchievedResult(boolean shouldStop) {
        this.showAppDialog(new DrawerMenu());
        if (shouldStop) {
            presenter.cancelTask();
        }
    }

    /**
     * A locked account goes to the password-reset channel; every other status goes to login.
     */
    public final void onServerError(AccountStatusMessage status) {
        if (status == AccountStatusMessage.ACCOUNT_LOCKED) {
            this.showLoginDialog(AuthFlow.PASS_FORGET);
        } else {
            this.showLoginDialog(AuthFlow.LOGIN);
        }
    }

    /**
     * Mode hook; false by default. The mode checks across this class read it together with
     * isPremiumMode and isOrganizationMode.
     */
    protected boolean isStandardModeOnly() {
        return false;
    }

    public static boolean isStandardMode() {
        return BaseController.isFirstLaunch();
    }

    /**
     * Dismisses the overlay, leaves through goPremiumHome, which finishes this screen, and then
     * applies the subclass's next transition, if any, to that switch.
     */
    public final void goStandardHome() {
        BaseHomeActivity activity = this;
        this.dismissDialogs();

        this.goPremiumHome(activity.shouldShowAchieved());
        TransitionType transition = activity.getNextTransition();
        if (transition != null) {
            applyTransition(transition);
        }
    }

    /**
     * Opens the standard home with the subclass's promotion flag, marks a forced step sync when
     * shouldSkipSplash is true, finishes, then applies the finish transition.
     */
    public final void goStandardHomeDirect() {
        BaseHomeActivity activity = this;
        dismissDialogs();
        Intent intent = HomeActivity.createIntent(activity, activity.shouldShowPromotion());

        if (activity.shouldSkipSplash()) {
            StepSyncHelper.markForceStepSync(intent);
        }
        startActivity(intent);
        finish();

        TransitionType transition = activity.getFinishTransition();
        if (transition != null) {
            applyTransition(transition);
        }
    }

    /**
     * Starts the primary premium-home intent, marked for a forced step sync when arg is true, and
     * finishes this screen; goPremiumHomeAlt differs only in using the secondary intent.
     */
    private void goPremiumHome(boolean arg) {
        dismissDialogs();
        Intent intent = PremiumHomeActivity.createPrimaryIntent(this);
        if (arg) {
            StepSyncHelper.markForceStepSync(intent);
        }
        startActivity(intent);
        finish();
    }

    private void goPremiumHomeAlt(boolean arg) {
        dismissDialogs();
        Intent intent = PremiumHomeActivity.createSecondaryIntent(this);
        if (arg) {
            StepSyncHelper.markForceStepSync(intent);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Does not finish this screen, unlike most routes here.
     */
    public final void goOrganizationTop() {
        startActivity(OrganizationTopActivity.newIntent(this));
    }

    /**
     * Debug mode always goes to the organization top. A null region counts as STANDARD and opens
     * the standard home directly; PRIMARY and SECONDARY defer to goHomeByMode.
     */
    public final void goHomeByServerMode() {
        if (BaseController.isDebugMode()) {
            this.goOrganizationTop();
            return;
        }

        ContractTier region = BaseController.getRegion();
        if (region == null) {
            region = ContractTier.STANDARD;
        }

        switch (region) {
            case PRIMARY:
            case SECONDARY:
                this.goHomeByMode();
                break;
            case STANDARD:
                this.goStandardHomeDirect();
                break;
        }
    }

    /**
     * Chooses by isStandardMode: true leads to the secondary premium intent through
     * goPremiumHomeDirect, false to the primary one through goStandardHome.
     */
    public final void goHomeByMode() {
        if (isStandardMode()) {
            this.goPremiumHomeDirect();
        } else {
            this.goStandardHome();
        }
    }

    public final void goPremiumHomeDirect() {
        BaseHomeActivity activity = this;
        activity.dismissDialogs();

        activity.goPremiumHomeAlt(activity.shouldShowAchieved());
        TransitionType transition = activity.getNextTransition();
        if (transition != null) {
            activity.applyTransition(transition);
        }
    }

    /**
     * Always finishes this screen. With no cached type, nothing else is started.
     */
    protected final void routeByServerMode() {
        AccountType type = BaseActivity.getCachedDetail();
        if (type != null) {
            switch (type) {
                case STANDARD:
                    goStandardHomeDirect();
                    break;
                case PREMIUM:
                    this.goHomeByMode();
                    break;
                case ORGANIZATION:
                    goOrganizationTop();
                    break;
            }
        }
        this.finish();
    }

    protected final void goPhoneNumberRegistration() {
        startActivity(PhoneNumberRegistrationActivity.createIntent(this));
        finish();
    }

    protected final void goPremiumFuncGuide(CompletionStep step) {
        startActivity(PremiumFuncGuideActivity.createIntent(this, step));
        finish();
    }

    protected final void goOrganizationGuide() {
        startActivity(OrganizationGuideActivity.createIntent(this, ContractTier.PRIMARY));
        finish();
    }

    protected final void goOrganizationGuideStandard() {
        startActivity(OrganizationGuideActivity.createIntent(this, ContractTier.STANDARD));
        finish();
    }

    protected final void goLogin() {
        startActivity(LoginActivity.createIntent(this));
    }

    /**
     * When arg is false, the task is cleared so the registration screen becomes the only activity
     * in it.
     */
    public final void goRegisterEnrollee(boolean arg) {
        Intent intent = RegisterEnrolleeActivity.createIntent(this, arg);
        if (!arg) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    /**
     * Only PREMIUM_LOTTERY gets the premium plan; any other category gets standard. The lottery
     * type comes from currentMode.
     */
    public final void goLottery(PushCategory category) {
        ServicePlan plan = category == PushCategory.PREMIUM_LOTTERY ? ServicePlan.PREMIUM : ServicePlan.STANDARD;
        startActivity(LotteryActivity.newRegularIntent(this, plan, this.currentMode()));
    }

    public final void goLotteryOrganization() {
        LotteryType type = BaseController.isDebugMode() ? LotteryType.ORGANIZATION : LotteryType.STANDARD;
        startActivity(LotteryActivity.newRealtimeIntent(this, type));
    }

    public final void onMigrationChoice(boolean shouldMigrate) {
        if (shouldMigrate) {
            this.startMigration();
        } else {
            presenter.refreshData();
        }
    }

    public final void goHomeByRegistration() {
        if (BaseController.isDebugMode()) {
            this.goOrganizationTop();
        } else {
            this.goStandardHomeDirect();
        }
    }

    /**
     * Checks premium, then organization, then standard-only; a screen with no mode falls back on
     * the debug flag.
     */
    private LotteryType currentMode() {
        if (this.isPremiumMode()) {
            return LotteryType.PREMIUM;
        } else if (this.isOrganizationMode()) {
            return LotteryType.ORGANIZATION;
        } else if (this.isStandardModeOnly()) {
            return LotteryType.STANDARD;
        } else {
            return BaseController.isDebugMode() ? LotteryType.ORGANIZATION : LotteryType.STANDARD;
        }
    }

    private void showProgressOverlay() {
        this.ensureOverlays();
        this.stepSyncIndicator.showFailure();
    }

    private void showStepSyncBegin() {
        this.ensureOverlays();
        this.stepSyncIndicator.showProgress();
    }

    /**
     * Does nothing until a progress bar exists, and hides it only if it is visible.
     */
    protected final void hideStepSyncIndicator() {
        if (progressBar == null) {
            return;
        }
        if (this.progressBar.getVisibility() == View.VISIBLE) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * A no-op before the first sync event creates the indicator.
     */
    private void updateStepSyncIndicator() {
        if (stepSyncIndicator == null) {
            return;
        }
        this.stepSyncIndicator.hide();
    }

    public final boolean isScreenResumed() {
        return resumed;
    }

    /**
     * A null or empty URL is only logged and reported through Launcher, with null told apart from
     * an empty string in the message. Otherwise the parsed URI is reported and opened with
     * ACTION_VIEW.
     */
    public final void openExternalBrowser(String url) {
        if (TextUtils.isEmpty(url)) {
            String message = "Did not launch the external browser. URL:" + (url == null ? "null" : "\"" + url + "\"");
            Logger.debug(TAG, message);
            Launcher.start(message, this);
            return;
        }

        Uri uri = Uri.parse(url);

        String message = "Launch an external browser. URL:\"" + uri + "\"";
        Logger.debug(TAG, message);
        Launcher.start(message, this);

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    protected final void showNetworkErrorDialog(CloseDialog.CloseCallback callback) {
        String title = getString(R.string.LT0002);
        String message = getString(R.string.LM0002);
        this.showErrorDialog(new DialogModel(title, message), callback);
    }

    /**
     * Skipped on excluded screens or when the presenter has no device. The dialog carries the
     * device's display name and its key from SyncCoordinator.
     */
    private void showDeviceObsoleteDialog() {
        if (!StepSyncHelper.isNotExcludedActivity(this)) {
            return;
        }
        WearableDevice device = presenter.getDate();
        if (device == null) {
            return;
        }

        BaseHomeActivity activity = this;
        String displayName = activity.getString(device.getTitleResId());
        String deviceKey = SyncCoordinator.getDateKey(device);
        DialogFragment dialog = DeviceObsoleteDialog.newInstance(displayName, deviceKey);
        // Tagged by class name through showDialogFragment, so a second obsolete event while one is
        // open shows nothing new.
        activity.showDialogFragment(dialog);
    }

    protected final void showLoginDialog(AuthFlow action) {
        NoticeScreen screen = new NoticeScreen(this, this);
        screen.selectChannel(action);
    }

    protected final void showMessageDialog(String title, String message) {
        this.showDialogFragment(MessageDialogFragment.newInstance(title, message));
    }

    /**
     * Presenter data is reset before the walkthrough opens; the transition comes after finish so
     * that it covers the switch.
     */
    protected final void goWalkThroughInsured() {
        presenter.resetAll();
        Intent intent = WalkThroughActivity.createIntent(this, WalkThroughCaller.INSURED_INTRODUCE, true);
        startActivity(intent);
        this.finish();
        applyTransition(TransitionType.PUSH_LEFT);
    }

    protected final void showSystemErrorDialog() {
        String title = this.getString(R.string.LT0012);
        String message = this.getString(R.string.LM0012);
        this.showErrorDialog(new DialogModel(title, message), null);
    }

    /**
     * No dialog is added to a finishing activity.
     */
    private void showAuthFailure() {
        BaseHomeActivity activity = this;
        if (activity.isFinishing()) {
            return;
        }
        InfoDialogFragment dialog = new InfoDialogFragment();
        activity.showDialogFragment(dialog);
    }

    public final void showLogoutDialog() {
        this.showDialogFragment(new LogoutDialogFragment());
    }

    protected final void showServerErrorDialog() {
        String title = this.getString(R.string.LT0011);
        String message = this.getString(R.string.LM0011);
        this.showErrorDialog(new DialogModel(title, message), null);
    }

    /**
     * Overridable. It does nothing while the activity is finishing and otherwise replaces the
     * overlay and progress bar with a close dialog; a null callback leaves the dialog's default
     * close behavior.
     */
    protected void showErrorDialog(DialogModel model, CloseDialog.CloseCallback callback) {
        if (this.isFinishing()) {
            return;
        }
        this.dismissDialogs();
        this.hideStepSyncIndicator();

        CloseDialog dialog = new CloseDialog(this, model.getTitle(), model.getMessage());
        if (callback != null) {
            dialog.setCallback(callback);
        }

        dialog.show(this);
    }

    /**
     * Returned already shown, so the caller can keep it and dismiss it later.
     */
    protected final CloseDialog createStepSyncDialog(DialogModel model) {
        CloseDialog dialog = new CloseDialog(this, model.getTitle(), model.getMessage());
        dialog.show(this);
        return dialog;
    }

    /**
     * When called before ensureProgressBar, it creates a bar without an id; ensureProgressBar
     * later sees it and only brings it to the front.
     */
    protected final void showProgressBar() {
        if (this.progressBar == null) {
            this.progressBar = new AsyncProgressBarView(this);
            this.progressBar.setGravity(Gravity.END);
            ViewGroup root = findViewById(android.R.id.content);
            root.addView(this.progressBar);
        }
        this.progressBar.setVisibility(View.VISIBLE);
    }

    protected final boolean isProgressBarShowing() {
        if (progressBar == null) {
            return false;
        }
        return progressBar.getVisibility() == View.VISIBLE ? true : false;
    }

    protected final void showDialogByResId(int titleResId, int messageResId) {
        this.showMessageDialog(this.getString(titleResId), this.getString(messageResId));
    }

    /**
     * Reuses the current overlay until dismissDialogs drops it.
     */
    protected final void showBlockingProgress() {
        if (this.loadingOverlay == null) {
            this.loadingOverlay = new BlockingProgressDialog(this);
        }
        this.loadingOverlay.show(this);
    }

    /**
     * The screens close the blocking progress under these names; each is {@link #dismissDialogs()}.
     */
    protected final void hideBlockingProgress() {
        dismissDialogs();
    }

    protected final void dismissProgress() {
        dismissDialogs();
    }

    /**
     * Navigation hooks read by the goXxx routes; all default to false or null, which means no
     * forced sync, no promotion and no custom transition.
     */
    protected boolean shouldShowAchieved() {
        return false;
    }

    protected boolean shouldShowPromotion() {
        return false;
    }

    protected boolean isOrganizationMode() {
        return false;
    }

    protected boolean shouldSkipSplash() {
        return false;
    }

    protected TransitionType getNextTransition() {
        return null;
    }

    protected TransitionType getFinishTransition() {
        return null;
    }

    protected boolean isPremiumMode() {
        return false;
    }

    /**
     * While the overlay is up, the request is dropped, so a second tap during loading does
     * nothing. dispatchWarning, which handles PRM_MIGRATION and POPUP_ADVICE, dismisses the
     * overlay first.
     */
    protected final void showPopup(ScreenFeature action) {
        if (this.isDialogShowing()) {
            return;
        }

        this.showBlockingProgress();
        presenter.setAccount(action);
    }

    public final void startMigration() {
        this.showPopup(ScreenFeature.PRM_MIGRATION);
    }

    /**
     * Uses the same order as the mode hooks elsewhere but checks standard-only first; null when no
     * mode hook returns true.
     */
    protected final AccountType currentPopupType() {
        if (this.isStandardModeOnly()) {
            return AccountType.STANDARD;
        } else if (this.isPremiumMode()) {
            return AccountType.PREMIUM;
        } else if (this.isOrganizationMode()) {
            return AccountType.ORGANIZATION;
        } else {
            return null;
        }
    }

    /**
     * Opens this app's store listing with ACTION_VIEW; it serves as the callback of the update
     * dialog.
     */
    private void openPlayStore() {
        BaseHomeActivity activity = this;

        String url = "https://play.google.com/store/apps/details?id=jp.co.neofirst.kenkoappli";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    private void onSyncKeyStoreRetry() {
        this.syncErrorDialog = null;
        this.goLogin();
    }

    public final void clearStepData() {
        presenter.beginSync();
    }

    public final Calendar getCalendar() {
        return presenter.getCalendar();
    }

    /**
     * Dialogs are held back while the overlay is showing or a result launch is pending.
     */
    final boolean canShowDialog() {
        if (this.isDialogShowing()) return false;
        return !this.activityResultPending;
    }

    /**
     * The class name serves as the tag. The framework and support managers keep separate tags, so
     * showDialog and showDialogFragment do not block each other.
     */
    final void showFragmentOnce(androidx.fragment.app.DialogFragment fragment, String tag) {
        androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
        if (manager.findFragmentByTag(tag) == null) {
            fragment.show(manager, tag);
        }
    }

    /**
     * Actions other than the three listed do nothing.
     */
    final void handleLinkType(LinkAction action, AppScreen screen, String url) {
        switch (action) {
            case INTERNAL_URL:
                this.openInternalUrl(screen);
                break;
            case WEB_VIEW:
                this.openWebView(url);
                break;
            case EXTERNAL_URL:
                this.openExternalBrowser(url);
                break;
        }
    }

    private void openWebView(String url) {
        Intent intent = GenericPopupWebView.createIntent(this, url);
        this.startActivity(intent);
    }

    /**
     * ADVICE_TOP goes through the popup request, and MY_RHYTHM and SSO_AUTH act only on premium
     * screens. In all three cases no intent is started here.
     */
    private void openInternalUrl(AppScreen screen) {
        if (screen == null) return;

        BaseHomeActivity activity = this;
        Intent intent = null;

        switch (screen) {
            case NEWS_LIST:
                if (activity.isPremiumMode()) {
                    intent = new Intent(activity, ContractorNewsActivity.class);
                } else {
                    intent = new Intent(activity, NewsActivity.class);
                }
                break;
            case ADVICE_TOP:
                showPopup(ScreenFeature.POPUP_ADVICE);
                break;
            case EDIT_FAMILY:
                intent = SettingPassAuthActivity.createPassAuthIntent(activity, PassAuthPurpose.EDIT_FAMILY);
                break;
            case MY_RHYTHM:
                if (activity.isPremiumMode()) {
                    PremiumNavigator.INSTANCE.openMyRhythm();
                }
                break;
            case SSO_AUTH:
                if (activity.isPremiumMode()) {
                    PremiumNavigator.INSTANCE.openSsoAuth();
                }
                break;
        }

        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * A fragment whose class already has an attached instance is dropped instead of stacked.
     */
    public final void showDialogFragment(DialogFragment fragment) {
        String tag = fragment.getClass().getName();
        FragmentManager manager = this.getFragmentManager();
        if (manager.findFragmentByTag(tag) == null) {
            fragment.show(manager, tag);
        }
    }

    /**
     * Dialogs are not shown right away; the queue decides when, and onResume asks it for the next
     * one.
     */
    protected final void showAppDialog(QueuedDialogFragment dialog) {
        dialogQueue.enqueue(dialog);
    }

    final void dialogResumed() {
        dialogQueue.onHostResumed();
    }

    final void dialogDismissed() {
        dialogQueue.onDialogDismissed();
    }

    protected final void scheduleDeviceSync() {
        // The flag is cleared when the sync is scheduled, not when it finishes, so a
        // startStepSync call while waiting sets up another sync.
        syncPending = false;

        Runnable checkSteps = new Runnable() {
            @Override
            public void run() {
                // Retries every 100 ms until a server date exists, or until this screen is
                // destroyed, so the static handler does not keep it alive. Sync decisions depend
                // on that date.
                if (DateUtils.getServerDate() == null) {
                    if (isDestroyed()) {
                        return;
                    }
                    String log = "Don't have a server date. Delay device sync by 100ms";
                    Logger.debug(TAG, log);
                    handler.postDelayed(this, 100L);
                } else {
                    // Nothing happens unless the coordinator says a sync is needed. Then a running
                    // sync is started and its task stopped; otherwise the sync is finished.
                    if (stepSyncController.runSyncIfNeeded()) {
                        if (stepSyncController.isSyncing()) {
                            stepSyncController.startSync();
                            stepSyncController.stopSyncTask();
                        } else {
                            stepSyncController.finishSync();
                        }
                    }
                }
            }
        };
        // The first check runs 100 ms after scheduling. If the server date appears at 250 ms, the
        // checks run at about 100, 200 and 300 ms, and the sync at the third.
        handler.postDelayed(checkSteps, 100L);
    }

    public final void startStepSync() {
        // Called while resumed, the sync still waits for the next pause and resume.
        syncPending = true;
    }

    /**
     * Restarts the timer for this screen; passing true exempts it from the timeout.
     */
    protected final void setTouchDelayEnabled(boolean exemptTimeout) {
        SessionTimeoutManager.startTimer2(this, this, exemptTimeout);
    }

    public final void refreshStepData() {
        presenter.reload();
    }

    public final void setStepSyncEnabled(boolean enabled) {
        presenter.setVisible(enabled);
    }

    /**
     * Static, so it can be called without a screen; it stops the shared timer.
     */
    protected static void clearSyncState() {
        SessionTimeoutManager.stopTimer();
    }

    protected boolean isActivityResultPending() {
        return activityResultPending;
    }

    /**
     * A second request before the next onResume is dropped silently. A double tap therefore opens
     * the target once, and its result still arrives normally.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // 連続遷移すると多重で処理される問題を解消
        if (!activityResultPending) {
            super.startActivityForResult(intent, requestCode);
            activityResultPending = true;
        }
    }

    /**
     * Affects only an indicator created after this call; see statusBarOffset.
     */
    public final void setStatusBarVisible(boolean visible) {
        this.statusBarVisible = visible;
    }

    /**
     * Uses the support fragment manager with the class name as tag, so a second dialog of the same
     * class is not added while one is attached.
     */
    public final void showDialog(androidx.fragment.app.DialogFragment fragment) {
        this.showFragmentOnce(fragment, fragment.getClass().getName());
    }
}
