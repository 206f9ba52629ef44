/*
 * Maps the dialog title, message, OK and cancel view IDs from the app's R class into constants
 * that library code can use.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

import jp.co.neofirst.kenkoappli.R;

public final class ViewIds
{
	// ダイアログ
	/** タイトルID */
	public static final int dialogTitleId = R.id.dialog_title;
	/** メッセージID */
	public static final int dialogMessageId = R.id.dialog_message;
	/** OKボタンID */
	public static final int okButtonId = R.id.button_ok;
	/** キャンセルボタンID */
	public static final int cancelButtonId = R.id.button_cancel;
}
