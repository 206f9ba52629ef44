/*
 * Shows a dialog fragment with one fixed message and an OK button, built with the MaterialDialog
 * builder from the hosting activity. No click handler is attached, and the dialog comes entirely
 * from onCreateDialog.
 */
package app.dialog.withdrawal;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseDialogFragment;
import jp.co.neofirst.kenkoappli.R;

public final class WithdrawalCopiedDialog extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        // The builder needs a context, so this must run while the fragment is attached to an
        // activity.
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.content(R.string.Withdrawal_copied_mail_info_dialog_message);
        builder.positiveText(R.string.dialog_ok_button);
        return builder.build();
    }
}
