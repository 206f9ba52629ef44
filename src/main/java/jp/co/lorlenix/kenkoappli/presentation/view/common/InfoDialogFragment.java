/*
 * Shows a framework DialogFragment with a fixed title and message from string resources and a
 * single close button. It takes no arguments, so every instance shows the same text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;

public final class InfoDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();

        MaterialDialog.Builder alertDialogBuilder = new MaterialDialog.Builder(activity);
        alertDialogBuilder.title(R.string.LT0003);
        alertDialogBuilder.content(R.string.LM0016);
        alertDialogBuilder.positiveText(R.string.dialog_close_button);

        return alertDialogBuilder.build();
    }
}
