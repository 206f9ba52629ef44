package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.neofirst.kenkoappli.R;

import dialog.AlertDialogInterface.AlertDialogBuilder;

/**
 * Fixed-text informational alert with a close button. It has no arguments, so nothing needs to be
 * saved for recreation.
 */
public final class InfoDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();

        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
        alertDialogBuilder.setTitle(R.string.LT0003);
        alertDialogBuilder.setMessage(R.string.LM0016);
        alertDialogBuilder.setPositiveButton(R.string.dialog_close_button);

        return alertDialogBuilder.create();
    }
}
