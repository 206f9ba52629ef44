/*
 * Drives the premium drawer's expandable menu: it gives the list a DrawerMenuAdapter and routes
 * each row click to PremiumNavigator. A group click goes to onGroupClick and a child click goes to
 * onChildClick; each one looks up the enum constant behind the position and calls the matching
 * screen method. The view also listens to the host PremiumHomeActivity's drawer callbacks. When
 * the drawer opens it refreshes the adapter's menu with calendar availability, and when the drawer
 * closes it collapses and scrolls back up. It must be created with a PremiumHomeActivity as its
 * context.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import app.callback.ResultCallback;
import app.common.home.BaseController;
import app.common.session.BaseActivity;
import app.common.security.ResourceUtils;
import app.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.RecipeTypeDialog;

/**
 * プレミアム用ナビゲーションドロワーのリスト。
 *
 * グループ(≒ページ)を選択すると画面遷移が発生します。<br>
 * 子(≒機能)を選択すると動作が実行されます。<br>
 *
 */
public final class PrmDrawerMenuView extends ExpandableListView implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener, ResultCallback {
    private static final String TAG = PrmDrawerMenuView.class.getSimpleName();
    private DrawerMenuAdapter adapter;
    /**
     * Kept so that resetAdapter can build a new adapter with the same context.
     */
    private Context context;

