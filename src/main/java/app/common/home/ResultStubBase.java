/*
 * Default HealthyRegistrationView implementation that combines DelegatingBase's forwarding of
 * shared view callbacks with registration results that only report an unsupported call. These
 * include the CA104Result and CA107Result responses and the request parameter map.
 */
package app.common.home;

import static app.common.home.BaseController.reportUnsupported;

import java.util.Map;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA104Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA107Result;

import app.common.model.RequestParameter;

import app.presenter4.HealthyRegistrationView;

/**
 * {@link HealthyRegistrationView} のデフォルト実装
 *
 */
public abstract class ResultStubBase extends DelegatingBase implements HealthyRegistrationView {

    /**
     * コンストラクタ
     *
     * @param callbacks ディスパッチターゲット
     */
    public ResultStubBase(ControllerCallbacks callbacks) {
        // Unlike the other stub bases here, the constructor is public, though the class stays
        // abstract and must still be subclassed.
        super(callbacks);
    }

    /**
     * 未サポートとして報告する
     */
    @Override
    public void showStart() {
        // Each HealthyRegistrationView callback only reports as unsupported; a subclass must
        // override the results its screen expects.
        reportUnsupported(delegate);
    }

    @Override
    public void showProgress() {
        reportUnsupported(delegate);
    }

    @Override
    public void showSettingsResult(final CA107Result result) {
        reportUnsupported(delegate);
    }

    @Override
    public void showStatusMap(final Map<RequestParameter, String> map) {
        reportUnsupported(delegate);
    }

    @Override
    public void dismiss() {
        // dismiss is one of these registration callbacks, so an unhandled dismiss is reported and
        // recorded rather than silently ignored.
        reportUnsupported(delegate);
    }

    @Override
    public void showRegisterResult(final CA104Result result) {
        reportUnsupported(delegate);
    }

    @Override
    public void showSuccess() {
        reportUnsupported(delegate);
    }
}
