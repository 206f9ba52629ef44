/*
 * Routes navigation requests from the premium home screen to whichever PremiumHomeActivity is
 * currently registered. Each method builds an Intent and starts the target screen, shows a dialog,
 * or hands the request to a method on that activity. Three pieces of state are shared: the
 * activity, the latest HomeTopModel, and the HealthFragment that receives summary data. Call
 * registerActivity before any method that uses the activity. The content-driven methods return
 * without doing anything until updateHomeData has supplied a model.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium;

import static app.common.model.ScreenFeature.ACTIVITY_REPORT_MONTHLY;
import static app.common.model.ScreenFeature.CALORIE_CHECK;
import static app.common.model.ScreenFeature.MEDICAL_NOTEBOOK;
import static app.common.model.ScreenFeature.PRM_ADVICE;
import static app.common.model.TransitionType.MODAL_UP;
import static app.common.model.TransitionType.PUSH_LEFT;

import android.app.DialogFragment;
import android.content.Intent;

import app.common.model.AccountType;
import app.common.model.RecipePartnerType;
import app.common.model.PushCategory;
import app.common.model.ScreenFeature;
import app.common.model.ServicePlan;
import app.common.model.TransitionType;
import app.common.security.Logger;
import app.common.sync.ConfirmDialog;
import app.model.HomeTopModel;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog.CalorieCheckDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.InvitationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SsoPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthPurpose;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.MonthlyAchievementActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.health.HealthFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.RecipeTypeDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.weekly_steps.PremiumWeeklyStepsDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryCouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.ContractorActivityReportActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.ContractorNewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.NotebookActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.FincRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.FincRecipeListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.LcRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.LcRecipeListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ContractorHelpActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ContractorSettingMenuActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.support.MedicalSupportActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * A single enum constant holding the current home Activity; every method other than the setters
 * and updateHomeData calls into that Activity, so it must be attached first.
 */
public enum PremiumNavigator {
    /**
     * The single shared instance, so these fields keep their values for the whole process rather
     * than for one screen.
     */
    INSTANCE;

    private static final String TAG = PremiumNavigator.class.getName();
    /**
     * One request code is shared by the advice screen, the profile pass-auth screen and the
     * settings menu, so results from these screens cannot be told apart by request code alone.
     */
    private static final int REQ_CODE = 9981;

    /**
     * Set by registerActivity and cleared by unregisterActivity; while it is null, any method that
     * dereferences it throws NullPointerException.
     */
    private PremiumHomeActivity activity;
    /**
     * Latest home data from updateHomeData; it supplies the column and recipe content ids, and
     * stays null until the first update.
     */
    private HomeTopModel homeTopModel;
    /**
     * Receiver for updateHomeSummary; while it is null, summary updates are silently dropped.
     */
    private HealthFragment healthFragment = null;

    void registerActivity(PremiumHomeActivity activity) {
        this.activity = activity;
    }

    void unregisterActivity(PremiumHomeActivity activity) {
        // Clears only when the caller is the instance still held. If a recreated activity
        // registers before the old one unregisters, the old call leaves the new reference in
        // place.
        if (activity == this.activity) {
            this.activity = null;
        }
    }

    public void updateHomeData(HomeTopModel model) {
        // Only caches the model; pushing data to the fragment is done separately by
        // updateHomeSummary.
        this.homeTopModel = model;
    }

    public void register(HealthFragment healthFragment) {
        this.healthFragment = healthFragment;
    }

    public void openDismissedScreen() {
        activity.goHomeByServerMode();
    }

    public void trackTabReselected() {
        // Reselecting the current tab reloads the home screen, exactly as refreshHome does.
        activity.refreshHome();
    }

    public void refreshHome() {
        activity.refreshHome();
    }

    public void showEvent() {
        // Opens the news list with its close option enabled, the same as openNotification(true).
        openNotification(true);
    }

