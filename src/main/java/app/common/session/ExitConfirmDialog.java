/*
 * Exit confirmation popup. OK finishes the activity that was current when the dialog was built.
 * Cancel has no handler, so it only closes the dialog.
 */
package app.common.session;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import app.common.sync.BaseDialogFragment;

import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * アプリ終了を確認するポップアップを表示する<br/>
 * OKボタンを押すと終了、キャンセルボタンで元に戻る
 */
public final class ExitConfirmDialog extends BaseDialogFragment {

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		final Activity activity = getActivity();
		final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
		builder.content(R.string.app_top_exit_confirm);
		builder.positiveText(android.R.string.ok);
		builder.negativeText(android.R.string.cancel);
		builder.onPositive((dialog, which) -> finishActivity(activity, dialog, which));
		return builder.build();
	}

	/**
	 * Only the activity is used; the dialog and the button arguments exist to fit the onPositive
	 * callback shape.
	 */
	private static void finishActivity(final Activity activity, final MaterialDialog dialog, final DialogAction which) {
		activity.finish();
	}
}
