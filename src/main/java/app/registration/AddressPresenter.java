/*
 * Adapts an AddressView screen to an EmailVerificationPresenter. The screen's submit calls are
 * forwarded to that presenter, and the enabled-state callback it receives through ToggleView is
 * relayed to the view's onToggled.
 */
package app.registration;

import android.content.Context;

import app.common.home.BaseController;
import app.presenter4.EmailVerificationPresenter;
import app.presenter4.ToggleView;

public final class AddressPresenter
    extends BaseController
    implements ToggleView {
    private final AddressView listener7;
    private final EmailVerificationPresenter addressApi;

    public AddressPresenter(Context ctx, AddressView listener) {
        super(ctx, listener);

        this.listener7 = listener;
        // Passing this registers the presenter as the ToggleView that receives setEnabledState
        // calls.
        this.addressApi = new EmailVerificationPresenter(ctx, this);
    }

    public String getAddressTitle() {
        // Reads from the presenter field inherited from BaseController, not from addressApi.
        return presenter.getQrMailAddress();
    }

    public void submitAddress(String address) {
        addressApi.saveQrMailAddress(address);
    }

    public void submitPostalCode(String postalCode) {
        addressApi.verifyEmail(postalCode);
    }

    @Override
    public void setEnabledState(boolean enabled) {
        listener7.onToggled(enabled);
    }
}