    public void openHomeMenu() {
        activity.openDrawer();
    }

    public void openAdvice() {
        Intent intent = AdviceActivity.createIntent(activity, AccountType.PREMIUM);
        // Started for a result with the shared request code and no transition, unlike showSetting,
        // which also applies PUSH_LEFT.
        activity.startActivityForResult(intent, REQ_CODE);
    }

    //ユーザー登録を促すダイアログを表示する
    public void showOrganizationSetting() {
        // Asks the user to register. Confirming opens pass authentication for the profile purpose,
        // declining dismisses the dialog, and a plain dismissal does nothing.
        final ConfirmDialog dialog = new ConfirmDialog(activity, null,
                R.string.user_register_dialog_confirm_message);
        dialog.setListener(new ConfirmDialog.Callback() {

            @Override
            public void onPositive() {
                Intent intent = SettingPassAuthActivity.createPassAuthIntent(activity, PassAuthPurpose.PRM_PROFILE);
                activity.startActivityForResult(intent, REQ_CODE);
                // Applied right after the launch so the animation belongs to that screen change.
                activity.applyTransition(PUSH_LEFT);
            }

            @Override
            public void onNegative() {
                dialog.dismiss();
            }

            @Override
            public void onDismiss() {
            }
        });
        dialog.show(activity);
    }

    public void showSetting() {
        Intent intent = ContractorSettingMenuActivity.createIntent(activity);
        activity.startActivityForResult(intent, REQ_CODE);
        activity.applyTransition(PUSH_LEFT);
    }

    public void showAboutThisApp() {
        Intent intent = ContractorHelpActivity.createIntent(activity,
                ContractorHelpActivity.CallerType.ABOUT);
        activity.startActivity(intent);
        activity.applyTransition(PUSH_LEFT);
    }

    public void showHelp() {
        Intent intent = ContractorHelpActivity.createIntent(activity,
                ContractorHelpActivity.CallerType.FAQ);
        activity.startActivity(intent);
        activity.applyTransition(PUSH_LEFT);
    }

    public void showCustomerInvitation() {
        Intent intent = SettingPassAuthActivity.createPassAuthIntent(activity, PassAuthPurpose.INSURED_INVITATION);
        activity.startActivity(intent);
    }

    public void showFriendInvitation() {
        Intent intent = InvitationActivity.newIntent(activity);
        activity.startActivity(intent);
    }

    public void showCoupons() {
        Intent intent = LotteryCouponListActivity.createIntent(activity,
                ServicePlan.PREMIUM);
        activity.startActivity(intent);
        activity.applyTransition(PUSH_LEFT);
    }

    public void showMonthlyAchievement() {
        Intent intent = MonthlyAchievementActivity.getStartIntent(activity);
        activity.startActivity(intent);
    }

    public void showWeeklyStepsDialog() {
        PremiumWeeklyStepsDialog dialog = new PremiumWeeklyStepsDialog();
        // Shown directly through the support fragment manager with the dialog's class-name tag,
        // instead of through the activity's showDialogFragment helper.
        dialog.show(activity.getSupportFragmentManager(), PremiumWeeklyStepsDialog.CLASS_NAME);
    }

    public void openMyRhythm() {
        // Needs home data to be present but does not read it; the feature constant is then
        // dispatched to the activity, which chooses the route.
        if (homeTopModel == null) {
            return;
        }
        activity.dispatchAction(ScreenFeature.REBORN_MAGIC);
    }

    public void openRiskCheckHistory() {
        Intent intent = RiskCheckHistoryActivity.createIntent(activity,
                AccountType.PREMIUM);
        activity.startActivity(intent);
        activity.applyTransition(PUSH_LEFT);
    }

    /**
     * SSOパス認証画面表示
     */
    public void openSsoAuth() {
        // Taps made before the activity reports its data as loaded are ignored.
        if (!activity.isDataLoaded()) {
            return;
        }

        Intent intent = new Intent(activity, SsoPassAuthActivity.class);
        activity.startActivity(intent);
    }

