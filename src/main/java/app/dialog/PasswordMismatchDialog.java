/*
 * Builds a dialog that tells the user the passwords do not match, using the platform
 * DialogFragment rather than the AndroidX one.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;

public final class PasswordMismatchDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Activity activity = getActivity();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(R.string.LT0006);
        builder.content(R.string.password_not_match);
        builder.positiveText(R.string.password_dialog_cloe);
        // Back presses and outside taps do not close it, so the user must press the positive
        // button.
        builder.cancelable(false);
        return builder.build();
    }
}
