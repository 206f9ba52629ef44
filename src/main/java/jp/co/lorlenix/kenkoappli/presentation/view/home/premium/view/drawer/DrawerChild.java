/*
 * Lists the feature entries that the premium drawer shows under its groups, each holding a title,
 * subtitle and icon resource id, where 0 stands for no resource. PrmDrawerMenuView takes the
 * constant the adapter returns for a clicked child and switches on it to choose which screen to
 * open.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import jp.co.neofirst.kenkoappli.R;

/**
 * プレミアム用ナビゲーションドロワーの子(≒機能)。
 */
enum DrawerChild {
    /**
     * Constructor arguments run title, subtitle, icon, which differs from the field order below.
     * Most entries set only a title, and CUSTOMER is the only one with a subtitle.
     */
    LOOKBACK(R.string.premium_home_drawer_child_lookback, 0, 0),
    LOTTERY(R.string.premium_home_drawer_child_lottery, 0, 0),//抽選会
    HEALTH_ADVISE(R.string.premium_home_drawer_child_health_advice, 0, 0),
    RISK_CHECK(R.string.premium_home_drawer_child_risk_check, 0, 0),
    MEDICAL_SUPPORT(R.string.premium_home_drawer_child_medical_support, 0, 0),
    TELEPHONE_SERVICE(R.string.premium_home_drawer_child_telephone_service, 0, 0),
    /**
     * MEDICINE and RECIPE_LC have a title of 0 and carry only a logo drawable, so a reader of
     * getTitleRes must handle 0.
     */
    MEDICINE(0, 0, R.drawable.top_menu_logo_notebook),//お薬手帳
    MY_RHYTHM(R.string.premium_home_drawer_child_my_rhythm, 0, 0),//My・Rhythm
    MY_COLUMN(R.string.premium_home_drawer_child_my_column, 0, 0),
    MY_CALORIE_CHECK(R.string.premium_home_drawer_child_my_calorie_check, 0, 0),//My・カロリーチェック
    RECIPE_TANITA(R.string.premium_home_drawer_child_my_recipe_tanita, 0, R.drawable.top_menu_logo_tanita),
    RECIPE_FINC(R.string.premium_home_drawer_child_my_recipe_finc, 0, R.drawable.top_menu_logo_finc),
    RECIPE_LC(0, 0, R.drawable.lc_recipe_drawer_logo),
    CUSTOMER(R.string.premium_home_drawer_child_customer, R.string.premium_home_drawer_child_customer_sub, 0),
    PERIODIC_CHECK(R.string.premium_home_drawer_child_periodic_check, 0, 0),
    PRESENT(R.string.premium_home_drawer_child_present, 0, 0),
    INSURANCE_PRODUCT(R.string.premium_home_drawer_child_insurance_product, 0, 0),//保険商品
    DISNEY(R.string.premium_home_drawer_child_insurance_disney, 0, 0),
    SENRYU(R.string.premium_home_drawer_child_insurance_senryu, 0, 0),
    CAMPAIGN(R.string.premium_home_drawer_child_insurance_campaign, 0, 0);//キャンペーン

    private final int iconRes;
    private final int titleRes;
    private final int subtitleRes;

    /**
     * The ids are stored as given; callers must treat 0 as absent and not use it as a resource id.
     */
    DrawerChild(int titleRes, int subtitleRes, int iconRes) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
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
}
