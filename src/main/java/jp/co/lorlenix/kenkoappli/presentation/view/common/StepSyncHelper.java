/*
 * Keeps three static lookup sets of activities and a one-shot force flag carried on an Intent. The
 * static block fills allowed classes, excluded classes and pass-through class names once. The
 * check methods then test an activity's exact runtime class against those sets. markForceStepSync
 * puts the flag on an Intent, and consumeForceStepSync reads it and removes it. The class cannot
 * be instantiated.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.content.Intent;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.MealAdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.MealPhotoAnalysisResultActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.CampaignDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.CampaignListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.InvitationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.RebornMagicViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeCouponTutorialActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.MenuActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponUseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryCouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryRealtimeResultActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryRegularResultActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryResultWinDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.ActivityReportActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.NotebookActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.FincRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.FincRecipeListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.LcRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.LcRecipeListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.TanitaRecipeListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ContractorHelpActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ContractorSettingMenuActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.CouponTutorialActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.HelpActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.MailAddressUpdateActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.OssLicenceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.PassUpdateActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ProfileEditActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.QAndAActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingMenuActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.TutorialActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditCourseTypeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditEnrolleeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditFamilyActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.WithdrawalQuestionActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.support.MedicalSupportActivity;

public final class StepSyncHelper {
    /**
     * Prefixing the key with the fully qualified class name keeps this extra apart from other
     * extras on the same Intent. markForceStepSync and consumeForceStepSync must both use this
     * key.
     */
    private static final String forceStepSyncKey = StepSyncHelper.class.getName() + ".INTENT_FORCE_STEP_SYNC";
    /**
     * A HashSet of Class objects, so lookups match only the exact class: a subclass of a listed
     * activity is not allowed unless it is added itself. It is filled in the static block and only
     * read after that.
     */
    private static final Collection<Class<? extends Activity>> allowedActivities = new HashSet<>();
    /**
     * Every class added here is also in allowedActivities. A check that needs both isAllowedClass
     * and isNotExcludedClass therefore passes the allowed set minus these classes.
     */
    private static final Collection<Class<? extends Activity>> excludedActivities = new HashSet<>();
    /**
     * Holds name strings rather than Class objects. It is final but assigned in the static block
     * rather than at its declaration.
     */
    private static final Set<String> passThroughClassNames;

    private StepSyncHelper() {
        // Throwing here stops even reflective instantiation from producing an instance.
        throw new IllegalAccessError("Utility class");
    }

    /**
     * Returns the flag and removes it in one step, so a second call on the same Intent returns
     * false. Example: after markForceStepSync, the first call returns true and strips the extra,
     * and the next call returns false. An Intent without the key returns false and is left
     * unchanged.
     */
    public static boolean consumeForceStepSync(Intent intent) {
        boolean force = false;
        if (intent.hasExtra(forceStepSyncKey)) {
            // The false default only matters when the key is present with a non-boolean value.
            force = intent.getBooleanExtra(forceStepSyncKey, false);
            intent.removeExtra(forceStepSyncKey);
        }
        return force;
    }

    public static boolean isAllowedActivity(Activity activity) {
        return isAllowedClass(activity.getClass());
    }

    /**
     * True for any activity that is not in the excluded set, including activities that are not in
     * the allowed set either.
     */
    static boolean isNotExcludedActivity(Activity activity) {
        return isNotExcludedClass(activity.getClass());
    }

    /**
     * Always stores true. Since consumeForceStepSync removes the extra, each mark is good for one
     * read.
     */
    static void markForceStepSync(Intent intent) {
        intent.putExtra(forceStepSyncKey, true);
    }

    public static boolean isPassThroughActivity(Activity activity) {
        // getName gives the fully qualified name, which is what the set holds, so only these exact
        // classes match and their subclasses do not.
        return passThroughClassNames.contains(activity.getClass().getName());
    }

    static boolean isAllowedClass(Class<? extends Activity> activityClass) {
        return allowedActivities.contains(activityClass);
    }

    static boolean isNotExcludedClass(Class<? extends Activity> activityClass) {
        return !excludedActivities.contains(activityClass);
    }

    static {
        // The static block runs after the field initialisers above, so both sets already exist
        // here. OrganizationTopActivity is added a second time further down, and the set ignores
        // the repeat.
        allowedActivities.add(SplashActivity.class);
        allowedActivities.add(HomeActivity.class);
        allowedActivities.add(OrganizationTopActivity.class);
        allowedActivities.add(MenuActivity.class);
        allowedActivities.add(HomeCouponTutorialActivity.class);
        allowedActivities.add(NewsActivity.class);
        allowedActivities.add(ActivityReportActivity.class);
        allowedActivities.add(NewsDetailActivity.class);
        allowedActivities.add(BmiHistoryActivity.class);
        allowedActivities.add(LotteryCouponListActivity.class);
        allowedActivities.add(LotteryActivity.class);
        allowedActivities.add(LotteryRegularResultActivity.class);
        allowedActivities.add(LotteryRealtimeResultActivity.class);
        allowedActivities.add(LotteryResultWinDetailActivity.class);
        allowedActivities.add(CouponUseActivity.class);
        allowedActivities.add(SettingMenuActivity.class);
        allowedActivities.add(SettingPassAuthActivity.class);
        allowedActivities.add(ProfileEditActivity.class);
        allowedActivities.add(PassUpdateActivity.class);
        allowedActivities.add(QAndAActivity.class);
        allowedActivities.add(OssLicenceActivity.class);
        allowedActivities.add(WithdrawalQuestionActivity.class);
        allowedActivities.add(CouponTutorialActivity.class);
        allowedActivities.add(HelpActivity.class);
        allowedActivities.add(ContractorHelpActivity.class);
        allowedActivities.add(TutorialActivity.class);
        allowedActivities.add(CampaignListActivity.class);
        allowedActivities.add(InvitationActivity.class);
        allowedActivities.add(CampaignDetailActivity.class);
        allowedActivities.add(CouponListActivity.class);
        allowedActivities.add(CouponDetailActivity.class);
        allowedActivities.add(ContractorSettingMenuActivity.class);
        allowedActivities.add(MailAddressUpdateActivity.class);
        allowedActivities.add(UserEditEnrolleeActivity.class);
        allowedActivities.add(UserEditCourseTypeActivity.class);
        allowedActivities.add(UserEditFamilyActivity.class);
        allowedActivities.add(ContentsWebViewActivity.class);
        allowedActivities.add(TanitaRecipeDetailActivity.class);
        allowedActivities.add(TanitaRecipeListActivity.class);
        allowedActivities.add(FincRecipeDetailActivity.class);
        allowedActivities.add(FincRecipeListActivity.class);
        allowedActivities.add(LcRecipeDetailActivity.class);
        allowedActivities.add(LcRecipeListActivity.class);
        allowedActivities.add(MealPhotoAnalysisResultActivity.class);
        allowedActivities.add(MealAdviceActivity.class);
        allowedActivities.add(PremiumPassAuthActivity.class);
        allowedActivities.add(AdviceActivity.class);
        allowedActivities.add(RiskCheckActivity.class);
        allowedActivities.add(MedicalSupportActivity.class);
        allowedActivities.add(NotebookActivity.class);
        allowedActivities.add(ColumnListActivity.class);
        allowedActivities.add(ColumnDetailActivity.class);
        allowedActivities.add(RebornMagicViewActivity.class);
        allowedActivities.add(OrganizationTopActivity.class);
        allowedActivities.add(PremiumHomeActivity.class);
        // The excluded entries are the coupon screens, the lottery screens and the splash screen,
        // and each of them is also in the allowed set above.
        excludedActivities.add(CouponDetailActivity.class);
        excludedActivities.add(CouponListActivity.class);
        excludedActivities.add(CouponUseActivity.class);
        excludedActivities.add(LotteryActivity.class);
        excludedActivities.add(LotteryRealtimeResultActivity.class);
        excludedActivities.add(LotteryRegularResultActivity.class);
        excludedActivities.add(LotteryResultWinDetailActivity.class);
        excludedActivities.add(SplashActivity.class);
        // Every pass-through name is also in the allowed set and none is excluded, so these
        // activities pass both class checks as well.
        passThroughClassNames = new HashSet<String>();
        passThroughClassNames.add(ContentsWebViewActivity.class.getName());
        passThroughClassNames.add(PremiumPassAuthActivity.class.getName());
        passThroughClassNames.add(AdviceActivity.class.getName());
        passThroughClassNames.add(RiskCheckActivity.class.getName());
        passThroughClassNames.add(PremiumHomeActivity.class.getName());
    }
}
