/*
 * Passes a scanned code to QrCodePresenter for decoding. Acting as its SessionView, it relays the
 * error, notice and close callbacks to VerificationView as failure, warning and completion.
 */
package app.registration;

import android.content.Context;

import app.common.home.BaseController;
import app.presenter4.QrCodePresenter;
import app.presenter4.SessionView;

public final class VerificationPresenter
    extends BaseController
    implements SessionView {

    private final VerificationView listener3;
    private final QrCodePresenter codeApi;

    public VerificationPresenter(Context ctx, VerificationView listener) {
        super(ctx, listener);

        this.listener3 = listener;
        this.codeApi = new QrCodePresenter(ctx, this);
    }

    public void sendCode(String code) {
        codeApi.decodeQr(code);
    }

    @Override
    public void showErrorMessage(String message) {
        listener3.onFailure(message);
    }

    @Override
    public void showNotice(String message) {
        listener3.onWarning(message);
    }

    @Override
    public void close() {
        // The close callback is what marks verification complete on the screen.
        listener3.onComplete();
    }
}
