/*
 * Each field is a blank final that the static block sets from R exactly once, when the class is
 * first used.
 */
package app.util2;

import jp.co.neofirst.kenkoappli.R;

// OCR ライブラリの Drawable リソース ID をまとめる
public final class Drawables {
    public static final int rowChecked;
    public static final int rowUnchecked;
    public static final int itemIcon;

    static {
        rowChecked = R.drawable.ocr_row_checked;
        rowUnchecked = R.drawable.ocr_row_unchecked;
        itemIcon = R.drawable.ocr_item_icon;
    }
}
