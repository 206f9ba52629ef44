/*
 * Popup asking whether to use the contracted site account, with OK and cancel buttons. Each button
 * forwards the choice to the hosting activity only when that activity implements ContractListener.
 * Otherwise the buttons do nothing beyond the dialog's own handling.
 */
package app.common.session;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import jp.co.lorlenix.kenkoappli.presentation.view.common.QueuedDialogFragment;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 契約先HPアカウント選択ポップアップ表示フラグメント
 *
 */
public final class ContractedSiteAccountDialog extends QueuedDialogFragment {

	/**
	 * The hosting activity implements this to receive the user's choice: onAccept for OK and
	 * onDecline for cancel.
	 */
	public interface ContractListener {
		void onAccept();
		void onDecline();
	}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		final FragmentActivity activity = getActivity();
		final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
		builder.content(R.string.contracted_site_account_message);
		builder.positiveText(R.string.contracted_site_account_ok);
		builder.negativeText(R.string.contracted_site_account_cancel);
		// Both lambdas capture the activity as it was when the dialog was built, not as it is when
		// the button is pressed.
		builder.onPositive((dialog, which) -> notifyOk(activity, dialog, which));
		builder.onNegative((dialog, which) -> notifyCancel(activity, dialog, which));
		return builder.build();
	}

	private static void notifyOk(final FragmentActivity activity, final MaterialDialog dialog, final DialogAction which) {
		// An activity that does not implement the listener is ignored without error.
		if (activity instanceof ContractListener) {
			((ContractListener) activity).onAccept();
		}
	}

	private static void notifyCancel(final FragmentActivity activity, final MaterialDialog dialog, final DialogAction which) {
		if (activity instanceof ContractListener) {
			((ContractListener) activity).onDecline();
		}
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		super.onDismiss(dialog);
	}

	@Override
	public void dispatchNotification() {
	}
	/**
	 * ポップアップを出力する
	 */
	public static QueuedDialogFragment newInstance() {
		// Takes no arguments, so nothing is saved or restored across recreation.
		return new ContractedSiteAccountDialog();
	}
}
