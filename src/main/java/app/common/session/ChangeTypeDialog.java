/*
 * Error popup whose title and message come from an AccountStatusMessage and whose single button
 * reads as logout. The message travels in the arguments under the key "ChageType" and is saved
 * again under that key on rotation. When the dialog is dismissed outside a configuration change,
 * the hosting activity's onServerError receives the message.
 */
package app.common.session;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.model.AccountStatusMessage;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.QueuedDialogFragment;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 切替エラーポップアップ(メッセージ表示あり)を表示するクラス
 *
 */
public final class ChangeTypeDialog extends QueuedDialogFragment {

	/**
	 * The message must be Serializable to fit in the bundle, and onCreateDialog reads it back
	 * under the same key.
	 */
	public static QueuedDialogFragment newInstance(final AccountStatusMessage errorCode) {
		final Bundle argument = new Bundle();
		argument.putSerializable("ChageType", errorCode);
		final ChangeTypeDialog switcher = new ChangeTypeDialog();
		switcher.setArguments(argument);
		return switcher;
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("ChageType", changeType);
	}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		Bundle state = savedInstanceState;
		// Saved state wins over the arguments, so a recreated dialog uses the value written in
		// onSaveInstanceState.
		if (state == null) {
			state = getArguments();
		}
		if (state != null) {
			changeType = (AccountStatusMessage) state.getSerializable("ChageType");
		}
		final FragmentActivity activity = getActivity();
		final String title = changeType.getTitle(activity);
		final int message = changeType.getMessageResId();
		final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
		builder.title(title);
		builder.content(message);
		builder.positiveText(R.string.account_button_logout);
		return builder.build();
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		super.onDismiss(dialog);
		final FragmentActivity activity = getActivity();
		// During a configuration change the dialog is recreated, so the error is not reported
		// twice.
		if (activity != null && activity.isChangingConfigurations()) {
			return;
		}
		((BaseHomeActivity) activity).onServerError(changeType);
	}

	@Override
	public void dispatchNotification() {
	}

	/**
	 * Filled in onCreateDialog and read again by both onSaveInstanceState and onDismiss.
	 */
	private AccountStatusMessage changeType;

}
