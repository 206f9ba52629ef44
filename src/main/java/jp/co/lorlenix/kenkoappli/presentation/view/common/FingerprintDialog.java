/*
 * Shows a fingerprint prompt whose helper listens in onResume and stops in onPause, so the sensor
 * is used only while the dialog is in front. The helper's error and hint messages go to the
 * message view. A successful match closes the dialog and tells the hosting BiometricActivity to
 * turn biometric use on.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/**
 * 指紋認証ダイアログ. 表示中は指紋センサーで待ち受け、認証できたら呼び出し元の
 * {@link BiometricActivity} に生体認証の利用を伝える. キャンセルでは何もしない.
 */
public final class FingerprintDialog extends BaseDialogFragment implements FingerprintAuthHelper.AuthCallback {

    private FingerprintAuthHelper authHelper;
    private TextView mMessageView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = requireActivity();
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(jp.co.neofirst.kenkoappli.R.layout.common_dialog_fingerprint);
        mMessageView = dialog.findViewById(jp.co.neofirst.kenkoappli.R.id.fingerprintMessage);
        final View cancel = dialog.findViewById(jp.co.neofirst.kenkoappli.R.id.fingerprintCancel);
        cancel.setOnClickListener(v -> dismiss());
        // The helper is created along with the dialog, before onResume first asks it to start
        // listening.
        authHelper = new FingerprintAuthHelper(activity, this);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        authHelper.startListening();
    }

    @Override
    public void onPause() {
        super.onPause();
        authHelper.stopListening();
    }

    @Override
    public void onAuthenticated() {
        // The host is read before dismiss and cast to BiometricActivity, so the dialog must be
        // shown from that activity; if it is no longer attached, the dialog only closes.
        final BiometricActivity host = (BiometricActivity) getActivity();
        dismiss();
        if (host != null) {
            host.onBiometricToggled(true);
        }
    }

    @Override
    public void onError(CharSequence msg) {
        mMessageView.setText(msg);
    }

    @Override
    public void onMessage(CharSequence msg) {
        mMessageView.setText(msg);
    }
}
