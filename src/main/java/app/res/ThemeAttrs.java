/*
 * Aliases one appcompat theme attribute ID so callers can resolve it without referencing R.
 */
package app.res;

import jp.co.neofirst.kenkoappli.R;

/**
 * テーマ属性 ID (appcompat).
 */
public final class ThemeAttrs {

    /** アクションバーのスタイル */
    public static final int ACTION_BAR_STYLE_ATTR = R.attr.actionBarStyle;

    private ThemeAttrs() {
    }
}
