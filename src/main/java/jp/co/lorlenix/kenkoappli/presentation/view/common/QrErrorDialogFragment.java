/*
 * Shows an error message with a single close button as a queued dialog. The message and the
 * validationFailure flag travel under the keys "Message" and "ValidationFailure", first in the
 * arguments and later in saved state. When the dialog is dismissed, a host activity that
 * implements OnErrorDialogDismissListener receives the flag, so it can react differently to
 * validation failures and to other errors.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import jp.co.neofirst.kenkoappli.R;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

public final class QrErrorDialogFragment extends QueuedDialogFragment {

    @FunctionalInterface
    public interface OnErrorDialogDismissListener {

        void onErrorDialogDismissed(boolean validationFailure);
    }

    /**
     * Returns the base type; callers get a fragment whose arguments already hold both values.
     */
    public static QueuedDialogFragment newInstance(String message, boolean validationFailure) {
        final Bundle args = new Bundle();
        args.putString("Message", message);
        args.putBoolean("ValidationFailure", validationFailure);

        final QueuedDialogFragment fragment = new QrErrorDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private String message;
    private boolean validationFailure;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the arguments, so a re-created fragment keeps the values
        // written in onSaveInstanceState.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        // With neither bundle, message stays null and validationFailure stays false.
        if (savedInstanceState != null) {
            message = savedInstanceState.getString("Message");
            validationFailure = savedInstanceState.getBoolean("ValidationFailure");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones read in onCreate, or the values are lost on re-creation.
        outState.putString("Message", message);
        outState.putBoolean("ValidationFailure", validationFailure);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final androidx.fragment.app.FragmentActivity activity = getActivity();
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(R.string.qr_error_dialog_title);
        builder.content(message);
        builder.positiveText(R.string.qr_error_dialog_close);
        builder.onPositive((dialog, which) -> {
            onCloseClicked(dialog, which);
        });
        return builder.build();
    }

    @Override
    public void dispatchNotification() {
        // NO OP
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        final androidx.fragment.app.FragmentActivity activity = getActivity();
        // Not notified when the dialog is torn down for a configuration change and re-created.
        if (activity instanceof OnErrorDialogDismissListener && !activity.isChangingConfigurations()) {
            ((OnErrorDialogDismissListener) activity).onErrorDialogDismissed(validationFailure);
        }
    }

    private void onCloseClicked(MaterialDialog dialog, DialogAction which) {
        // dismiss() leads to onDismiss, which is where the host listener is notified.
        dismiss();
    }
}
