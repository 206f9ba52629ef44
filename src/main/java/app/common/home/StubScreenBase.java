/*
 * Default LoginView implementation at the end of the stub chain, above AuthStubBase,
 * NotifyStubBase, ForwardingBase and DelegatingBase. Each login callback here, such as
 * saveAuthToken or showVersion, reports an unsupported call, so a login screen overrides only what
 * it uses.
 */
package app.common.home;

import static app.common.home.BaseController.reportUnsupported;

import app.presenter4.LoginView;

/**
 * {@link LoginView} のデフォルト実装
 */
public abstract class StubScreenBase extends AuthStubBase implements LoginView {

    /**
     * コンストラクタ
     *
     * @param callbacks ディスパッチターゲット
     */
    protected StubScreenBase(ControllerCallbacks callbacks) {
        super(callbacks);
    }

    /**
     * {@inheritDoc}
     *
     * <p>
     * 未サポートとして報告する
     * </p>
     */
    @Override
    public void showServiceStatusDone() {
        reportUnsupported(delegate);
    }

    @Override
    public void showMessage(String msg) {
        // showMessage also reports unsupported here, so a message is not shown unless a subclass
        // overrides it.
        reportUnsupported(delegate);
    }

    @Override
    public void showProfileUpdateDone() {
        reportUnsupported(delegate);
    }

    @Override
    public void showVersion(Integer version) {
        reportUnsupported(delegate);
    }

    @Override
    public void showDeviceRegistrationDone() {
        reportUnsupported(delegate);
    }

    @Override
    public void saveAuthToken(String token) {
        reportUnsupported(delegate);
    }

    @Override
    public void showLockStatusDone() {
        reportUnsupported(delegate);
    }
}
