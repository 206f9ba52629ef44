/*
 * Runs the organization home screen: a drawer, a navigation bar, and a view pager of page tabs
 * plus an extra premium tab, all driven by a HealthDataPresenter that calls back through the
 * HealthDataView methods. onCreate binds the views, builds the adapter and tabs, creates the
 * presenter and pushes the current summary to the bar, the drawer and every page. Presenter
 * callbacks dismiss progress, then either update a page found through the adapter or navigate
 * through OrganizationNavigator, which holds this activity from onCreate to onDestroy. Requests
 * that show blocking progress run only while isActive is true.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.common.home.BaseController;
import app.common.model.AccountType;
import app.common.model.InsurerType;
import app.common.model.NoticeCategory;
import app.common.model.ScreenFeature;
import app.common.model.ScreenNavigation;
import app.common.session.BaseActivity;
import app.common.session.ContractedSiteAccountDialog;
import app.common.sync.DrawerMenu;
import app.model.NewsDetailModel;
import app.model.OrganizationTopModel;
import app.model.OrgNotificationModel;
import app.model.PointInformation;
import app.model.StretchVideoInfo;
import app.model.UserProfileModel;
import app.presenter.AccountPresenter;
import app.presenter.HealthDataPresenter;
import app.presenter.HealthDataView;
import imaging.BitmapListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import jp.co.lorlenix.kenkoappli.presentation.dialog.OrgTopNewsDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.OrgStampView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.OrgViewPager;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.FrontPageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.FunTabView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.MealTabView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgDrawerView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgNavigationBar;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPageFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.PremiumTabView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.SelfCareTabView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.ServiceLostDialogFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.SportsTabView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise.ExerciseFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present.PresentFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.ExpiredContractDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.GracePeriodDialog;
import jp.co.neofirst.kenkoappli.R;

/**
 * 健康管理アプリ 法人メニュー画面です。
 */
