/*
 * Drives the premium home screen, which is made of a locked drawer, a tabbed view pager and a
 * character speech bubble. onCreate builds two presenters, binds views, sets up the pager, tabs
 * and drawer toggle, and may schedule a step sync. onResume starts a sync, loads the profile and
 * refreshes the bubble. Presenter callbacks such as showProfile, showUserInfo and showCodeSent
 * push results back into views, page fragments and the registered listeners. isNavigating is
 * shared state that blocks repeat navigation until onResume, showError or a dialog button releases
 * it. The bubble's message, action type, links and saved time are held in presenter21.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.common.session.BaseActivity;
import app.common.session.ContractedSiteAccountDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callback.ResultCallback;

import com.google.android.material.tabs.TabLayout;

import app.common.home.BaseController;

import com.afollestad.materialdialogs.DialogAction;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.StepSyncHelper;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.common.PrmViewPager;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.ExpiredContractDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.GracePeriodDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.HealthTabView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PrmNavigationBar;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer.PrmDrawerMenuView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.InsuranceTabView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.HomepageTabView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PleasureTabView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumCacheHolder;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumPageFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumViewBridge;
import jp.co.neofirst.kenkoappli.R;

import app.model.DialogModel;
import app.model.HomeTopModel;
import app.model.UserProfileModel;

import app.presenter.AccountPresenter;
import app.presenter.AccountView;
import app.presenter.CodePresenter;
import app.presenter.CodeView;

import request.CodeRequestCallback;

import app.common.model.ScreenFeature;
import app.common.model.ScreenNavigation;

import app.common.security.DateUtils;
import app.common.security.NetworkUtil;

public final class PremiumHomeActivity extends BaseActivity implements AccountView, CodeView, ExpiredContractDialog.OnDialogDismissListener, ContractedSiteAccountDialog.ContractListener {

    /**
     * Filled by addListener and emptied in onDestroy. It is a HashSet, so a callback added twice
     * still gets each event once, and the iteration order is unspecified.
     */
    private final Collection<ResultCallback> listeners = new HashSet<>();
    
    /** 遅延処理用ハンドラ */
    private static final Handler mainHandler2 = new Handler();

    @BindView(R.id.prmDrawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.prmNavigationBar)
    PrmNavigationBar mPrmNavigationBar;
    @BindView(R.id.prmViewPager)
    PrmViewPager mPrmViewPager;
    @BindView(R.id.prmTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.prmDrawerMenu)
    PrmDrawerMenuView mPrmDrawerView;

    @BindView(R.id.character_message_area)
    ConstraintLayout characterMessageArea;
    @BindView(R.id.character_message_background)
    ImageView characterMessageBackground;
    @BindView(R.id.character_message)
    TextView characterMessage;
    @BindView(R.id.character_message_link)
    TextView characterMessageLink;
    @BindView(R.id.character_image)
    ImageView dacchi;
    /**
     * Display variant chosen in onCreate from saved state, the "Secondary" extra, or
     * BaseHomeActivity.isStandardMode. onActivityResult compares it with the current mode to
     * decide whether to restart.
     */
    private boolean isSecondary;
    /**
     * Lets dispatchEditable pass only the first dialog to the superclass between resumes. onPause
     * and onResume both clear it.
     */
    private boolean isNotifying;
    /**
     * Navigation lock set by startActivityForResult and startRebornMagic to swallow repeat
     * requests. It is cleared in onResume, showError and onDialogButtonClicked.
     */
    private boolean isNavigating;
    /**
     * Receiver of a code request result. startCodeRequest sets it, and showImage and showMessage
     * deliver to it.
     */
    private CodeRequestCallback currentFragment;
    private HomeTopModel latestHomeData;
    private TabLayout.Tab selectedTab;
    private boolean hasPendingUpdate;
    private PremiumPagerAdapter pagerAdapter;
    private AccountPresenter presenter21;
    private CodePresenter subPresenter;
    /**
     * Forwards drawer open and close events to every registered listener as onDrawerOpened and
     * onDrawerClosed.
     */
    private final class DrawerToggle extends ActionBarDrawerToggle {

        DrawerToggle(final Activity activity, final DrawerLayout drawerLayout) {
            // Both content-description resource IDs are passed as 0.
            super(activity, drawerLayout, 0, 0);
        }

        @Override
        public void onDrawerOpened(final View drawerView) {
            super.onDrawerOpened(drawerView);
            
            for (final ResultCallback result : listeners) {
                result.onDrawerOpened();
            }
        }

        @Override
        public void onDrawerClosed(final View drawerView) {
            super.onDrawerClosed(drawerView);
            
            for (final ResultCallback result : listeners) {
                result.onDrawerClosed();
            }
        }

    }

    private final class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // ページ変更時
            trackTabCategory(position);
            onPageChanged(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }

    /**
     * Holds the homepage tab, or null when none was added, so the callbacks can tell it apart from
     * the pager tabs.
     */
    private final class TabListener implements TabLayout.OnTabSelectedListener {

        private final TabLayout.Tab tab;

        TabListener(final TabLayout.Tab customTab) {

            tab = customTab;
        }

        @Override
        public void onTabUnselected(final TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(final TabLayout.Tab tab) {

            // Records every tab other than the held one. With a null held tab, every selection is
            // recorded.
            if (tab != this.tab) {
                selectedTab = tab;
            }
        }

        @Override
        public void onTabReselected(final TabLayout.Tab tab) {

            // Only reselecting the held homepage tab is tracked. With a null held tab, nothing
            // matches.
            if (tab == this.tab) {
                PremiumNavigator.INSTANCE.trackTabReselected();
            }
        }

    }

    // インテントの作成
    private static Intent createBaseIntent(final Context context) {

        final Intent intent = new Intent(context, PremiumHomeActivity.class);
        // NEW_TASK combined with CLEAR_TASK clears any existing task for this activity before
        // starting it, so it becomes the task's only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * No "Secondary" extra is set, so onCreate falls back to BaseHomeActivity.isStandardMode.
     */
    public static Intent createIntent(final Context context) {

        return createBaseIntent(context);
    }
    
    // プライマリ
    public static Intent createPrimaryIntent(final Context context) {

        final Intent intent = createBaseIntent(context);
        intent.putExtra("Secondary", false);
        return intent;
    }
    
    // セカンダリ
    public static Intent createSecondaryIntent(final Context context) {

        final Intent intent = createBaseIntent(context);
        intent.putExtra("Secondary", true);
        return intent;
    }

    /**
     * Slides the character left, then fades the bubble in 500 ms later. The bubble becomes
     * clickable at once, and setVerified(true) records the shown state; hideCharacterMessage and
     * resetCharacterMessage undo both.
     */
    private void showCharacterMessage(){
        Animation animationIn = AnimationUtils.loadAnimation(PremiumHomeActivity.this, R.anim.prm_character_move_left);
        dacchi.startAnimation(animationIn);

        //キャラクターが移動しきってからセリフを表示させるために遅延して実行する
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation animationMessage = AnimationUtils.loadAnimation(PremiumHomeActivity.this.getApplicationContext(), R.anim.prm_character_fade_in);
                characterMessageArea.startAnimation(animationMessage);
            }
        },500);

        characterMessageArea.setClickable(true);
        presenter21.setVerified(true);
    }

    /**
     * Mirror of showCharacterMessage with no delay: the slide-out and the fade-out start together.
     */
    private void hideCharacterMessage(){
        Animation animationOut = AnimationUtils.loadAnimation(PremiumHomeActivity.this, R.anim.prm_character_move_right);
        dacchi.startAnimation(animationOut);

        Animation animationMessage = AnimationUtils.loadAnimation(PremiumHomeActivity.this.getApplicationContext(), R.anim.prm_character_fade_out);
        characterMessageArea.startAnimation(animationMessage);

        characterMessageArea.setClickable(false);
        presenter21.setVerified(false);
    }
    
    // タブの作成
    private View createTabView(final int pos) {

        // Positions 0 to 2 map to the three pager tab views, and any other position yields null.
        // setupTabs calls getTag on the result, so every adapter position must fall in this range.
        switch (pos) {
            
            // 健康タブ
            case 0:
                return new HealthTabView(this, pos);
            
            // 保障タブ
            case 1:
                return new InsuranceTabView(this, pos);
            
            // 楽しみタブ
            case 2:
                return new PleasureTabView(this, pos);
            
            default:
                break;
        }

        return null;
    }

    // 画面状態の通知
    private void showLoading() {

        // Skipped once the activity is finishing, because the delayed post from scheduleLoading
        // can arrive after finish.
        if (isFinishing()) {
            return;
        }
        
        presenter21.setNotify(true);
    }
    
    // 画面状態の通知予約
    private void scheduleLoading() {

        // Returns early if onCreate has not yet built the presenter, or while isActive is true.
        // When hasConsent is true the load runs after 1000 ms on mainHandler2; otherwise it runs
        // at once.
        if (presenter21 == null) {
            return;
        } else if (presenter21.isActive()) {
            return;
        }
        
        if (presenter21.hasConsent()) {
            mainHandler2.postDelayed(this::showLoading, 1000);
        } else {
            showLoading();

        }
    }

    private void startRebornMagic() {
        
        // Guarded by the navigation lock, which showError and onDialogButtonClicked release.
        if (isNavigating) {
            return;
        }
        
        isNavigating = true;
        presenter21.clearForm();
    }
    
    // タブIDの取得
    private Object getSelectedTabTag() {

        // Reads the tag that setupTabs copied from the selected tab's custom view. onResume casts
        // it to Integer and compares it with 20, the number setupTabs passes to HomepageTabView.
        return mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()).getTag();
    }
    
    private void restartActivity(final Intent intent) {

        // Finishes this instance, then starts the given intent in its place.
        finish();
        startActivity(intent);
    }

    private void refreshCharacterMessage() {
        presenter21.getAddress();
        // With no stored message, the character returns to its resting pose. Otherwise the text
        // and link are refreshed, and the bubble is reset again when checkStatus(true) is false,
        // so it stays only when checkStatus(true) holds.
        if (presenter21.getAddress() == null) {
            resetCharacterMessage();
        } else {
            //キャラメッセージがある場合はセリフ表示部分を更新、セリフが表示されていなかったら表示をしない
            updateCharacterMessage(presenter21.getAddress());
            characterMessageArea.setClickable(true);
            if(!presenter21.checkStatus(true)){
                resetCharacterMessage();
            }
        }
    }

    /**
     * Snaps straight to the hidden pose instead of animating out. The bubble is made non-clickable
     * because it is transparent.
     */
    private void resetCharacterMessage() {
        Animation animationStop = AnimationUtils.loadAnimation(PremiumHomeActivity.this, R.anim.prm_character_set_alpha);
        characterMessageArea.startAnimation(animationStop);

        Animation animationReset = AnimationUtils.loadAnimation(PremiumHomeActivity.this, R.anim.prm_character_put_right);
        dacchi.startAnimation(animationReset);
        presenter21.setVerified(false);

        //透明状態はクリックイベント発生させない
        characterMessageArea.setClickable(false);
    }

    /**
     * The action type decides the link. If it equals action_type_no_action, the link is hidden
     * while the text still updates. Otherwise the internal link picks the periodic-check wording
     * or the generic wording. getName and getPhone must be non-null here.
     */
    private void updateCharacterMessage(String address){
        characterMessage.setText(address);
        if(presenter21.getName().equals(getString(R.string.action_type_no_action))){
            characterMessageLink.setVisibility(View.GONE);
        } else {
            if(presenter21.getPhone().equals(getString(R.string.internal_link_periodical_check))){
                characterMessageLink.setText(R.string.character_link_message_periodic_check);
            } else {
                characterMessageLink.setText(R.string.character_link_message);
            }
            characterMessageLink.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean isPremiumMode() {
        return true;
    }
    
    private void setupTabs() {

        // Assumes setupWithViewPager has already made one tab per adapter page, since getTabAt(i)
        // is dereferenced. onCreate calls this right after that setup.
        final int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {

            final View tab = createTabView(i);
            final TabLayout.Tab tabSpec = mTabLayout.getTabAt(i);
            tabSpec.setCustomView(tab);
            tabSpec.setTag(tab.getTag());
        }

        // 条件を満たす場合、HP用のタブ追加を行う
        if (NetworkUtil.isOnline()) {

            final FrameLayout tab = new HomepageTabView(this, 20);
            final TabLayout.Tab tabSpec = mTabLayout.newTab();
            tabSpec.setCustomView(tab);
            mTabLayout.addTab(tabSpec);
            tabSpec.setTag(tab.getTag());
            mTabLayout.addOnTabSelectedListener(new TabListener(tabSpec));

        } else {

            mTabLayout.addOnTabSelectedListener(new TabListener(null));
        }
    }

    /**
     * Shows the bubble only when checkStatus(true) is false.
     */
    private void showCharacterIfNeeded() {
        if(!presenter21.checkStatus(true)){
            showCharacterMessage();
        }
    }

    private void startIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Positions other than 0, 1 and 2 log nothing.
     */
    private void trackTabCategory(int position){
        switch (position) {
            case 1:
                logEvent(ScreenNavigation.INSURANCE_CATEGORY);
                break;
            case 2:
                logEvent(ScreenNavigation.INFO_CATEGORY);
                break;
            case 0:
                logEvent(ScreenNavigation.HEALTH_CATEGORY);
                break;
        }
    }
    private void onPageChanged(int position) {

    }

    /**
     * Stores the message, action type, internal link and external link in the presenter and stamps
     * the current time. showProfile compares that time by day, and onCharacterClick uses it as its
     * tap gate.
     */
    private void saveCharacterInfo(HomeTopModel topModel){
        presenter21.setAddress(topModel.getCharacterMessage());
        presenter21.setName(topModel.getActionType());
        presenter21.setPhone(topModel.getInternalLink());
        presenter21.setEmail(topModel.getExternalLink());
        presenter21.setBirthDate(new Date());
    }
    @Override
    public void showDialog() {
        
        mPrmDrawerView.resetAdapter();
        
        refreshData();
    }

    /**
     * Toggles the bubble: it hides when checkStatus(true) is true and shows otherwise.
     */
    @OnClick(R.id.character_image)
    void onCharacterClick() {
        // 保存日時がない場合はタップ無効
        if(presenter21.getBirthDate() == null){
            return;
        }

        if(presenter21.checkStatus(true)){
            hideCharacterMessage();
        }else {
            showCharacterMessage();
        }
    }

    /**
     * Internal actions route by link: the periodic check, or notifications for the campaign link.
     * Any other internal link does nothing. External actions open the link stored through
     * setEmail.
     */
    @OnClick(R.id.character_message_link)
    void onMessageLinkClick() {
        logEvent(ScreenNavigation.DATCHI_LINK);

        if(presenter21.getName().equals(getString(R.string.action_type_internal))){
            if(presenter21.getPhone().equals(getString(R.string.internal_link_periodical_check))){
                PremiumNavigator.INSTANCE.showPeriodicCheck();
            } else if(presenter21.getPhone().equals(getString(R.string.internal_link_campaign))){
                PremiumNavigator.INSTANCE.openNotification(true);
            }
        }
        if(presenter21.getName().equals(getString(R.string.action_type_external))){
            // Uri.parse accepts any string. startActivity throws ActivityNotFoundException if no
            // app handles the URI.
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(presenter21.getEmail()));
            startActivity(intent);
        }
    }

    /**
     * Three paths. First run stores and shows everything. A response on the same calendar day with
     * an unchanged message changes nothing. Otherwise the new data is stored and shown if hidden.
     * Example: data saved at 09:00 today with message A, and a response at 15:00 with message B,
     * takes the same-day branch and updates the bubble to B.
     */
    @Override
    public void showProfile(HomeTopModel topModel) {

        Date birthDate = presenter21.getBirthDate();

        // 一回も保存していない場合はdacchiウィンドウ表示
        if(birthDate == null){
            presenter21.setAddress(topModel.getCharacterMessage());
            presenter21.setName(topModel.getActionType());
            presenter21.setPhone(topModel.getInternalLink());
            presenter21.setEmail(topModel.getExternalLink());
            presenter21.setBirthDate(new Date());

            updateCharacterMessage(topModel.getCharacterMessage());
            showCharacterMessage();
            return;
        }

        if(DateUtils.isSameDay(birthDate, new Date())) {
            //コメントが同じ場合は、更新処理は行わない
            if (presenter21.getAddress().equals(topModel.getCharacterMessage())) {
                return;
            }
            //コメントの変更がある場合はdacchi処理
            saveCharacterInfo(topModel);
            updateCharacterMessage(topModel.getCharacterMessage());
            //セリフ表示されていない場合は表示させる
            showCharacterIfNeeded();
        } else {
            //同日以外は新着処理
            saveCharacterInfo(topModel);
            updateCharacterMessage(topModel.getCharacterMessage());
            showCharacterIfNeeded();
        }
    }
    /**
     * Dropped when not resumed, so errors that arrive in the background reach no listener.
     */
    @Override
    public void showCodeError(final String error) {
        
        if (!isResumed()) {
            return;
        }

        for (final ResultCallback result : listeners) {
            result.onCheckupDateLoaded(error);
        }
    }

    /**
     * Same resume gate as showCodeError. Each listener receives the user model through onResult.
     */
    @Override
    public void showCodeSent(final UserProfileModel user) {
        
        if (!isResumed()) {
            return;
        }

        for (final ResultCallback result : listeners) {
            result.onResult(user);
        }
    }
    
    void dispatchAction(final ScreenFeature feature) {

        showPopup(feature);
    }
    
    /**
     * Closes open dialogs first, then handles the premium-only features here. Any other feature
     * goes to the superclass.
     */
    @Override
    public void dispatchWarning(final ScreenFeature feature) {

        dismissDialogs();

        switch (feature) {
            
            case REBORN_MAGIC:
                startRebornMagic();
                break;
                
            case ACTIVITY_REPORT_MONTHLY:
                // 月間活動レポートの表示
                PremiumNavigator.INSTANCE.openActivityReportMonthly();
                break;
                
            case CALORIE_CHECK:
                // カロリーチェック
                PremiumNavigator.INSTANCE.openCalorieCheck();
                break;

            case PRM_ADVICE:
                PremiumNavigator.INSTANCE.openAdvice();
                break;

            case MEDICAL_NOTEBOOK:
                // 医療・健康ノートの表示
                PremiumNavigator.INSTANCE.openMedicalNotebook();
                break;

            default:
                super.dispatchWarning(feature);
                break;
        }
    }
    
    // 猶予期間通知画面の表示
    @Override
    public void showStatus(final boolean success, final int days) {
        
        // Resets the drawer menu before showing the grace-period dialog with success and days.
        mPrmDrawerView.resetAdapter();
        
        showAppDialog(GracePeriodDialog.newInstance(success, days));
    }

    // 失効期間通知画面の表示
    @Override
    public void showBusy(final boolean success) {
        // Clears the account through the static call before the expired-contract dialog opens.
        // This activity implements that dialog's dismiss listener as onDialogDismissed.
        AccountPresenter.clearAccount();
        showAppDialog(ExpiredContractDialog.newInstance(success));
    }
    
    @Override
    public void showError(final String msg) {

        // Releases the lock taken in startRebornMagic, then opens the reborn magic view with msg.
        isNavigating = false;
        PremiumNavigator.INSTANCE.openRebornMagicView(msg);
    }

    @Override
    public void showImage(final Bitmap result) {
        
        dismissDialogs();
        
        // instanceof also rejects null, so results that arrive before any startCodeRequest are
        // dropped.
        if (currentFragment instanceof CodeRequestCallback) {
            currentFragment.onBitmap(result);
        }
    }
    
    @Override
    public void showMessage(final String msg) {
        
        dismissDialogs();
        
        if (currentFragment instanceof CodeRequestCallback) {
            currentFragment.onMessage(msg);
        }
    }
    
    @Override
    public void showPhoto(final Object tag, final Bitmap result) {

        PremiumViewBridge.INSTANCE.deliverBitmap(tag, result);
    }

    @Override
    public void showData(final Object tag) {

        PremiumViewBridge.INSTANCE.notifyLoadStarted(tag);
    }
    
    /**
     * Clears the completion types in place only for a non-null, non-cached result that has new
     * completions. Every other case returns with the result untouched.
     */
    @Override
    public void showSettings(final HomeTopModel result) {

        if (result == null) {
            return;
        } else if (result.isFromCache()) {

            return;
        } else if (!result.hasNewCompletions()) {

            return;
        }

        result.getCompletionTypes().clear();
    }

    @Override
    public void showUserInfo(final HomeTopModel result) {

        // Caches the result for getLatestHomeData, forwards it to the navigator, sets the unread
        // badge and pushes it to each attached PremiumPageFragment. result must be non-null, since
        // getNewNotificationCount is called on it.
        latestHomeData = result;
        PremiumNavigator.INSTANCE.updateHomeData(result);

        PremiumNavigator.INSTANCE.updateHomeSummary(result);
        
        // 未読通知件数を更新
        final int notifications = result.getNewNotificationCount();
        mPrmNavigationBar.setUnreadNotificationNum(notifications);
        
        // フラグメントの情報を更新
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (final Fragment fragment : fragments) {

            if (fragment instanceof PremiumPageFragment) {
                ((PremiumPageFragment) fragment).setData(result);
            }
        }
    }

    @Override
    protected void onDialogButtonClicked(final DialogModel dialog, final DialogAction buttonType) {

        super.onDialogButtonClicked(dialog, buttonType);
        // Any dialog button releases the navigation lock.
        isNavigating = false;
        hasPendingUpdate = true;
    }

    @Override
    public void dispatchEditable(final DialogModel dialog) {
        
        // Only the first dialog in each resume cycle reaches the superclass. The badge is set to
        // zero every time.
        if (!isNotifying) {

            isNotifying = true;
            super.dispatchEditable(dialog);
        }
        
        mPrmNavigationBar.setUnreadNotificationNum(0);
    }

    @Override
    public void startActivityForResult(final Intent intent, final int requestCode) {
        
        // Navigation that comes through this override is ignored while locked. The lock is
        // released when onResume runs again.
        if (isNavigating) {
            return;
        }
        
        isNavigating = true;

        // ドロワーを閉じる
        closeDrawerIfOpen();

        // 画面遷移処理の実施
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void hideProgress() {
        // Shows the contracted-site account dialog. This activity implements ContractListener
        // through onAccept and onDecline.
        showAppDialog(ContractedSiteAccountDialog.newInstance());
    }
    
    @Override
    public void onBackPressed() {

        // ドロワーの展開状態を確認
        if (isDrawerOpen()) {

            // ドロワーを閉じる
            mDrawerLayout.closeDrawer(Gravity.START);

        } else {

            showExitConfirm();
        }
    }
    
    @Override
    protected boolean shouldSkipSplash() {
        return true;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Only request code 9981 is handled here. When the stored variant disagrees with the
        // current mode, a restart intent for the matching variant is posted. Example: isSecondary
        // is false and isStandardMode is now true, so the secondary intent is built.
        if (requestCode != 9981) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        
        // 表示種別の不一致確認
        if (BaseHomeActivity.isStandardMode() == isSecondary) {
            return;
        }
        
        final Intent intent;
        if (BaseHomeActivity.isStandardMode()) {
            intent = createSecondaryIntent(this);
        } else {
            intent = createPrimaryIntent(this);
        }
        
        // KeyRestart tells onNewIntent to finish and restart. The start is posted so it runs after
        // onActivityResult returns.
        intent.putExtra("KeyRestart", true);
        mainHandler2.post(() -> startIntent(intent));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        PremiumNavigator.INSTANCE.registerActivity(this);
        
        // プレゼンターの作成
        presenter21 = new AccountPresenter(this, this);

        // Saved state takes priority over intent extras, so a recreated screen keeps its variant,
        // which onSaveInstanceState writes under the same key.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {

            // インテントから値を引き継ぐ
            bundle = getIntent().getExtras();
        }
        
        if (bundle != null && bundle.containsKey("Secondary")) {

            isSecondary = bundle.getBoolean("Secondary", false);
            
        } else {

            // モードを元に表示種別の設定
            isSecondary = BaseHomeActivity.isStandardMode();
        }

        setContentView(R.layout.premium_activity_top);
        // Must follow setContentView so the IDs resolve. Every @BindView field is null before this
        // call.
        ButterKnife.bind(this);

        // ドロワーのスワイプ開閉を無効化
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // ViewPager設定
        pagerAdapter = new PremiumPagerAdapter(getSupportFragmentManager());
        mPrmViewPager.setAdapter(pagerAdapter);
        // Creates one tab per adapter page, which setupTabs then customizes, so it must stay after
        // setAdapter and before setupTabs.
        mTabLayout.setupWithViewPager(mPrmViewPager);
        mPrmViewPager.addOnPageChangeListener(new PageChangeListener());
        setupTabs();

        final ActionBarDrawerToggle drawerToggle = new DrawerToggle(this, mDrawerLayout);
        mDrawerLayout.addDrawerListener(drawerToggle);
        // Aligns the toggle's indicator with the drawer's current state.
        drawerToggle.syncState();

        PremiumViewBridge.INSTANCE.registerActivity(this);
        subPresenter = new CodePresenter(this, this);

        // When the intent asks for a forced sync, the status bar visibility is set and a device
        // sync is scheduled. Its success or failure then reaches scheduleLoading.
        if (StepSyncHelper.consumeForceStepSync(getIntent())) {

            final boolean fullScreen = StepSyncHelper.isPassThroughActivity(this);
            setStatusBarVisible(fullScreen);
            scheduleDeviceSync();
        }
    }

    @Override
    protected void onStepSyncFailed() {

        scheduleLoading();
    }
    
    @Override
    protected void onStepSyncFinished() {

        scheduleLoading();
    }

    @Override
    protected void onPageReady() {

        // Clears the notify flag that showLoading set.
        presenter21.setNotify(false);
    }

    @Override
    protected void onContractUnavailable() {

    }
    
    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Empties the shared cache and drops the listeners so they are not held past this
        // instance.
        PremiumCacheHolder.INSTANCE.clear();
        listeners.clear();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // リスタート指定がない場合
        if (!intent.getBooleanExtra("KeyRestart", false)) {
            return;
        }
        
        intent.putExtra("KeyRestart", false);
        mainHandler2.post(() -> restartActivity(intent));
    }

    @Override
    protected void onPause() {
        
        super.onPause();

        isNotifying = false;
    }

    @Override
    protected void onResume() {

        super.onResume();

        isNotifying = false;
        hasPendingUpdate = false;

        presenter21.startSync();
        // If the homepage tab was selected, selection returns to the first tab, since that tab has
        // no page. The cast assumes each tab tag is an Integer.
        if (((Integer) getSelectedTabTag()) == 20) {

            final TabLayout.Tab tabSpec = mTabLayout.getTabAt(0);
            tabSpec.select();
        }

        mPrmNavigationBar.setUnreadNotificationNum(0);

        if (BaseController.isDebugMode()) {

            mPrmNavigationBar.showOrganizationButton();
        }
        
        // 画面IDの指定
        logEvent(ScreenNavigation.PREMIUM_HOME);

        // タブ情報系の指定
        trackTabCategory(mPrmViewPager.getCurrentItem());

        loadProfile();
        // Coming back to this screen releases the navigation lock.
        isNavigating = false;
        
        // キャラクタメッセージの表示更新
        refreshCharacterMessage();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {

        super.onSaveInstanceState(outState);
        // Read back by onCreate under the same key.
        outState.putBoolean("Secondary", isSecondary);
    }

    @Override
    protected void onStop() {

        super.onStop();
        
        // 完了時の場合
        if (isFinishing()) {

            // ユーティリティの破棄
            PremiumNavigator.INSTANCE.unregisterActivity(this);
            PremiumViewBridge.INSTANCE.unregisterActivity(this);
        }
    }

    boolean isDrawerOpen() {

        // The null check allows calls before ButterKnife.bind.
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.START);
    }

    public void closeDrawerIfOpen() {
        
        if (isDrawerOpen()) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    public void openDrawer() {

        mDrawerLayout.openDrawer(Gravity.LEFT);
    }

    @Override
    public void onAccept() {

        PremiumNavigator.INSTANCE.openSsoAuth();
    }

    @Override
    public void onDialogDismissed() {

        PremiumNavigator.INSTANCE.openDismissedScreen();
    }

    @Override
    public void onDecline() {

        // Do nothing
    }
    
    // 最後に取得したホーム画面の情報
    public HomeTopModel getLatestHomeData() {
        return latestHomeData;
    }

    public boolean isSecondPhase() {
        return isSecondary;
    }

    public HomeTopModel.CompletionType getSavedTask() {
        return presenter21.getPlanInfo();
    }

    public void setSavedTask(HomeTopModel.CompletionType plan21) {
        presenter21.setPlan(plan21);
    }

    /**
     * Listeners receive drawer open and close events, checkup errors and code results. They are
     * removed only all at once, in onDestroy.
     */
    public void addListener(ResultCallback result) {
        listeners.add(result);
    }
    /**
     * Only one fragment is remembered. A second request made before the reply sends showImage and
     * showMessage to the newer fragment.
     */
    public void startCodeRequest(CodeRequestCallback fragment, String month) {
        
        dismissDialogs();
        
        currentFragment = fragment;
        presenter21.requestCode(month);
    }

    public String getCharacterMessageText() {
        return presenter21.getToken2();
    }

    public HomeTopModel.CompletionType getPendingTask() {
        return presenter21.getDefaultPlan();
    }

    public void setPendingTask(HomeTopModel.CompletionType pendingMessageState) {
        presenter21.setDefaultPlan(pendingMessageState);
    }

    public void loadImage(Object tag, final String category) {

        presenter21.trackEvent(tag, category);
    }

    public void loadCheckupDate() {
        subPresenter.loadCheckupDate();
    }

    public void loadProfile() {
        subPresenter.loadProfile();
    }

    /**
     * ホーム画面の情報を読み込み直す
     */
    void refreshHome() {
        // Takes the same gated path as the end of a step sync.
        scheduleLoading();
    }

    /**
     * 画面遷移中（次の遷移を受け付けない間）かどうか
     */
    boolean isNavigationLocked() {
        return isNavigating;
    }
}
