/*
 * Names the OCR screens' layouts in one place; the fields are blank finals set from R.layout in
 * the static block on first use of the class.
 */
package app.util2;

import jp.co.neofirst.kenkoappli.R;

// OCR ライブラリのレイアウトリソース ID をまとめる
public final class LayoutRes {
    public static final int activityLayout;
    public static final int itemRow;
    public static final int numberPickerDialog;
    public static final int decimalPickerDialog;
    public static final int progressLayout;

    static {
        activityLayout = R.layout.ocr_lib_activity_ocr;
        itemRow = R.layout.ocr_lib_item_row;
        numberPickerDialog = R.layout.ocr_lib_number_picker_dialog;
        decimalPickerDialog = R.layout.ocr_lib_decimal_picker_dialog;
        progressLayout = R.layout.ocr_lib_progress;
    }
}
