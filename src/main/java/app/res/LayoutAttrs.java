package app.res;

import jp.co.neofirst.kenkoappli.R;

/**
 * アクションバーの属性 (appcompat).
 */
public final class LayoutAttrs {

    /** アクションバーの属性配列 */
    public static final int[] ATTRS = R.styleable.ActionBar;
    /** {@link #ATTRS} の height の位置 */
    public static final int LAYOUT_HEIGHT = R.styleable.ActionBar_height;

    /**
     * Constants only. LAYOUT_HEIGHT is an index into ATTRS, not a resource ID.
     */
    private LayoutAttrs() {
    }
}
