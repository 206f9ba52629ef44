/*
 * Lists the walk-through screen pages in two groups of four, STD and PRM. Each constant bundles
 * the drawable, title string and message string resource IDs for one page. The getters return
 * these IDs, and declaration order gives the order of values() and ordinal().
 */
package page;

import jp.co.neofirst.kenkoappli.R;

/**
 * WalkThrough画面の各ページ (画像・タイトル・メッセージ)
 */
public enum WalkThroughPage {
    /**
     * The STD pages come first, so values() lists them before the PRM pages; reordering constants
     * changes ordinal() and iteration order.
     */
    STD_PAGE_1(R.drawable.walk_through_std_page_1, R.string.walk_through_std_page_1_title, R.string.walk_through_std_page_1_message),
    STD_PAGE_2(R.drawable.walk_through_std_page_2, R.string.walk_through_std_page_2_title, R.string.walk_through_std_page_2_message),
    STD_PAGE_3(R.drawable.walk_through_std_page_3, R.string.walk_through_std_page_3_title, R.string.walk_through_std_page_3_message),
    STD_PAGE_4(R.drawable.walk_through_std_page_4, R.string.walk_through_std_page_4_title, R.string.walk_through_std_page_4_message),
    PRM_PAGE_1(R.drawable.walk_through_prm_page_1, R.string.walk_through_prm_page_1_title, R.string.walk_through_prm_page_1_message),
    PRM_PAGE_2(R.drawable.walk_through_prm_page_2, R.string.walk_through_prm_page_2_title, R.string.walk_through_prm_page_2_message),
    PRM_PAGE_3(R.drawable.walk_through_prm_page_3, R.string.walk_through_prm_page_3_title, R.string.walk_through_prm_page_3_message),
    PRM_PAGE_4(R.drawable.walk_through_prm_page_4, R.string.walk_through_prm_page_4_title, R.string.walk_through_prm_page_4_message);

    /**
     * These are Android resource IDs, not values, so they must be resolved through resources
     * before display.
     */
    private final int imageResId;
    private final int titleResId;
    private final int messageResId;

    WalkThroughPage(int imageResId, int titleResId, int messageResId) {
        this.imageResId = imageResId;
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    public int getImageResId() {
        return imageResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getMessageResId() {
        return messageResId;
    }
}
