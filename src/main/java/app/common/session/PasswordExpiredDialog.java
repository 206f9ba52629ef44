package app.common.session;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.presentation.view.settings.PassUpdateActivity;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * パスワード期限切れを通知するポップアップを表示する<br/>
 * 閉じるとパスワード更新画面へ遷移する
 */
public final class PasswordExpiredDialog extends DialogFragment {

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after the dialog exists, so getDialog is expected to be non-null by this point.
		getDialog().setCanceledOnTouchOutside(false);
	}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		final Activity activity = getActivity();
		final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
		builder.content(R.string.password_expired_message);
		builder.positiveText(android.R.string.ok);
		return builder.build();
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		super.onDismiss(dialog);
		// Every dismissal opens the password update screen, whether or not OK was pressed,
		// except when the dialog is torn down with its activity (the dismissal then arrives after
		// the fragment is detached) or for a configuration change and will be re-created.
		final Activity activity = getActivity();
		if (activity == null || activity.isChangingConfigurations()) {
			return;
		}
		activity.startActivity(PassUpdateActivity.createIntent(activity, PassUpdateActivity.Mode.EXPIRED_PASSWORD, null));
	}
}
