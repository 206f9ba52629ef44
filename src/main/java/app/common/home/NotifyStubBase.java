/*
 * Stub for ContractValidationView: its four contract callbacks only report an unsupported call,
 * while the inherited view and loading callbacks forward to the delegate. The class is not
 * abstract, but its package-private constructor restricts creation and extension to this package,
 * where AuthStubBase extends it.
 */
package app.common.home;

import static app.common.home.BaseController.reportUnsupported;

import app.presenter4.ContractValidationView;

/**
 * {@link ContractValidationView} のデフォルト実装
 *
 */
public class NotifyStubBase extends ForwardingBase implements ContractValidationView {

    /**
     * コンストラクタ
     *
     * @param callbacks ディスパッチターゲット
     */
    NotifyStubBase(ControllerCallbacks callbacks) {
        super(callbacks);
    }

    /**
     * 未サポートとして報告する
     */
    @Override
    public void onUnregistered() {
        reportUnsupported(delegate);
    }

    @Override
    public void onGracePeriod(final boolean reply, final int result) {
        reportUnsupported(delegate);
    }

    @Override
    public void onContractChecked(final String contractNo, final String level, final boolean isNotMaintenancePeriod) {
        reportUnsupported(delegate);
    }

    @Override
    public void onGraceExpired(boolean isDeleteTarget) {
        reportUnsupported(delegate);
    }
}