    public PrmDrawerMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setAdapter(adapter = new DrawerMenuAdapter(context));
        // Passing null removes the list's default group and child indicators.
        setGroupIndicator(null);
        setChildIndicator(null);
        setOnGroupClickListener(this);
        setOnChildClickListener(this);
        ((PremiumHomeActivity) context).addListener(this);
    }

    @Override
    public void onResult(UserProfileModel userInfo) {
    }

    @Override
    public void onDrawerOpened() {
        BaseActivity activity = (PremiumHomeActivity) ResourceUtils.findActivity(this);
        // When findActivity yields null, the menu keeps its previous state.
        if (activity == null) return;
        boolean isCalendarAvailable = activity.isCalendarAvailable();
        // Passes calendar availability to the adapter each time the drawer opens.
        adapter.updateMenu(isCalendarAvailable);
    }

    @Override
    public void onDrawerClosed() {
        // Only the group at position 0 is collapsed, so any other expanded group is still open the
        // next time the drawer opens.
        collapseGroup(0);
        // Posting runs the scroll after the current message, so it comes after the layout change
        // caused by the collapse.
        post(this::scrollToTop);
    }

    @Override
    public void onCheckupDateLoaded(String checkupDate) {
    }

    public void resetAdapter() {
        // The new adapter gets no updateMenu call here; the next onDrawerOpened supplies calendar
        // availability to it again.
        setAdapter(adapter = new DrawerMenuAdapter(context));
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Every DrawerChild constant has a case below. RECIPE_TANITA and RECIPE_FINC go through
        // openRecipe, while RECIPE_LC always opens the LC recipe list directly.
        DrawerChild child = adapter.getChild(groupPosition, childPosition);
        switch (child) {
            case LOOKBACK:
                PremiumNavigator.INSTANCE.showReport();
                break;
            case LOTTERY: //抽選会
                PremiumNavigator.INSTANCE.showLottery();
                break;
            case HEALTH_ADVISE:
                PremiumNavigator.INSTANCE.showAdvice();
                break;
            case RISK_CHECK:
                PremiumNavigator.INSTANCE.openRiskCheckHistory();
                break;
            case MEDICAL_SUPPORT:
                PremiumNavigator.INSTANCE.showMedicalSupport();
                break;
            case TELEPHONE_SERVICE:
                PremiumNavigator.INSTANCE.showMedicalSupport();
                break;
            case MEDICINE: //お薬手帳
                PremiumNavigator.INSTANCE.showNote();
                break;
            case MY_RHYTHM: //My・Rhythm
                PremiumNavigator.INSTANCE.openMyRhythm();
                break;
            case MY_COLUMN: //My・コラム
                PremiumNavigator.INSTANCE.showMyColumn();
                break;
            case MY_CALORIE_CHECK: //My・カロリーチェック
                PremiumNavigator.INSTANCE.showMyCalorieCheck();
                break;
            case RECIPE_TANITA:
                openRecipe(RecipeTypeDialog.RecipeType.TANITA);
                break;
            case RECIPE_FINC:
                openRecipe(RecipeTypeDialog.RecipeType.FINC);
                break;
            case RECIPE_LC:
                PremiumNavigator.INSTANCE.showRecipe(RecipeTypeDialog.RecipeType.LC_LIST);
                break;
            case CUSTOMER:
                PremiumNavigator.INSTANCE.showCustomer();
                break;
            case PERIODIC_CHECK:
                PremiumNavigator.INSTANCE.showPeriodicCheck();
                break;
            case PRESENT:
                PremiumNavigator.INSTANCE.showPresent();
                break;
            case INSURANCE_PRODUCT: //保険商品
                PremiumNavigator.INSTANCE.showInsuranceProduct();
                break;
            case DISNEY:
                PremiumNavigator.INSTANCE.showDisney();
                break;
            case SENRYU:
                PremiumNavigator.INSTANCE.showSenryu();
                break;
            case CAMPAIGN: //キャンペーン
                PremiumNavigator.INSTANCE.openNotification(true);
                break;
        }
        // Returning false reports the click as not consumed.
        return false;
    }

    /**
     * On first launch, the chosen recipe type opens through showRecipe; otherwise the provider
     * screen opens directly through openTanita or openFinc. Any type other than TANITA or FINC
     * matches no case and does nothing.
     */
    private static void openRecipe(RecipeTypeDialog.RecipeType recipeType) {
        if (BaseController.isFirstLaunch())
            switch (recipeType) {
                case TANITA:
                    PremiumNavigator.INSTANCE.showRecipe(RecipeTypeDialog.RecipeType.TANITA);
                    break;
                case FINC:
                    PremiumNavigator.INSTANCE.showRecipe(RecipeTypeDialog.RecipeType.FINC);
                    break;
            }
        else switch (recipeType) {
            case TANITA:
                PremiumNavigator.INSTANCE.openTanita();
                break;
            case FINC:
                PremiumNavigator.INSTANCE.openFinc();
                break;
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Only the groups that are not expandable have a case here; HEALTHY, INSURANCE and
        // AMUSEMENT fall through the switch.
        DrawerGroup group = adapter.getGroup(groupPosition);
        switch (group) {
            case FRIEND_INVITATION:
                PremiumNavigator.INSTANCE.showFriendInvitation();
                break;
            case CUSTOMER_INVITATION: //お客さま紹介
                PremiumNavigator.INSTANCE.showCustomerInvitation();
                break;
            case FAMILY_INVITATION: //ご家族様のご紹介
                PremiumNavigator.INSTANCE.showFamilyInvitation();
                break;
            case ORGANIZATION_SETTING: //団体設定
                PremiumNavigator.INSTANCE.showOrganizationSetting();
                break;
            case SETTING: //設定
                PremiumNavigator.INSTANCE.showSetting();
                break;
            case COUPON: //クーポン一覧
                PremiumNavigator.INSTANCE.showCoupons();
                break;
            case HELP: //ヘルプ
                PremiumNavigator.INSTANCE.showHelp();
                break;
            case ABOUT_THIS_APP:
                PremiumNavigator.INSTANCE.showAboutThisApp();
                break;
            case LOGOUT: //ログアウト
                PremiumNavigator.INSTANCE.showLogout();
                break;
            case QUIT: //退会
                PremiumNavigator.INSTANCE.showQuit();
                break;
        }
        // Returning false lets ExpandableListView carry on with its default handling, which
        // toggles the clicked group's expansion; for the expandable groups, this is what opens and
        // closes their children.
        return false;
    }

    /**
     * リストの先頭までスクロールします。
     */
    private void scrollToTop() {
        // The distance is one more than Integer.MIN_VALUE, a negative value larger than any list's
        // height, so the list scrolls up as far as it can, to its first item.
        scrollListBy(-2147483647);
    }
}