    //レシピタイプ選択ダイアログを表示する
    public void showRecipe(RecipeTypeDialog.RecipeType recipeType) {
        // The chosen recipe type is passed into the dialog, and the activity shows it.
        DialogFragment dialog = RecipeTypeDialog.newInstance(recipeType);
        activity.showDialogFragment(dialog);
    }

    //Reborn MagicのWebページ表示
    void openRebornMagicView(String url) {
        // Package-private and driven by a URL argument rather than home data; the web view
        // activity reads the URL from the Intent extra.
        Intent intent = RebornMagicViewActivity.newIntent(activity, url);
        activity.startActivity(intent);
    }

    public void showLogout() {
        // The logout dialog is shown first, and then the drawer is closed if it is open.
        activity.showLogoutDialog();
        activity.closeDrawerIfOpen();
    }

    //退会のパス認証画面表示
    public void showQuit() {
        Intent intent = SettingPassAuthActivity.createPassAuthIntent(activity, PassAuthPurpose.WITHDRAWAL);
        activity.startActivity(intent);
    }

    public void updateHomeSummary(HomeTopModel model) {
        // Only forwards the model; it does not update the cached homeTopModel used by the content
        // methods.
        if (healthFragment != null) {
            healthFragment.bindData(model);
        }
    }

    public void openCalorieCheck() {
        CalorieCheckDialog dialog = new CalorieCheckDialog();
        activity.showDialogFragment(dialog);
    }

    public void openLearnColumn() {
        // Detail screens opened from the home top use MODAL_UP, while list screens use PUSH_LEFT.
        if (homeTopModel == null) {
            return;
        }
        String columnContentId = homeTopModel.getColumnContentId();
        Intent intent =
                ColumnDetailActivity.createIntent(activity, columnContentId, ColumnDetailActivity.ColumnOrigin.APP_TOP);
        activity.startActivity(intent);
        activity.applyTransition(TransitionType.MODAL_UP);
    }

    public void showMyColumn() {
        Intent intent = ColumnListActivity.newIntent(activity);
        activity.startActivity(intent);
        activity.applyTransition(PUSH_LEFT);
    }

    public void showFamilyInvitation() {
        Intent intent = SettingPassAuthActivity.createPassAuthIntent(activity,
                PassAuthPurpose.EDIT_FAMILY);
        activity.startActivity(intent);
    }

    public void openFincRecipeDetail() {
        // Three guards each return silently: navigation is locked, no home data has arrived yet,
        // or the model has no recipe content id.
        if (activity.isNavigationLocked()) {
            return;
        }
        if (homeTopModel == null) {
            return;
        }
        if (homeTopModel.getFincRecipeContentId() == null) {
            return;
        }
        String fincRecipeContentId = homeTopModel.getFincRecipeContentId();
        Intent intent = FincRecipeDetailActivity.newIntent(activity, fincRecipeContentId,
                FincRecipeDetailActivity.EntryPoint.APP_TOP);
        activity.startActivity(intent);
        activity.applyTransition(MODAL_UP);
    }

    public void openFinc() {
        Intent intent = FincRecipeListActivity.newIntent(activity);
        activity.startActivity(intent);
        activity.applyTransition(PUSH_LEFT);
    }

    public void openLcDetail() {
        // Unlike the other recipe detail methods, only the model is checked here, so a null
        // content id is passed straight to createIntent.
        if (homeTopModel == null) {
            return;
        }
        String lcRecipeContentId = homeTopModel.getLcRecipeContentId();
        Intent intent = LcRecipeDetailActivity.createIntent(activity, lcRecipeContentId,
                RecipePartnerType.LC,
                LcRecipeDetailActivity.Caller.APP_TOP);
        activity.startActivity(intent);
        activity.applyTransition(MODAL_UP);
    }

