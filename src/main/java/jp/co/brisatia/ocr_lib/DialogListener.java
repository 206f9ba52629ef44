/*
 * Callbacks through which the picker dialogs report picked or cleared values, keyed by field id.
 */
package jp.co.brisatia.ocr_lib;

interface DialogListener {
    void onDatePicked(int id, String date);
    void onChoicePicked(int id, String result);
    void onResultCleared();
    void onDismissed();
    void onIntegerPicked(int id, String result);
    void onDecimalPicked(int id, String result);
}