public final class OrganizationTopActivity extends BaseActivity
        implements HealthDataView, DrawerMenu.DismissListener,
        ExpiredContractDialog.OnDialogDismissListener, ContractedSiteAccountDialog.ContractListener {
    /**
     * 「ドロワー」です。
     */
    @BindView(R.id.orgDrawerLayout)
    DrawerLayout mDrawerLayout;
    /**
     * 「ドロワービュー」です。
     */
    @BindView(R.id.organizationDrawer)
    OrgDrawerView mOrgDrawerView;
    /**
     * 「ナビゲーションバー」です。
     */
    @BindView(R.id.orgNavigationBar)
    OrgNavigationBar mOrgNavigationBar;
    /**
     * 「ページング対応ビュー」です。
     */
    @BindView(R.id.organizationViewPager)
    OrgViewPager mOrgViewPager;
    /**
     * 「タブ」です。
     */
    @BindView(R.id.organizationTabLayout)
    TabLayout mTabLayout;
    /**
     * Created once in onCreate with this activity as both arguments; setButtonEnabled(false) and
     * clearAndRefresh stop it.
     */
    private HealthDataPresenter presenter;
    private OrgPagerAdapter pagerAdapter;
    /**
     * The last selected tab other than the premium tab. onPremiumDismissed reselects it, and it
     * stays null until a page tab is selected.
     */
    private TabLayout.Tab currentTab;
    /**
     * Starts false and is set only by setButtonEnabled; while false, loadCurrentOrgInfo,
     * requestAppInfo, requestLatestInfo and requestStampInfo make no request.
     */
    private boolean isActive;
    /**
     * Set together with pendingPosition by setStretchMovieTarget and read when dispatchWarning
     * receives STRETCH_MOVIE. This carries the chosen video through the popup step; if nothing was
     * set, the values are null and 0.
     */
    private String pendingTitle;
    private int pendingPosition;

    @Override
    public void hideProgress() {
        // Shows the contracted site account dialog. This activity implements that dialog's
        // ContractListener through onAccept, onDecline and onContractUnavailable.
        showAppDialog(ContractedSiteAccountDialog.newInstance());
    }

    @Override
    public void setButtonEnabled(final boolean enabled) {
        // isActive is set before anything else so that the requests made by resetToHome see the
        // new value. With true and a session, data is refreshed and the org info loaded; with true
        // and no session, loading starts with setLoading(true). With false, the service-lost
        // dialog is shown and the presenter stopped.
        isActive = enabled;
        if (enabled) {
            if (BaseController.hasSession()) {
                resetToHome();
            } else {
                presenter.setLoading(true);
            }
        } else {
            showDialogFragment(new ServiceLostDialogFragment());
            presenter.stop();
        }
    }

    @Override
    public void showData(final Object image) {
        dismissProgress();
        // Only a BitmapListener argument is told of the failure; any other object is ignored once
        // progress is dismissed.
        if (image instanceof BitmapListener) {
            ((BitmapListener) image).onFailed();
        }
    }

    @Override
    public void showDetail(final NewsDetailModel detail) {
        dismissProgress();
        // お知らせの種類を取得します
        final NoticeCategory kind = NoticeCategory.fromCode(detail.getNotificationType());
        // 種類に応じて遷移先を変更します
        if (kind == NoticeCategory.EXPECTED_POINTS) {
            OrganizationNavigator.INSTANCE.openPointReportList();
        } else {
            OrganizationNavigator.INSTANCE.openNewsDetail(detail);
        }
    }

    @Override
    public void showMessage(final String title, final String raw, final boolean cancelable) {
        // Title, text and cancelable are not used; the only effect is the refresh and org-info
        // load of resetToHome.
        resetToHome(); // 初期画面に戻します
    }

    @Override
    public void onDialogDismissed() {
        // Returns to the first tab after the expired contract dialog, which relies on onCreate
        // having already built the tabs.
        final TabLayout.Tab tab = mTabLayout.getTabAt(0);
        tab.select();
    }

    @Override
    public void showPhoto(final Object data, final Bitmap image) {
        dismissProgress();
        // Success counterpart of showData: only a BitmapListener receives the bitmap.
        if (data instanceof BitmapListener) {
            ((BitmapListener) data).onBitmapReady(image);
        }
    }

    @Override
    public void showPlan(final StretchVideoInfo plan) {
        dismissProgress();
        // ストレッチ動画タブの状態を更新します
        updateExerciseFragment(plan);
    }

    @Override
    public void showProfile(final OrgNotificationModel notification) {
        dismissProgress();
        // A null notification only clears the progress, with no dialog.
        if (notification != null) {
            showAppDialog(OrgTopNewsDialog.newInstance(notification));
        }
    }

    @Override
    public void showStatus(final boolean terminate, final int years) {
        showAppDialog(GracePeriodDialog.newInstance(terminate, years));
    }

    @Override
    public void showBusy(final boolean network) {
        // The stored account is cleared before the expired-contract dialog opens. This activity
        // implements that dialog's OnDialogDismissListener through onDialogDismissed.
        AccountPresenter.clearAccount();
        showAppDialog(ExpiredContractDialog.newInstance(network));
    }

    @Override
    public void showRetry() {
        dismissProgress();
        // The refreshed summary reaches the bar, the drawer and the pages before app info is
        // requested and the dialogs are checked, so those checks read the same summary.
        updateOrgTopInfo(); // 情報を更新します
        requestAppInfo(); // アプリ情報を取得します
        checkPendingDialogs(); // ダイアログ表示の確認を行います
    }

    @Override
    public void showSummary(final PointInformation summary) {
        dismissProgress();
        // When the adapter has no PresentFragment, the point info is dropped, but
        // loadCalendarIfReady still runs.
        final PresentFragment preview = (PresentFragment) pagerAdapter.getFragment(PresentFragment.class);
        if (preview != null) {
            preview.bindPointInfo(summary);
        }
        loadCalendarIfReady();
    }

    @Override
    public void dispatchWarning(final ScreenFeature feature) {
        dismissProgress();
        // Maps each feature to a navigation target. Every feature passed to showPopup by this
        // class (BMI, calorie, height/weight, oiken search and favorite, profile, stretch movie)
        // has a case here, as does STD_ADVICE; any other feature falls to the base class.
        switch (feature) {
            case STD_ADVICE:
                openAdvice(AccountType.ORGANIZATION);
                break;
            case BMI_CHECK:
                OrganizationNavigator.INSTANCE.openBmiHistory();
                break;
            case STRETCH_MOVIE:
                // Uses the title and position stored by setStretchMovieTarget before its showPopup
                // call.
                OrganizationNavigator.INSTANCE.startStretchMovie(pendingTitle, pendingPosition);
                break;
            case OIKEN_SEARCH:
                OrganizationNavigator.INSTANCE.startOikenSearch();
                break;
            case OIKEN_FAVORITE:
                OrganizationNavigator.INSTANCE.startOikenFavorite();
                break;
            case CALORIE_CHECK:
                OrganizationNavigator.INSTANCE.openCalorieCheck();
                break;
            case STD_PROFILE:
                OrganizationNavigator.INSTANCE.startProfile();
                break;
            case STD_HEIGHT_WEIGHT:
                OrganizationNavigator.INSTANCE.startHeightWeight();
                break;
            default:
                super.dispatchWarning(feature);
                break;
        }
    }

    @Override
    public void dispatchUser(final UserProfileModel profile) {
        // The profile's organization manage code is the id sent with the data request.
        final String userId = profile.getOrganizationManageCode();
        presenter.requestData(userId);
    }

    public void clearAndRefresh() {
        // The shared session is reset and this presenter stopped before navigating home, so no
        // callback from the old session updates this screen afterwards.
        HealthDataPresenter.resetSession();
        presenter.stop();
        goHomeByServerMode();
    }

    public void closeDrawer() {
        // isDrawerOpen also returns false while mDrawerLayout is still null, so calling this
        // before binding does nothing.
        if (isDrawerOpen()) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    public void loadCurrentOrgInfo() {
        // The video info comes from a static presenter read, so no request is made unless it is
        // missing or expired.
        final StretchVideoInfo plan = HealthDataPresenter.getProfile2();
        // Detail is requested only when no video info exists or it has expired; the tab is
        // updated in either case, possibly with null.
        if (plan == null || plan.isExpired()) {
            if (isActive) {
                showBlockingProgress();
                presenter.openDetail();
            }
        }
        // ストレッチ動画タブの状態を更新します
        updateExerciseFragment(plan);
    }

    public void loadInfoById(final long id) {
        // Blocking progress stays up until a presenter callback calls dismissProgress.
        showBlockingProgress();
        presenter.setTimestamp(id);
    }

    public void loadOikenDetail(final String raw) {
        presenter.reportError(raw);
    }

    public void loadOikenList() {
        presenter.startSession();
    }

    public void openBmiCheck() {
        showPopup(ScreenFeature.BMI_CHECK);
    }

    public void openCalorieCheck() {
        showPopup(ScreenFeature.CALORIE_CHECK);
    }

    public void openDrawer() {
        if (!isDrawerOpen()) {
            mDrawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    public void openHeightWeight() {
        showPopup(ScreenFeature.STD_HEIGHT_WEIGHT);
    }

    public void openOikenFavorite() {
        showPopup(ScreenFeature.OIKEN_FAVORITE);
    }

    public void openOikenSearch() {
        showPopup(ScreenFeature.OIKEN_SEARCH);
    }

    public void openProfile() {
        showPopup(ScreenFeature.STD_PROFILE);
    }

    public void setStretchMovieTarget(final String title, final int position) {

        // Stored before showPopup so that dispatchWarning can read them when STRETCH_MOVIE comes
        // back.
        pendingTitle = title;
        pendingPosition = position;

        showPopup(ScreenFeature.STRETCH_MOVIE);
    }

    public void showImage(final BitmapListener data, final String raw) {
        // The listener is handed to the presenter and returns in showPhoto or showData, which
        // deliver the bitmap or the failure.
        showBlockingProgress();
        presenter.logEvent(data, raw);
    }

    @Override
    public void onAccept() {
        OrganizationNavigator.INSTANCE.openSsoAuth();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; otherwise it asks for exit confirmation rather than
        // finishing the activity.
        if (isDrawerOpen()) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            showExitConfirm();
        }
    }

    @Override
    public void onContractUnavailable() {
        // Nothing happens when the adapter holds no PresentFragment.
        final PresentFragment present = (PresentFragment) pagerAdapter.getFragment(PresentFragment.class);
        if (present != null) {
            // presenter3 is an inherited field, passed as is to the present fragment.
            present.bindSenryuInfo(presenter3);
        }
    }

    @Override
    public void onDecline() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the navigator's reference to this activity, pairing with setActivity in
        // onCreate.
        OrganizationNavigator.INSTANCE.clearActivity(this);
    }

    @Override
    public void onPremiumDismissed() {
        // After the premium view closes, returns to the last page tab; if none was ever selected,
        // the tabs stay as they are.
        if (currentTab != null) {
            currentTab.select();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The data refresh comes first, then the action for the page showing now: resuming on page
        // 0 reloads the org info and on page 3 sends step data.
        presenter.refreshData2();

        final int position = mOrgViewPager.getCurrentItem();
        dispatchTabAction(position);
        logEvent(ScreenNavigation.ORGANIZATION_HOME);
    }

    @Override
    protected boolean isOrganizationMode() {
        // Tells the base activity that this screen runs in organization mode.
        return true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrganizationNavigator.INSTANCE.setActivity(this);
        setContentView(R.layout.organization_activity_top);
        ButterKnife.bind(this);
        // スライドメニューを無効化します
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        pagerAdapter = new OrgPagerAdapter(getSupportFragmentManager());
        mOrgViewPager.setAdapter(pagerAdapter);

        // setupWithViewPager creates one tab per adapter page, so the loop below can fetch each
        // page's tab with getTabAt. The custom views must be set after this call, and selecting a
        // tab then moves the pager.
        mTabLayout.setupWithViewPager(mOrgViewPager);
        mOrgViewPager.addOnPageChangeListener(new PageChangeListener());

        final int count = pagerAdapter.getCount();
        // createTabView returns views for positions 0 to 3 and null for any other position.
        for (int index = 0; index < count; index++) {
            // 独自ビューを設定するために生成します
            final View view = createTabView(index);
            final TabLayout.Tab tab = mTabLayout.getTabAt(index);
            tab.setCustomView(view);
            tab.setTag(index);
        }
        // プレミアムメニュータブ
        final PremiumTabView premium = new PremiumTabView(this);
        // The premium tab is appended after the page tabs with tag 5 and has no page of its own.
        // TabSelectedListener opens home for it instead of recording it as the current tab.
        final TabLayout.Tab tab = mTabLayout.newTab();
        tab.setCustomView(premium);
        mTabLayout.addTab(tab);
        tab.setTag(5);

        // The listener keeps the premium tab so it can tell it apart from the page tabs.
        mTabLayout.addOnTabSelectedListener(new TabSelectedListener(tab));
        // プレゼンタの初期化
        presenter = new HealthDataPresenter(this, this);
        updateAppUsageStartDate();
        updateOrgTopInfo();
        // Loading starts only on a fresh start, not when the activity is rebuilt from saved state.
        if (savedInstanceState == null) {
            presenter.setLoading(false);
        }
    }

    @Override
    protected void onPageReady() {
        // Requests the latest info; like the other requests, nothing is sent while isActive is
        // false.
        requestLatestInfo();
    }

    @Override
    protected void onStepSyncFinished() {
        // After a step sync, the usage start date is refreshed before the exercise page redraws
        // its weekly stamps.
        updateAppUsageStartDate();

        final ExerciseFragment exercise = (ExerciseFragment) pagerAdapter.getFragment(ExerciseFragment.class);
        if (exercise != null) {
            exercise.refreshWeeklyStamps();
        }
    }

    private View createTabView(final int position) {
        switch (position) {
            case 0:
                return new SportsTabView(this);
            case 1:
                return new MealTabView(this);
            case 2:
                return new SelfCareTabView(this);
            case 3:
                return new FunTabView(this);
            default:
                return null;
        }
    }

    private boolean isDrawerOpen() {
        // False while the layout is not bound, so callers never dereference a null DrawerLayout.
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.LEFT);
    }

    /**
     * アプリ情報を取得します。
     */
    private void requestAppInfo() {
        if (isActive) {
            showBlockingProgress();
            presenter.syncNow();
        }
    }

    private void requestLatestInfo() {
        if (isActive) {
            showBlockingProgress();
            presenter.clearData();
        }
    }

    /**
     * 歩数を送信します。
     */
    private void requestStampInfo() {
        if (isActive) {
            showBlockingProgress();
            presenter.saveData();
        }
    }

    private void resetToHome() {
        refreshData();
        loadCurrentOrgInfo();
    }

    /**
     * ダイアログの表示状態を確認します。
     */
    private void checkPendingDialogs() {
        final OrganizationTopModel summary = HealthDataPresenter.getSummary();
        // The presenter's check on the insurer type, derived from the summary's type code, decides
        // everything: if it fails, no status reload and no front page happen.
        final InsurerType insurer = InsurerType.fromCode(summary.getTypeCode());
        if (!presenter.isValid(insurer)) {
            return;
        }
        // With no status yet it is loaded first; the front page check runs right away, the summary
        // having just arrived.
        if (presenter.getStatus2() == null) {
            presenter.reload();
        }
        showFrontPageIfNeeded();
    }

    private void dispatchTabAction(final int position) {
        switch (position) {
            // Pager positions: 0 loads the stretch video info for the exercise page, and 3 sends
            // step data. Every other position does nothing.
            case 0:
                loadCurrentOrgInfo();
                break;
            case 3:
                requestStampInfo();
                break;
            default:
        }
    }

    private void showFrontPageIfNeeded() {
        final OrganizationTopModel summary = HealthDataPresenter.getSummary();
        // The front page needs both a summary and a non-empty file name in it.
        if (summary != null && !summary.getFileName().isEmpty()) {
            // フロントページを表示します
            showAppDialog(FrontPageDialog.newInstance(summary));
        }
    }

    private void updateAppUsageStartDate() {
        // The start date comes from the base activity's getCalendar and is set statically on
        // OrgStampView, so every stamp view shares it.
        OrgStampView.setAppUsageStartDate(getCalendar());
    }

    private void updateExerciseFragment(final StretchVideoInfo stretchMovieData) {
        final ExerciseFragment exercise = (ExerciseFragment) pagerAdapter.getFragment(ExerciseFragment.class);
        if (exercise != null) {
            exercise.setStretchVideo(stretchMovieData);
        }
    }

    private void updateOrgTopInfo() {
        final OrganizationTopModel summary = HealthDataPresenter.getSummary();
        // ナビゲーションバーの状態を更新します
        mOrgNavigationBar.setOrgTopInfo(summary);
        // ドロワーの状態を更新します
        mOrgDrawerView.setOrgTopInfo(summary);
        // フラグメントの状態を更新します
        for (final OrgPageFragment page : pagerAdapter.getFragments()) {
            // Every page in the adapter gets the same summary object that the bar and the drawer
            // received.
            page.onOrgTopInfoLoaded(summary);
        }
    }

    public static Intent newIntent(final Context cause) {
        final Intent next = new Intent(cause, OrganizationTopActivity.class);
        // NEW_TASK together with CLEAR_TASK starts this activity as the root of a fresh task and
        // clears the activities that were in that task before.
        next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return next;
    }

    private void setSelectedTab(final TabLayout.Tab selectedTab) {
        currentTab = selectedTab;
    }

    /**
     * ページ選択時の状態を通知します。
     *
     * @param position ページ位置
     */
    private void handlePageSelected(final int position) {
        dispatchTabAction(position);
    }

    /**
     * タブ変更時のイベント処理を実現します。
     */
    private final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

        private final TabLayout.Tab tab;

        TabSelectedListener(final TabLayout.Tab tab) {
            this.tab = tab;
        }

        @Override
        public void onTabReselected(final TabLayout.Tab selected) {
            // Reselecting the premium tab opens home again; reselecting a page tab does nothing.
            if (selected == tab) {
                OrganizationNavigator.INSTANCE.openHome();
            }
        }

        @Override
        public void onTabSelected(final TabLayout.Tab selected) {
            // Page tabs are recorded for onPremiumDismissed. Selecting the premium tab opens home
            // and leaves currentTab on the previous page tab.
            if (selected != tab) {
                setSelectedTab(selected);
            } else {
                OrganizationNavigator.INSTANCE.openHome();
            }
        }

        @Override
        public void onTabUnselected(final TabLayout.Tab selected) {
            // 処理なし
        }

    }

    /**
     * ページ切り替え時のイベント処理を実現します。
     */
    private final class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(final int state) {
            // 処理なし
        }

        @Override
        public void onPageScrolled(final int position, final float offset, final int pixel) {
            // 処理なし
        }

        @Override
        public void onPageSelected(final int position) {
            // Fires for both swipes and tab taps, since setupWithViewPager links tabs to pages;
            // onResume runs the same dispatch for the current page.
            handlePageSelected(position);
        }

    }

}
