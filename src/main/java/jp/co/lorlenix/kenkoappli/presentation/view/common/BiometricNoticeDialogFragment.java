/*
 * Builds the biometric notice as a queued dialog with a title, a message and a single OK button,
 * and lets the user dismiss it by touching outside. dispatchNotification is left empty, so this
 * dialog adds no behaviour at that hook.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;

public final class BiometricNoticeDialogFragment extends QueuedDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity aActivity = requireActivity();
        final MaterialDialog.Builder alertDialogBuilder = new MaterialDialog.Builder(aActivity);
        alertDialogBuilder.title(R.string.biometric_notice_title);
        alertDialogBuilder.content(R.string.biometric_notice_message);
        alertDialogBuilder.positiveText(R.string.biometric_notice_ok);
        return alertDialogBuilder.build();
    }

    @Override
    public void dispatchNotification() {
        // no action
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        enableCancelOnTouchOutside();
    }
}
