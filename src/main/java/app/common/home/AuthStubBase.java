/*
 * Default HealthMainView implementation in which each callback declared here only notifies the
 * delegate of an unsupported call and records an UnsupportedException to Crashlytics. It extends
 * NotifyStubBase in the stub chain. Shared view and loading callbacks therefore still forward to
 * the delegate, while main-screen callbacks default to unsupported. A concrete view overrides just
 * the callbacks its screen handles.
 */
package app.common.home;

import static app.common.home.BaseController.reportUnsupported;

import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;

import app.common.model.EntryPath;
import app.common.model.CompletionStep;

import app.presenter4.HealthMainView;

/**
 * {@link HealthMainView} のデフォルト実装
 *
 */
public abstract class AuthStubBase extends NotifyStubBase implements HealthMainView {

    /**
     * コンストラクタ
     *
     * @param callbacks ディスパッチターゲット
     */
    protected AuthStubBase(ControllerCallbacks callbacks) {
        super(callbacks);
    }

    /**
     * 未サポートとして報告する
     */
    @Override
    public void showKeyLostError() throws GeneralSecurityException, KeyLostException {
        // The checked exceptions stay in the signature, but this default reports unsupported and
        // throws nothing.
        reportUnsupported(delegate);
    }

    /**
     * 未サポートとして報告する
     */
    @Override
    public void showLoading() {
        reportUnsupported(delegate);
    }

    /**
     * 未サポートとして報告する
     */
    @Override
    public void hideLoading() {
        reportUnsupported(delegate);
    }

    /**
     * 未サポートとして報告する
     */
    @Override
    public void showDeviceList(CompletionStep completionStep) {
        reportUnsupported(delegate);
    }

    /**
     * 未サポートとして報告する
     */
    @Override
    public void refresh() {
        reportUnsupported(delegate);
    }

    /**
     * 未サポートとして報告する
     */
    @Override
    public void showEmptyState() {
        reportUnsupported(delegate);
    }

    /**
     * 未サポートとして報告する
     */
    @Override
    public void showDetail(EntryPath entryPath) {
        reportUnsupported(delegate);
    }
}
