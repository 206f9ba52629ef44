/*
 * Lists the top-level rows of the premium drawer, each with a numeric code, a title, an optional
 * subtitle, an icon and a flag for whether it opens a list of children. The codes run from 0 to 12
 * in declaration order, so each one equals the constant's ordinal. PrmDrawerMenuView switches on
 * the group behind a clicked row to open a page, and it lets the list expand the rows it has no
 * case for.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import jp.co.neofirst.kenkoappli.R;

/**
 * プレミアム用ナビゲーションドロワーのグループ(≒ページ)。
 */
enum DrawerGroup {
    /**
     * Only HEALTHY, INSURANCE and AMUSEMENT are expandable. PrmDrawerMenuView has no case for
     * these three, so a click on one of them only toggles its children.
     */
    HEALTHY(0, R.string.premium_home_drawer_health, 0, R.drawable.prm_menu_healthy, true),
    INSURANCE(1, R.string.premium_home_drawer_insurance, 0, R.drawable.prm_menu_insurance, true),//保険
    AMUSEMENT(2, R.string.premium_home_drawer_amusement, 0, R.drawable.prm_menu_amusement, true),//エンタメ
    COUPON(3, R.string.premium_home_drawer_coupon, 0, R.drawable.prm_menu_coupon, false),//クーポン一覧
    HELP(4, R.string.premium_home_drawer_help, 0, R.drawable.prm_menu_help, false),//ヘルプ
    SETTING(5, R.string.premium_home_drawer_setting, 0, R.drawable.prm_menu_setting, false),//設定
    FRIEND_INVITATION(6, R.string.premium_home_drawer_friend_invitation, 0, R.drawable.prm_menu_invitation, false),//友達紹介
    CUSTOMER_INVITATION(7, R.string.premium_home_drawer_customer_invitation, 0, R.drawable.prm_menu_invitation, false),//お客さま紹介
    FAMILY_INVITATION(8, R.string.premium_home_drawer_family_invitation, 0, R.drawable.prm_menu_invitation, false),//家族様紹介
    /**
     * ORGANIZATION_SETTING is the only group with a subtitle; 0 everywhere else means none.
     */
    ORGANIZATION_SETTING(9, R.string.premium_home_drawer_organization_setting, R.string.premium_home_drawer_organization_setting_sub, R.drawable.prm_menu_organization, false),//団体設定
    ABOUT_THIS_APP(10, R.string.premium_home_drawer_about_this_app, 0, R.drawable.prm_menu_about_this_app, false),
    LOGOUT(11, R.string.premium_home_drawer_logout, 0, R.drawable.prm_menu_logout, false),//ログアウト
    QUIT(12, R.string.premium_home_drawer_quit, 0, R.drawable.prm_menu_quit, false);//退会
    private final int titleRes;
    private final int subtitleRes;
    private final int iconRes;
    /**
     * code and expandable are not final, but in this code they are assigned only in the
     * constructor.
     */
    private int code;
    private boolean expandable;

    DrawerGroup(int code, int titleRes, int subtitleRes, int iconRes, boolean expandable) {
        this.code = code;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
        this.expandable = expandable;
    }

    public int getCode() {
        return code;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getSubtitleRes() {
        return subtitleRes;
    }

    public boolean isExpandable() {
        return expandable;
    }
}
