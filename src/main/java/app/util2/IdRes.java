/*
 * Maps each view the OCR screens look up to a field, so view IDs are referenced from one place.
 * All fields are blank finals filled from R.id in the static block when the class is first
 * initialized; because they are assigned there rather than at declaration, they are not
 * compile-time constants and cannot be used as switch case labels.
 */
package app.util2;

import jp.co.neofirst.kenkoappli.R;

// OCR ライブラリの View ID をまとめる
public final class IdRes {
    public static final int rootLayout;
    public static final int titleText;
    public static final int backButton;
    public static final int nextButton;
    public static final int cameraContainer;
    public static final int listView;
    public static final int rowContainer;
    public static final int rowIcon;
    public static final int rowLabel;
    public static final int numberPicker;
    public static final int integerPartPicker;
    public static final int decimalPartPicker;
    /**
     * Nothing in this class enforces the ranges in these names; the fields only hold view IDs.
     */
    public static final int integer18To74;
    public static final int integer60To300;
    public static final int integer30To150;
    public static final int integer10To2000;
    public static final int integer10To500;
    public static final int integer20To1000;
    public static final int integer0To1000First;
    public static final int integer0To1000Second;
    public static final int integer0To1000Third;
    public static final int integer20To600;
    public static final int decimal10To100;
    public static final int decimal100To250;
    public static final int decimal20To250;
    public static final int decimal3To20;
    /**
     * Form-field IDs for date, gender and sign, kept apart from the pickers above.
     */
    public static final int dateField;
    public static final int genderField;
    public static final int signField;

    static {
        // Each declared field must be assigned exactly once here; a field added above without a
        // line here fails to compile, and the order of these lines has no effect.
        rootLayout = R.id.ocr_root_layout;
        titleText = R.id.ocr_title_text;
        backButton = R.id.ocr_back_button;
        nextButton = R.id.ocr_next_button;
        cameraContainer = R.id.ocr_camera_container;
        listView = R.id.ocr_list_view;
        rowContainer = R.id.ocr_row_container;
        rowIcon = R.id.ocr_row_icon;
        rowLabel = R.id.ocr_row_label;
        numberPicker = R.id.ocr_number_picker;
        integerPartPicker = R.id.ocr_integer_part_picker;
        decimalPartPicker = R.id.ocr_decimal_part_picker;
        integer18To74 = R.id.ocr_integer_18_to_74;
        integer60To300 = R.id.ocr_integer_60_to_300;
        integer30To150 = R.id.ocr_integer_30_to_150;
        integer10To2000 = R.id.ocr_integer_10_to_2000;
        integer10To500 = R.id.ocr_integer_10_to_500;
        integer20To1000 = R.id.ocr_integer_20_to_1000;
        integer0To1000First = R.id.ocr_integer_0_to_1000_first;
        integer0To1000Second = R.id.ocr_integer_0_to_1000_second;
        integer0To1000Third = R.id.ocr_integer_0_to_1000_third;
        integer20To600 = R.id.ocr_integer_20_to_600;
        decimal10To100 = R.id.ocr_decimal_10_to_100;
        decimal100To250 = R.id.ocr_decimal_100_to_250;
        decimal20To250 = R.id.ocr_decimal_20_to_250;
        decimal3To20 = R.id.ocr_decimal_3_to_20;
        dateField = R.id.ocr_date_field;
        genderField = R.id.ocr_gender_field;
        signField = R.id.ocr_sign_field;
    }
}
