package app.common.session;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import jp.co.lorlenix.kenkoappli.presentation.view.common.QueuedDialogFragment;
import jp.co.neofirst.kenkoappli.R;

import k1.b_2;
import k1.f_2;

/**
 * 契約先HPアカウント選択ポップアップ表示フラグメント
 *
 */
public final class ContractedSiteAccountDialog extends QueuedDialogFragment {

	/**
	 * The host activity implements this interface to receive the button choice.
	 */
	public interface ContractListener {
		void onAccept();
		void onDecline();
	}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		final FragmentActivity activity = getActivity();
		final f_2.d_2 builder = new f_2.d_2(activity);
		builder.e(R.string.contracted_site_account_message);
		builder.r(R.string.contracted_site_account_ok);
		builder.n(R.string.contracted_site_account_cancel);
		builder.q((dialog, which) -> notifyOk(activity, dialog, which));
		builder.p((dialog, which) -> notifyCancel(activity, dialog, which));
		return builder.b();
	}

	private static void notifyOk(final FragmentActivity activity, final f_2 dialog, final b_2 which) {
		// A host that does not implement ContractListener ignores the button silently.
		if (activity instanceof ContractListener) {
			((ContractListener) activity).onAccept();
		}
	}

	private static void notifyCancel(final FragmentActivity activity, final f_2 dialog, final b_2 which) {
		if (activity instanceof ContractListener) {
			((ContractListener) activity).onDecline();
		}
	}

	@Override
	public void onDismiss(final DialogInterface dialog) {
		// Only dismisses; no listener is notified here.
		super.onDismiss(dialog);
	}

	@Override
	public void dispatchNotification() {
	}
	/**
	 * ポップアップを出力する
	 */
	public static QueuedDialogFragment newInstance() {
		return new ContractedSiteAccountDialog();
	}
}
