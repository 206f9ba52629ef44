/*
 * Collects string resource IDs for the OCR screens under short field names. Only integer IDs are
 * stored here; the text itself is resolved from resources at run time, so this class never holds a
 * string.
 */
package app.util2;

import jp.co.neofirst.kenkoappli.R;

// OCR ライブラリの文字列リソース ID をまとめる
public final class StringRes {
    public static final int ok;
    public static final int cancel;
    public static final int clear;
    public static final int pageTitle;
    public static final int apiPath;
    public static final int headerSessionId;
    public static final int headerDeviceId;
    public static final int headerClientId;
    public static final int headerAuthorization;
    public static final int authorizationPrefix;
    public static final int headerContentType;
    public static final int contentTypeValue;
    public static final int dialogTitle;
    public static final int dialogMessage;
    public static final int finishDialogTitle;
    public static final int finishDialogMessage;
    public static final int positiveButtonText;

    static {
        // Every field must be assigned exactly once in this block, so a new field above needs a
        // matching line here or the class does not compile.
        ok = R.string.ocr_ok;
        cancel = R.string.ocr_cancel;
        clear = R.string.ocr_clear;
        pageTitle = R.string.ocr_page_title;
        apiPath = R.string.ocr_api_path;
        headerSessionId = R.string.ocr_header_session_id;
        headerDeviceId = R.string.ocr_header_device_id;
        headerClientId = R.string.ocr_header_client_id;
        headerAuthorization = R.string.ocr_header_authorization;
        authorizationPrefix = R.string.ocr_authorization_prefix;
        headerContentType = R.string.ocr_header_content_type;
        contentTypeValue = R.string.ocr_content_type_value;
        dialogTitle = R.string.ocr_dialog_title;
        dialogMessage = R.string.ocr_dialog_message;
        finishDialogTitle = R.string.ocr_finish_dialog_title;
        finishDialogMessage = R.string.ocr_finish_dialog_message;
        positiveButtonText = R.string.ocr_positive_button_text;
    }
}
