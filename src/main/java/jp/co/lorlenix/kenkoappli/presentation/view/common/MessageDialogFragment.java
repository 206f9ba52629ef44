/*
 * Shows a caller-supplied title and message with a close button. newInstance stores both in the
 * arguments under "Title" and "Message", and onCreate reads them back. onSaveInstanceState writes
 * the same keys, so a recreated fragment shows the same text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;

public final class MessageDialogFragment extends DialogFragment {
    private String title;
    private String message;

    public static DialogFragment newInstance(String title, String message) {
        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("Message", message);
        messageDialogFragment.setArguments(bundle);
        return messageDialogFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Touches outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is recreated, saved state takes precedence over the original
        // arguments. If both are null, title and message stay null.
        Bundle args = savedInstanceState;
        if (savedInstanceState == null) {
            args = getArguments();
        }

        if (args != null) {
            this.title = args.getString("Title");
            this.message = args.getString("Message");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();

        MaterialDialog.Builder alertDialogBuilder = new MaterialDialog.Builder(activity);
        alertDialogBuilder.title(this.title);
        alertDialogBuilder.content(this.message);
        alertDialogBuilder.positiveText(R.string.dialog_close_button);

        return alertDialogBuilder.build();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Attaches the session-timeout touch monitor each time the dialog resumes.
        SessionTimeoutManager.attachTouchMonitorToFragment(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("Title", this.title);
        outState.putString("Message", this.message);
    }

}
