/*
 * Hosts the standard home screen: it owns a DayRecordPresenter, places one home fragment in
 * homeFragmentArea and forwards the presenter's DayRecordView callbacks to that fragment when one
 * is present. The fragment is chosen in onResume: a no-network fragment when offline, otherwise
 * the fragment type that matches isDisneyMode, keeping the current fragment when it already has
 * that type. Intent extras and the flags set in handleIntent, onPause and the navigation methods
 * decide in onResume whether the fragment is forced to its extra card. A static Handler delays
 * summary reloads by one second.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.session.BaseActivity;
import app.common.home.BaseController;
import app.common.model.AccountType;
import app.common.model.ScreenFeature;
import app.common.model.ScreenNavigation;
import app.common.model.ServicePlan;
import app.common.model.TransitionType;
import app.common.mode.LotteryType;
import app.model.HomeStatusModel;
import app.model.SenryuDataModel;
import app.model.StampCardModel;
import app.presenter.DayRecordPresenter;
import app.presenter.DayRecordView;
import app.presenter.ProfilePresenter;
import app.common.security.DateUtils;
import app.common.security.NetworkUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.common.StepSyncHelper;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view.DisneyAnimationResolver;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view.HomeFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view.HomeFragmentDisney;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view.HomeFragmentNoNetwork;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view.StampManager;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view.StandardHomeFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckHistoryActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * 標準版ホーム画面用アクティビティ
 */
public final class HomeActivity extends BaseActivity implements DayRecordView {
    /**
     * Static, so it is shared by every instance; created with no looper argument, it uses the
     * looper of the thread that loads this class.
     */
    private static final Handler handler = new Handler();

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this instance, so
     * destroying an older instance does not clear a newer one.
     */
    @SuppressLint("StaticFieldLeak")
    private static Activity activeInstance = null;
    /**
     * Latest profile from refreshUserStatus; it may be null, and getCurrentUser returns it as it
     * is.
     */
    private HomeStatusModel userProfile;
    /**
     * Set in onPause from the current fragment and cleared on each connected onResume.
     */
    private boolean wasVisibleBeforePause;
    /**
     * Set by switchToStandard and openRiskCheckHistory before leaving for another screen; read and
     * cleared on the next connected onResume.
     */
    private boolean needsRefresh;
    private boolean showLastWeek;
    /**
     * Set from the ForceToExtraCard extra; onResume consumes it once, forcing the extra card and
     * resetting it.
     */
    private boolean forceExtraCard;

    private DayRecordPresenter presenter;
    @BindView(R.id.homeNewsButton)
    ImageView mNewsButton;
    @BindView(R.id.homeBottomMenuButton)
    ImageView mMenuButton;
    @BindView(R.id.newsNotificationBadge)
    View mNotificationBadge;

    /**
     * Reloads the summary through the presenter. It is posted with a one-second delay from
     * scheduleRefresh and onServiceStatusFailed.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            final DayRecordPresenter presenter = getPresenter(HomeActivity.this);
            presenter.loadSummary();
        }
    };

    private static boolean isSpecialUser() {
        return NetworkUtil.isSpecialUser();
    }

    static DayRecordPresenter getPresenter(final HomeActivity activity) {
        return activity.presenter;
    }

    /**
     * Setting needsRefresh here makes the next onResume consider forcing the extra card.
     */
    private void switchToStandard() {
        openAdvice(AccountType.STANDARD);
        needsRefresh = true;
    }

    private void openMenu() {
        final Intent intent = new Intent(this, MenuActivity.class);
        startActivity(intent);
        applyTransition(TransitionType.MODAL_UP);
    }

    /**
     * Runs for the launch intent and for every onNewIntent. Both extras default to false, so an
     * intent without them clears showLastWeek and forceExtraCard even if an earlier intent set
     * them.
     */
    private void handleIntent(final Intent intent) {
        final boolean shouldRefresh = StepSyncHelper.consumeForceStepSync(intent);
        if (shouldRefresh) {
            final boolean log = StepSyncHelper.isPassThroughActivity(this);
            setStatusBarVisible(log);
            startStepSync();
        }
        showLastWeek = intent.getBooleanExtra("ShowLastWeek", false);
        forceExtraCard = intent.getBooleanExtra("ForceToExtraCard", false);
    }

