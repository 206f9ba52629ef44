/*
 * Gathers appcompat dimen resource IDs under this app's own names; each field only aliases one
 * R.dimen value.
 */
package app.res;

import jp.co.neofirst.kenkoappli.R;

/**
 * dimen リソース ID (appcompat).
 */
public final class Dimens {

    /** 積み重ねたアクションバーの最大の高さ */
    public static final int ACTION_BAR_HEIGHT = R.dimen.abc_action_bar_stacked_max_height;
    /** 積み重ねたタブの最大の幅 */
    public static final int SPLIT_ACTION_BAR_HEIGHT = R.dimen.abc_action_bar_stacked_tab_max_width;

    private Dimens() {
    }
}
