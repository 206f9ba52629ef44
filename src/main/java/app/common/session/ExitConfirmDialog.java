package app.common.session;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import app.common.sync.BaseDialogFragment;

import jp.co.neofirst.kenkoappli.R;

import k1.b_2;
import k1.f_2;

/**
 * アプリ終了を確認するポップアップを表示する<br/>
 * OKボタンを押すと終了、キャンセルボタンで元に戻る
 */
public final class ExitConfirmDialog extends BaseDialogFragment {

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		final Activity activity = getActivity();
		final f_2.d_2 builder = new f_2.d_2(activity);
		builder.e(R.string.app_top_exit_confirm);
		builder.r(android.R.string.ok);
		builder.n(android.R.string.cancel);
		// Only the positive button finishes the activity; cancel just dismisses the dialog.
		builder.q((dialog, which) -> finishActivity(activity, dialog, which));
		return builder.b();
	}

	private static void finishActivity(final Activity activity, final f_2 dialog, final b_2 which) {
		// The dialog and button arguments are unused; the activity captured when the dialog was
		// built is the one finished.
		activity.finish();
	}
}
