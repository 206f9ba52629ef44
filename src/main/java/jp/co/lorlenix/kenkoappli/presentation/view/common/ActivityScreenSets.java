/*
 * Sorts home-style activities by their exact runtime class into five fixed sets and maps an
 * activity's mode to a ServicePlan. The sets are filled once in the static initializers and never
 * changed afterwards. Each screen query takes an activity, reads getClass() and hands it to the
 * matching class check, which is a plain set lookup. Because lookups compare the exact class, a
 * subclass of a listed activity belongs to no set unless it is added itself.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import java.util.Collection;
import java.util.HashSet;

import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeCouponTutorialActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.MenuActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.ActivityReportActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.TutorialActivity;

import app.common.home.BaseController;
import app.common.model.ContractTier;
import app.common.model.ServicePlan;

public final class ActivityScreenSets {

    /**
     * Top-level home screens; a class may appear in several of these sets at once.
     */
    private static final Collection<Class<? extends BaseHomeActivity>> rootActivities = new HashSet<>();
    private static final Collection<Class<? extends BaseHomeActivity>> menuEnabledActivities = new HashSet<>();
    /**
     * Screens that show banners; HomeActivity, PremiumHomeActivity and OrganizationTopActivity are
     * in both this set and the menu set.
     */
    private static final Collection<Class<? extends BaseHomeActivity>> bannerActivities = new HashSet<>();
    /**
     * PremiumHomeActivity is left out, so the premium home is a banner screen but not a coupon
     * screen.
     */
    private static final Collection<Class<? extends BaseHomeActivity>> couponActivities = new HashSet<>();
    private static final Collection<Class<? extends BaseHomeActivity>> premiumOnlyActivities = new HashSet<>();

    static {
        rootActivities.add(PremiumHomeActivity.class);
        rootActivities.add(HomeActivity.class);
        rootActivities.add(OrganizationTopActivity.class);
    }

    static {
        menuEnabledActivities.add(HomeActivity.class);
        menuEnabledActivities.add(MenuActivity.class);
        menuEnabledActivities.add(HomeCouponTutorialActivity.class);
        menuEnabledActivities.add(PremiumHomeActivity.class);
        menuEnabledActivities.add(NewsActivity.class);
        menuEnabledActivities.add(ActivityReportActivity.class);
        menuEnabledActivities.add(NewsDetailActivity.class);
        menuEnabledActivities.add(BmiHistoryActivity.class);
        menuEnabledActivities.add(TutorialActivity.class);
        menuEnabledActivities.add(OrganizationTopActivity.class);
    }

    static {
        bannerActivities.add(HomeActivity.class);
        bannerActivities.add(PremiumHomeActivity.class);
        bannerActivities.add(OrganizationTopActivity.class);
    }

    static {
        couponActivities.add(HomeActivity.class);
        couponActivities.add(OrganizationTopActivity.class);
    }

    static {
        premiumOnlyActivities.add(PremiumHomeActivity.class);
    }

    /**
     * Premium mode is checked first and wins outright. Organization mode yields PREMIUM only when
     * the controller's region is set and is not STANDARD. Example: an organization-mode activity
     * with a null region, or with region STANDARD, falls through to STANDARD, as does an activity
     * in neither mode.
     */
    public static ServicePlan resolveServiceType(BaseHomeActivity activity) {
        if (activity.isPremiumMode()) {
            return ServicePlan.PREMIUM;
        }

        if (activity.isOrganizationMode()) {
            final ContractTier region = BaseController.getRegion();
            // A null region is treated like STANDARD rather than failing.
            if (region != null && region != ContractTier.STANDARD) {
                return ServicePlan.PREMIUM;
            }
        }
        return ServicePlan.STANDARD;
    }

    static boolean isCouponScreen(BaseHomeActivity activity) {
        return isCouponActivityClass(activity.getClass());
    }

    static boolean isBannerScreen(BaseHomeActivity activity) {
        return isBannerActivityClass(activity.getClass());
    }

    static boolean isPremiumOnlyScreen(BaseHomeActivity activity) {
        return isPremiumOnlyActivityClass(activity.getClass());
    }

    static boolean isRootScreen(BaseHomeActivity activity) {
        return isRootActivityClass(activity.getClass());
    }

    static boolean isMenuEnabledScreen(BaseHomeActivity activity) {
        return isMenuEnabledActivityClass(activity.getClass());
    }

    static boolean isCouponActivityClass(Class<? extends BaseHomeActivity> activityClass) {
        return couponActivities.contains(activityClass);
    }

    static boolean isBannerActivityClass(Class<? extends BaseHomeActivity> activityClass) {
        return bannerActivities.contains(activityClass);
    }

    static boolean isPremiumOnlyActivityClass(Class<? extends BaseHomeActivity> activityClass) {
        return premiumOnlyActivities.contains(activityClass);
    }

    static boolean isRootActivityClass(Class<? extends BaseHomeActivity> activityClass) {
        return rootActivities.contains(activityClass);
    }

    /**
     * True if the class is in either set. Example: MenuActivity passes through the menu set alone,
     * and OrganizationTopActivity passes through both.
     */
    public static boolean isMenuOrBannerScreen(BaseHomeActivity activity) {
        return isMenuEnabledScreen(activity) || isBannerScreen(activity);
    }

    static boolean isMenuEnabledActivityClass(Class<? extends BaseHomeActivity> activityClass) {
        return menuEnabledActivities.contains(activityClass);
    }
}
