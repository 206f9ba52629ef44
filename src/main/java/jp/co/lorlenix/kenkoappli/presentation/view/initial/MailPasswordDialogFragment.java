package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import jp.co.neofirst.kenkoappli.R;

import k1.b_2;
import k1.f_2;

/**
 * Yes/no confirmation shown from the mail screen; it must be attached to a
 * UserRegisterMailActivity or the cast fails.
 */
public final class MailPasswordDialogFragment extends DialogFragment {

	@Override
	public Dialog onCreateDialog (final Bundle savedInstanceState) {
        final UserRegisterMailActivity activity = (UserRegisterMailActivity) getActivity();
        final f_2.d_2 builder = new f_2.d_2(activity);
        builder.t(R.string.user_register_mail_confirm_title);
        builder.e(R.string.user_register_mail_confirm_dialog_message);
        builder.n(R.string.mail_registration_dialog_yes);
        // Only the positive button has a handler; the negative button just closes the dialog.
        builder.p(((dialog, which) -> proceedToPassword(activity, dialog, which)));
        builder.r(R.string.mail_registration_dialog_no);
        return builder.b();
    }

    private static void proceedToPassword(final UserRegisterMailActivity activity, final f_2 dialog, final b_2 action) {
        activity.moveToPasswordRegistration();
    }

}
