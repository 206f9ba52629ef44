/*
 * Runs one fingerprint authentication and turns the framework callbacks into three calls on
 * AuthCallback: success, error, or a message to show. startListening begins a new attempt with a
 * fresh CancellationSignal. stopListening cancels the attempt and sets a flag, so errors that
 * arrive afterwards are not forwarded. getSystemService(Class) needs Android M, so instances must
 * only be created on such versions.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import jp.co.neofirst.kenkoappli.R;

@SuppressLint("NewApi")
public final class FingerprintAuthHelper extends FingerprintManager.AuthenticationCallback {

    private static final String TAG = FingerprintAuthHelper.class.getSimpleName();

    /* package */
    interface AuthCallback {
        void onAuthenticated();

        void onError(CharSequence msg);

        void onMessage(CharSequence msg);
    }

    private final Context context;

    private final FingerprintManager fingerprintManager;

    private final AuthCallback callback;

    FingerprintAuthHelper(Context context, AuthCallback callback) {
        this.context = context;
        this.callback = callback;
        this.fingerprintManager = context.getSystemService(FingerprintManager.class);
    }

    private CancellationSignal cancellationSignal;

    void startListening() {
        // The flag is reset so that errors from this new attempt are forwarded again.
        cancellationSignal = new CancellationSignal();
        cancelled = false;

        FingerprintManager.CryptoObject cryptoObject = null;
        // No crypto object is passed, so the attempt is not tied to a key and only confirms a
        // match.
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    void stopListening() {
        // Calling this a second time, or before startListening, does nothing.
        if (cancellationSignal != null) {
            cancelled = true;

            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    private boolean cancelled;

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (!cancelled) {
            callback.onError(errString);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // A mismatch is reported as a message with a fixed resource text, not as an error.
        String helpString = context.getString(R.string.fingerprint_not_recognized);
        callback.onMessage(helpString);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        callback.onMessage(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        callback.onAuthenticated();
    }

}
