/*
 * Shows a two-button confirmation dialog over UserRegisterMailActivity. When the negative button
 * is pressed, the dialog tells that activity to go on to password registration. Only the negative
 * button has a callback attached here; the positive button has none.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class MailPasswordDialogFragment extends DialogFragment {

	@Override
	public Dialog onCreateDialog (final Bundle savedInstanceState) {
        // The cast requires the host to be UserRegisterMailActivity; any other host throws
        // ClassCastException here.
        final UserRegisterMailActivity activity = (UserRegisterMailActivity) getActivity();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(R.string.user_register_mail_confirm_title);
        builder.content(R.string.user_register_mail_confirm_dialog_message);
        builder.negativeText(R.string.mail_registration_dialog_yes);
        builder.onNegative(((dialog, which) -> proceedToPassword(activity, dialog, which)));
        builder.positiveText(R.string.mail_registration_dialog_no);
        return builder.build();
    }

    private static void proceedToPassword(final UserRegisterMailActivity activity, final MaterialDialog dialog, final DialogAction action) {
        activity.moveToPasswordRegistration();
    }

}
