/*
 * Keeps one shared reference to the current OrganizationTopActivity and turns navigation requests
 * into screen launches from it. Most methods build an Intent from the target screen's factory or
 * class and call startActivity on that activity. Some first record a ScreenNavigation value, some
 * apply a TransitionType afterwards, and some hand the work to an activity method. setActivity
 * must run before any navigation method, because each one dereferences the held activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization;

import android.content.Intent;

import app.common.home.BaseController;

import app.common.mode.LotteryType;

import app.common.model.AccountType;
import app.common.model.ContractTier;
import app.common.model.ScreenNavigation;
import app.common.model.ServicePlan;
import app.common.model.TransitionType;

import app.model.NewsDetailModel;

import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.BrainTrainerActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck.OrgCalorieCheckWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.CampaignListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.SsoPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.PassAuthPurpose;
import jp.co.lorlenix.kenkoappli.presentation.view.exercise.ExerciseRecordActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.healthyPointExchange.HealthyPointExchangeWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList.HealthyPointGrantListWebViewActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.healthypoint.HealthyPointHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.healthypoint.HealthyPointHistoryDLActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryCouponListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.OrgPointReportListActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.ConvenienceRecipeDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.ConvenienceRecipeSearchActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeFavoriteActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeSearchActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.HelpActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.MailAddressUpdateActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditStepCountSettingActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie.StretchMovieWebViewActivity;

public enum OrganizationNavigator {
    INSTANCE;

    /**
     * Shared state for every method: it is null until setActivity runs and again after a matching
     * clearActivity.
     */
    private OrganizationTopActivity activity;

    private static final String TAG =
            OrganizationNavigator.class.getSimpleName();

    /**
     * This is package-private, so only code in this package can attach an activity. A later call
     * replaces any earlier one.
     */
    void setActivity(OrganizationTopActivity activity) {
        this.activity = activity;
    }

    /**
     * The identity check clears only the instance still held. If activity B was set before
     * activity A clears itself, B stays attached.
     */
    void clearActivity(OrganizationTopActivity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    public void openSenryu() {
        activity.loadSenryuOrCalendar();
    }

    public void openTsukiichi() {
        activity.openTsukiichi();
    }

    public void showLogout() {
        activity.showLogoutDialog();
    }

    public void startOikenSearch() {
        activity.recordNavigation(ScreenNavigation.OIKEN_SEARCH);
        Intent intent = OikenRecipeSearchActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    /**
     * A STANDARD region goes straight to the standard home. Any other value returned by
     * BaseController.getRegion(), null included, goes through goHomeByMode.
     */
    public void openHome() {
        if (BaseController.getRegion() ==
                ContractTier.STANDARD) {
            activity.goStandardHomeDirect();
        } else {
            activity.goHomeByMode();
        }
    }

    public void openAdvice() {
        Intent intent = AdviceActivity.createIntent(activity, AccountType.ORGANIZATION);
        activity.startActivity(intent);
    }

    public void startOikenFavorite() {
        activity.recordNavigation(ScreenNavigation.OIKEN_SEARCH_FAVORITE);
        Intent intent = OikenRecipeFavoriteActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    /**
     * Selects index 0 of the held activity's tab layout, so that layout needs at least one tab
     * when this is called.
     */
    public void selectFirstTab() {
        activity.mTabLayout.getTabAt(0).select();
    }

    public void openMailAddressUpdate() {
        Intent intent = new Intent(activity, MailAddressUpdateActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Like the next three methods, this goes through SettingPassAuthActivity, and only the
     * PassAuthPurpose differs. The password, profile, height and weight, and withdrawal screens
     * are therefore all reached behind the same pass-auth step.
     */
    public void openUpdatePasswordAuth() {
        Intent intent = SettingPassAuthActivity.createPassAuthIntent(activity, PassAuthPurpose.UPDATE_PASSWORD);
        activity.startActivity(intent);
    }

    public void startProfile() {
        Intent intent = SettingPassAuthActivity.createPassAuthIntent(activity, PassAuthPurpose.STD_PROFILE);
        activity.startActivity(intent);
    }

    public void startHeightWeight() {
        Intent intent = SettingPassAuthActivity.createPassAuthIntent(activity, PassAuthPurpose.HEIGHT_AND_WEIGHT);
        activity.startActivity(intent);
    }

    public void openWithdrawalAuth() {
        Intent intent = SettingPassAuthActivity.createPassAuthIntent(activity, PassAuthPurpose.WITHDRAWAL);
        activity.startActivity(intent);
    }

    public void openSsoAuth() {
        // Taps are ignored until the activity reports its data as loaded, and nothing is queued
        // for later.
        if (!activity.isDataLoaded()) return;
        Intent intent = new Intent(activity, SsoPassAuthActivity.class);
        activity.startActivity(intent);
    }

    public void openHelp() {
        Intent intent = HelpActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public void openNewsList() {
        // openNews below does the same with the flag set to true. Both apply NEWS_CUSTOM_DOWN
        // after startActivity.
        Intent intent = NewsActivity.newIntent(activity, false);
        activity.startActivity(intent);
        activity.applyTransition(TransitionType.NEWS_CUSTOM_DOWN);
    }

    public void openNewsDetail(NewsDetailModel model) {
        Intent intent = NewsDetailActivity.newIntent(activity, model);
        activity.startActivity(intent);
    }

    public void openRiskCheckHistory() {
        Intent intent = RiskCheckHistoryActivity.createIntent(activity, AccountType.ORGANIZATION);
        activity.startActivity(intent);
    }

    public void openStepHistory() {
        Intent intent = new Intent(activity, StepHistoryActivity.class);
        activity.startActivity(intent);
    }

    public void openStepCountSetting() {
        Intent intent = new Intent(activity, UserEditStepCountSettingActivity.class);
        activity.startActivity(intent);
    }

    public void openExerciseRecord() {
        Intent intent = new Intent(activity, ExerciseRecordActivity.class);
        activity.startActivity(intent);
    }

    public void openBmiHistory() {
        Intent intent = new Intent(activity, BmiHistoryActivity.class);
        activity.startActivity(intent);
    }

    public void openCampaignList() {
        Intent intent = new Intent(activity, CampaignListActivity.class);
        activity.startActivity(intent);
    }

    public void openBrainTrainer() {
        Intent intent = new Intent(activity, BrainTrainerActivity.class);
        activity.startActivity(intent);
    }

    public void openNews() {
        Intent intent = NewsActivity.newIntent(activity, true);
        activity.startActivity(intent);
        activity.applyTransition(TransitionType.NEWS_CUSTOM_DOWN);
    }

    /**
     * The url must be non-null because contains is called on it after the launch.
     */
    public void openPointExchange(String url) {
        activity.recordNavigation(ScreenNavigation.POINT_SITE);
        Intent intent = HealthyPointExchangeWebViewActivity.createIntent(
                activity, url
        );
        activity.startActivity(intent);
        // PUSH_LEFT is applied only when the url has "windows.net" in it. Any other url opens with
        // no explicit transition.
        if (url.contains("windows.net")) {
            activity.applyTransition(TransitionType.PUSH_LEFT);
        }
    }

    public void openHealthyPointGrantList() {
        Intent intent = HealthyPointGrantListWebViewActivity.createIntent(
                activity
        );
        activity.startActivity(intent);
        // Unlike openPointExchange, this always applies PUSH_LEFT.
        activity.applyTransition(TransitionType.PUSH_LEFT);
    }

    public void openPointReportList() {
        Intent intent = OrgPointReportListActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public void openPointHistory() {
        // Both history screens, this one and the download screen below, record the same
        // POINT_HISTORY value.
        activity.recordNavigation(ScreenNavigation.POINT_HISTORY);
        Intent intent = HealthyPointHistoryActivity.getStartIntent(activity);
        activity.startActivity(intent);
    }

    public void openPointHistoryDownload() {
        activity.recordNavigation(ScreenNavigation.POINT_HISTORY);
        Intent intent = HealthyPointHistoryDLActivity.getStartIntent(activity);
        activity.startActivity(intent);
    }

    public void openCalorieCheck() {
        Intent intent = OrgCalorieCheckWebViewActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public void openConvenienceRecipe(String id) {
        activity.recordNavigation(ScreenNavigation.CONVENIENCE_TOP);
        Intent intent = ConvenienceRecipeDetailActivity.newIntent(activity, id);
        activity.startActivity(intent);
    }

    public void openQolismLink() {
        // A fixed link opened through the activity's own url handling, with no Intent built here.
        activity.openUrl("https://links.example/ONELINK_TEMPLATE_ID/LINK_ID");
    }

    public void openUrl(String url) {
        activity.openUrl(url);
    }

    public void openConvenienceSearch() {
        activity.recordNavigation(ScreenNavigation.CONVENIENCE_SEARCH);
        Intent intent = ConvenienceRecipeSearchActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    public void openStopSmoking(String url) {
        // Records the navigation, then lets the activity open the url. openStressCheck follows the
        // same pattern with its own ScreenNavigation value.
        activity.recordNavigation(ScreenNavigation.STOP_SMOKING);
        activity.openUrl(url);
    }

    public void startStretchMovie(String url, int no) {
        activity.recordNavigation(ScreenNavigation.STRETCH_MOVIE_TAP);
        // The url and no are passed through unchanged to the web view screen.
        Intent intent = StretchMovieWebViewActivity.createIntent(activity, url, no);
        activity.startActivity(intent);
    }

    public void openStressCheck(String url) {
        activity.recordNavigation(ScreenNavigation.STRESS_CHECK);
        activity.openUrl(url);
    }

    public void openLottery() {
        // Both lottery entry points pass ServicePlan.STANDARD, and this one also fixes the lottery
        // type to ORGANIZATION.
        Intent intent = LotteryActivity.newRegularIntent(
                activity, ServicePlan.STANDARD, LotteryType.ORGANIZATION);
        activity.startActivity(intent);
    }

    public void openLotteryCouponList() {
        Intent intent = LotteryCouponListActivity.createIntent(
                activity, ServicePlan.STANDARD);
        activity.startActivity(intent);
    }
}