    private boolean isNetworkConnected() {
        // getActiveNetworkInfo returns null when there is no default network, which counts as not
        // connected.
        final ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = manager.getActiveNetworkInfo();

        return info != null && info.isConnected();
    }

    /**
     * ユーザー情報更新
     */
    private void refreshUserStatus() {
        // A null profile sets the stage to null; otherwise the stage is the friend invitation
        // count.
        userProfile = ProfilePresenter.getDefaultSettings();
        if (userProfile == null) {
            DisneyAnimationResolver.INSTANCE.setStage(null);
        } else {
            int invitationNum = userProfile.getFriendInvitationNum();
            DisneyAnimationResolver.INSTANCE.setStage(invitationNum);
        }
    }

    /**
     * Replaces whatever is in homeFragmentArea and tags the fragment with its simple class name.
     * commit only schedules the change, so getCurrentHomeFragment may still return the old
     * fragment right after this call.
     */
    private void showFragment(final Fragment fragment) {
        final String tag = fragment.getClass().getSimpleName();
        final FragmentManager fm = getFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.homeFragmentArea, fragment, tag);
        ft.commit();
    }

    /**
     * A new fragment is built only when the current one is not of the type the mode needs, so a
     * matching fragment keeps its state. currentFragment cannot be null in the forced branch
     * below, because a null current never passes the instanceof checks and so always leads to a
     * new fragment.
     */
    private void switchHomeFragment(final boolean forced) {
        final HomeFragment currentFragment = getCurrentHomeFragment();
        Fragment fragment = null;

        if (isDisneyMode()) {
            // disney
            if (!(currentFragment instanceof HomeFragmentDisney)) {
                final boolean noSelection = isSelectionMissing();
                fragment = HomeFragmentDisney.newInstance(forced, showLastWeek, noSelection);
                showFragment(fragment);
            }
        } else {
            // 非disney
            if (!(currentFragment instanceof StandardHomeFragment)) {
                final boolean noSelection = isSelectionMissing();
                fragment = StandardHomeFragment.newInstance(forced, showLastWeek, noSelection);
                showFragment(fragment);
            }
        }

        if (forced && fragment == null) {
            // Fragment没有被重建，强制刷新页面
            currentFragment.setExtraCard(Boolean.TRUE);
        }
    }

    /**
     * True only when there is no session and the presenter holds no data; new fragments receive it
     * as noSelection.
     */
    private boolean isSelectionMissing() {
        return !BaseController.hasSession() && !presenter.hasData();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing HomeActivity in the task;
     * forceResume travels as the ShowLastWeek extra that handleIntent reads.
     */
    public static Intent createIntent(final Context context, final boolean forceResume) {
        final Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("ShowLastWeek", forceResume);

        return intent;
    }

    /**
     * Returns null when the area is empty or holds a fragment that is not a HomeFragment, so every
     * caller checks for null.
     */
    private HomeFragment getCurrentHomeFragment() {
        final FragmentManager fragmentManager = getFragmentManager();
        final Fragment fragment = fragmentManager.findFragmentById(R.id.homeFragmentArea);

        return (fragment instanceof HomeFragment) ? (HomeFragment) fragment : null;
    }

    /**
     * ホームデータ取得
     */
    public SenryuDataModel getHomeData() {
        loadCalendarIfReady();

        return presenter3;
    }

    @OnClick(R.id.homeBottomMenuButton)
    void onMenuButtonClicked() {
        openMenu();
    }

    @OnClick(R.id.homeNewsButton)
    void onNewsButtonClicked() {
        openNews(false);
    }

    public void openLottery() {
        final Intent intent = LotteryActivity.newRegularIntent(this, ServicePlan.STANDARD, LotteryType.STANDARD);

        startActivity(intent);
        applyTransition(TransitionType.FADE_IN);
    }

    public void openNews(final boolean isSet) {
        final Intent intent = NewsActivity.newIntent(this, isSet);

        startActivity(intent);
        applyTransition(TransitionType.NEWS_CUSTOM_DOWN);
    }

    /**
     * Open dialogs are dismissed before leaving, and needsRefresh is set for the next resume.
     */
    public void openRiskCheckHistory() {
        dismissDialogs();
        final Intent intent = RiskCheckHistoryActivity.createIntent(this, AccountType.STANDARD);
        startActivity(intent);
        needsRefresh = true;
    }

    public static Intent createLaunchIntent(final Context context) {
        return createIntent(context, false);
    }

    /**
     * Same as the launch intent (ShowLastWeek false) plus ForceToExtraCard true, which makes the
     * next connected onResume force the extra card.
     */
    public static Intent createExtraCardIntent(final Context context) {
        final Intent intent = createIntent(context, false);
        intent.putExtra("ForceToExtraCard", true);

        return intent;
    }

    public HomeStatusModel getCurrentUser() {
        return userProfile;
    }

    /**
     * removeCallbacksAndMessages(null) drops everything pending on the shared handler, so calls
     * within a second collapse into one reload: calls at 0 ms and 600 ms give a single reload at
     * 1600 ms.
     */
    public void scheduleRefresh() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(refreshRunnable, 1000);
    }

    public void refreshMainView() {
        startMigration();
    }

    public void syncSteps() {
        presenter.refreshRecords();
    }

    /**
     * Falls back to index 0 when no home fragment is present.
     */
    public int getSelectedIndex() {
        final HomeFragment currentFragment = getCurrentHomeFragment();
        return currentFragment != null ? currentFragment.getSelectedIndex() : 0;
    }

    @Override
    protected boolean shouldShowAchieved() {
        return true;
    }

    @Override
    protected boolean isStandardModeOnly() {
        return true;
    }

    /**
     * super is not called, so back does not finish the activity directly; it shows the exit
     * confirmation instead.
     */
    @Override
    public void onBackPressed() {
        showExitConfirm();
    }

    /**
     * The presenter is created first, before the layout, intent handling and profile refresh; the
     * home fragment is not chosen here but in onResume.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeInstance = this;
        presenter = new DayRecordPresenter(this, this);

        setContentView(R.layout.home_activity_home);
        ButterKnife.bind(this);
        handleIntent(getIntent());
        refreshUserStatus();
        final Date latestDate = DayRecordPresenter.getLatestDate();
        DisneyAnimationResolver.INSTANCE.setStartDate(latestDate);

        // With no latest date yet, the start date above was set to null and the presenter is asked
        // to load the calendar.
        if (latestDate == null) {
            // 加载数据
            presenter.loadCalendar();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is destroyed only to be recreated, such as on a
        // configuration change, so StampManager keeps its state in that case.
        if (isFinishing()) {
            StampManager.INSTANCE.reset();
        }

        if (this == activeInstance) {
            activeInstance = null;
        }
    }

    /**
     * onNewIntent does not replace getIntent, so the new intent is handled directly here; the
     * onResume that follows applies the flags it set.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        final HomeFragment fragment = getCurrentHomeFragment();
        if (fragment != null) {
            // Records whether an extra card page was showing. In onResume, a pending refresh is
            // forced only if it was.
            wasVisibleBeforePause = fragment.isOnExtraCardPage();
        }
    }

    /**
     * When offline, the no-network fragment is shown and the method returns before the flags are
     * reset, so needsRefresh and forceExtraCard survive until a connected resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        final boolean disneyMode = isDisneyMode();

        if (!isNetworkConnected()) {
            final HomeFragmentNoNetwork fragment = HomeFragmentNoNetwork.newInstance(disneyMode);
            showFragment(fragment);
            return;
        }

        // 更新数据
        refreshData();

        boolean shouldForceRefresh = false;

        // forceExtraCard takes priority over needsRefresh. needsRefresh alone forces only if the
        // extra card page was showing at pause; needsRefresh true with wasVisibleBeforePause false
        // gives an unforced switch.
        if (forceExtraCard) {
            // 预告卡OPEN
            shouldForceRefresh = true;
            forceExtraCard = false;
        } else if (needsRefresh) {
            if (wasVisibleBeforePause) {
                shouldForceRefresh = true;
            }
        }

        // Both flags are cleared on every connected resume, so each pause and return is judged on
        // its own.
        wasVisibleBeforePause = false;
        needsRefresh = false;
        switchHomeFragment(shouldForceRefresh);

        // Button images are set on each resume from the mode read above, so they match the
        // fragment type chosen.
        if (disneyMode) {
            mNewsButton.setImageResource(R.drawable.selector_home_news_button_disney);
            mMenuButton.setImageResource(R.drawable.selector_home_menu_button_disney);
        } else {
            mNewsButton.setImageResource(R.drawable.selector_home_news_button_normal);
            mMenuButton.setImageResource(R.drawable.selector_home_menu_button_normal);
        }
        logEvent(ScreenNavigation.STANDARD_HOME);
    }

    /**
     * A special user never gets this mode, whatever the presenter reports.
     */
    public boolean isDisneyMode() {
        if (isSpecialUser()) {
            return false;
        }
        return presenter.isDisneyEnabled();
    }

    /**
     * The selected stamp date and the profile are refreshed before the fragment redraws, so it
     * draws with the new values.
     */
    @Override
    public void onStepSyncFinished() {
        final Calendar calendar = getCalendar();
        StampManager.INSTANCE.setSelectedDate(calendar);
        refreshUserStatus();

        final HomeFragment fragment = getCurrentHomeFragment();
        if (fragment != null) {
            fragment.refreshAll();
            fragment.resetBottomView();
        }
    }

    @Override
    protected void onPageReady() {
        final HomeFragment fragment = getCurrentHomeFragment();
        if (fragment != null) {
            fragment.refreshAll();
        }
    }

    @Override
    protected void onContractUnavailable() {
        final HomeFragment fragment = getCurrentHomeFragment();
        if (fragment != null) {
            fragment.refreshCards();
        }
    }

    /**
     * Any positive limit shows the badge; zero or a negative value hides it with INVISIBLE, which
     * keeps its layout space. The background is refreshed only when isDisneyMode is true.
     */
    @Override
    public void showCalorieLimit(int calorieLimit) {
        if (calorieLimit > 0) {
            mNotificationBadge.setVisibility(View.VISIBLE);
        } else {
            mNotificationBadge.setVisibility(View.INVISIBLE);
        }

        if (isDisneyMode()) {
            HomeFragment fragment = getCurrentHomeFragment();
            if (fragment != null) {
                fragment.refreshBackground();
            }
        }
    }

    /**
     * Both an error and an empty result add the no-data card; with no home fragment present the
     * event is dropped.
     */
    @Override
    public void showCalorieError() {
        final HomeFragment fragment = getCurrentHomeFragment();
        if (fragment != null) {
            fragment.addNoDataCard();
        }
    }

    @Override
    public void showNoRecords() {
        final HomeFragment fragment = getCurrentHomeFragment();
        if (fragment != null) {
            fragment.addNoDataCard();
        }
    }

    /**
     * Rebuilds the fragment only if its type no longer matches the mode, and never forces the
     * extra card.
     */
    @Override
    public void showRefreshed() {
        switchHomeFragment(false);
    }

    @Override
    public void showBirthDate(final String birthDate) {
        final Date date = DateUtils.parseDate(birthDate);
        DisneyAnimationResolver.INSTANCE.setStartDate(date);
    }

    /**
     * Retries the summary one second later unless the activity is finishing; unlike
     * scheduleRefresh, it does not clear earlier posts first.
     */
    @Override
    public void onServiceStatusFailed() {
        if (isFinishing()) {
            return;
        }

        handler.postDelayed(refreshRunnable, 1000);
    }

    /**
     * Records are dropped when no home fragment is present.
     */
    @Override
    public void showRecords(final List<StampCardModel> records) {
        final HomeFragment fragment = getCurrentHomeFragment();
        if (fragment != null) {
            fragment.updateCardData(records);
        }
    }

    @Override
    public void showWeekRecords(final List<StampCardModel> weekRecords) {
        final HomeFragment fragment = getCurrentHomeFragment();
        if (fragment != null) {
            fragment.updateDurationData(weekRecords);
        }
    }

    /**
     * Asks the presenter's loadSteps for the step records from since to until.
     */
    public void findDayStamps(final String since, final String until) {
        presenter.loadSteps(since, until);
    }

    public void saveHistory(String firstDate, String lastDate, final List<StampCardModel> activities) {
        presenter.saveRecord(firstDate, lastDate, activities);
    }

    /**
     * Dialogs are dismissed for every screen, and only STD_ADVICE is handled here while other
     * values go to the base class. next must not be null, since a switch on a null enum throws
     * NullPointerException.
     */
    @Override
    public void dispatchWarning(final ScreenFeature next) {
        dismissDialogs();

        switch (next) {
            case STD_ADVICE:
                switchToStandard();
                break;
            default:
                super.dispatchWarning(next);
                break;
        }
    }

    public List<StampCardModel> getStepHistory() {
        return presenter.getRecords();
    }
}
