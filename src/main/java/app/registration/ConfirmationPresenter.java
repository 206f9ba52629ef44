/*
 * Bridges a ConfirmationView to a ContractedSitePresenter, passing itself as the ContractInfoView
 * that receives results. Contract info and messages from the site presenter go to the view
 * unchanged. Confirm, cancel and isValid are direct delegations.
 */
package app.registration;

import android.content.Context;

import app.common.home.BaseController;
import app.model.SsoInfoModel;
import app.presenter4.ContractInfoView;
import app.presenter4.ContractedSitePresenter;

public final class ConfirmationPresenter
    extends BaseController
    implements ContractInfoView {

    private final ConfirmationView listener4;
    private final ContractedSitePresenter authApi;

    public ConfirmationPresenter(Context ctx, ConfirmationView listener) {
        super(ctx, listener);

        this.listener4 = listener;
        this.authApi = new ContractedSitePresenter(ctx, this);
    }

    @Override
    public void showContract(SsoInfoModel info) {
        listener4.onConfirmResult(info);
    }

    public void confirm() {
        authApi.loadContractedSite();
    }

    public void cancel() {
        authApi.refreshContractedSite();
    }

    public boolean isValid() {
        // Valid here means the site presenter reports not contracted.
        return authApi.isNotContracted();
    }

    @Override
    public void showMessage(String message) {
        listener4.onMessage(message);
    }
}