    public void openLcList() {
        Intent intent = LcRecipeListActivity.createIntent(activity);
        activity.startActivity(intent);
        activity.applyTransition(PUSH_LEFT);
    }

    public void showMedicalSupport() {
        Intent intent = new Intent(activity, MedicalSupportActivity.class);
        activity.startActivity(intent);
    }

    public void openMedicalNotebook() {
        // No argument is supplied for the second parameter, so the notebook opens from its default
        // entry.
        Intent intent = NotebookActivity.createIntent(activity, null);
        activity.startActivity(intent);
    }

    public void openNotification(boolean hasClose) {
        // hasClose is passed through unchanged; showEvent uses true.
        Intent intent = ContractorNewsActivity.newIntent(activity, hasClose);
        activity.startActivity(intent);
        activity.applyTransition(PUSH_LEFT);
    }

    public void showCustomer() {
        // The same authentication screen is used here with false, and with true for
        // showPeriodicCheck.
        Intent intent = OmePrePassAuthActivity.createIntent(activity, false);
        activity.startActivity(intent);
    }

    public void showPeriodicCheck() {
        Intent intent = OmePrePassAuthActivity.createIntent(activity, true);
        activity.startActivity(intent);
    }

    public void openTanitaRecipe() {
        if (activity.isNavigationLocked()) {
            return;
        }
        if (homeTopModel == null) {
            return;
        }
        // Same guards as openFincRecipeDetail, except that a missing content id is also logged
        // before returning.
        if (homeTopModel.getTanitaRecipeContentId() == null) {
            Logger.log(TAG, "Content id for TANITA is null");
            return;
        }
        String contentId = homeTopModel.getTanitaRecipeContentId();
        Intent intent = TanitaRecipeDetailActivity.newIntent(activity, contentId,
                TanitaRecipeDetailActivity.CallerType.APP_TOP);
        activity.startActivity(intent);
        activity.applyTransition(MODAL_UP);
    }

    public void openTanita() {
        Intent intent = TanitaRecipeListActivity.newIntent(activity);
        activity.startActivity(intent);
        activity.applyTransition(PUSH_LEFT);
    }

    public void openActivityReportMonthly() {
        Intent intent = new Intent(activity, ContractorActivityReportActivity.class);
        activity.startActivity(intent);
    }

    public void showMyCalorieCheck() {
        // These four methods send ScreenFeature constants to the activity instead of building
        // Intents. For example, showMyCalorieCheck dispatches CALORIE_CHECK, while
        // openCalorieCheck shows the dialog directly.
        activity.dispatchAction(CALORIE_CHECK);
    }

    public void showAdvice() {
        activity.dispatchAction(PRM_ADVICE);
    }

    public void showReport() {
        activity.dispatchAction(ACTIVITY_REPORT_MONTHLY);
    }

    public void showNote() {
        activity.dispatchAction(MEDICAL_NOTEBOOK);
    }

    public void openOrganization() {
        activity.goHomeByRegistration();
    }

    /**
     * 標準版のホーム画面を開く
     */
    public void showStandard() {
        activity.goStandardHomeDirect();
    }

    /**
     * プレミアムの抽選会画面を開く
     */
    public void showLottery() {
        // The premium lottery push category is passed so the activity opens the premium variant.
        activity.goLottery(PushCategory.PREMIUM_LOTTERY);
    }

    /**
     * 保険商品一覧ページを開く
     */
    public void showInsuranceProduct() {
        activity.openInsuranceList();
    }

    /**
     * ディズニーの提携サイトを開く
     */
    public void showDisney() {
        activity.openPartnerSite();
    }

    /**
     * 川柳ページを開く
     */
    public void showSenryu() {
        activity.loadSenryuOrCalendar();
    }

    /**
     * 月イチプレゼントのページを開く
     */
    public void showPresent() {
        activity.openTsukiichi();
    }
}
