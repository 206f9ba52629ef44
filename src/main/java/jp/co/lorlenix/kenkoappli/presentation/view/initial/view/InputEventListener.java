package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import jp.co.lorlenix.kenkoappli.presentation.dialog.NumberPickerDialog;

/**
 * 数値入力ダイアログの操作を受け取る入力項目
 */
public interface InputEventListener extends NumberPickerDialog.NumberPickerListener {
}
