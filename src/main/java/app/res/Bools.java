package app.res;

import jp.co.neofirst.kenkoappli.R;

/**
 * bool リソース ID (appcompat).
 */
public final class Bools {

    /** アクションバーにタブを埋め込めるか */
    public static final int SPLIT_ACTION_BAR_ALLOWED = R.bool.abc_action_bar_embed_tabs;

    /**
     * Constants only, so the class is never instantiated.
     */
    private Bools() {
    }
}
