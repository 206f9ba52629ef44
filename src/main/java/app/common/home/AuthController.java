/*
 * Connects the health main screen to two presenters: the UserSessionManager built by
 * BaseController and a ProfileCheckPresenter built here, each given this controller as its view.
 * Presenter callbacks that arrive through HealthMainView are turned into AuthCallbacks calls.
 * Public methods such as setToken, syncAll and flushQueue send requests the other way, into the
 * ProfileCheckPresenter. The callbacks object is the same one passed to the base class as its
 * listener, kept here under its narrower type.
 */
package app.common.home;

import android.content.Context;

import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;

import app.common.model.EntryPath;
import app.common.model.CompletionStep;

import app.presenter4.ProfileCheckPresenter;
import app.presenter4.HealthMainView;

/**
 * {@link HealthMainView} を実装する {@link BaseController} の派生クラス
 */
public class AuthController extends BaseController implements HealthMainView {

    /**
     * イベント通知先
     */
    private final AuthCallbacks callbacks;

    /**
     * プロファイル確認用 Presenter
     */
    private final ProfileCheckPresenter sessionManager;

    /**
     * コンストラクタ
     *
     * @param context       Context
     * @param authCallbacks アクティビティへのディスパッチを担うリスナーオブジェクト
     */
    public AuthController(Context context, AuthCallbacks authCallbacks) {
        super(context, authCallbacks);
        // Assigned before the ProfileCheckPresenter is created on the next line, so the field is
        // already set once that presenter holds a reference to this controller.
        callbacks = authCallbacks;
        sessionManager = new ProfileCheckPresenter(context, this);
    }

    /**
     * 実装は空
     */
    @Override
    public void onUnregistered() {

    }

    /**
     * キーロスト
     */
    @Override
    public void showKeyLostError() throws GeneralSecurityException, KeyLostException {
        callbacks.handleKeyLost();
    }

    @Override
    public final void showLoading() {
        // The loading pair maps to clearAuth and onLoggedOut; this controller shows no loading UI
        // itself.
        callbacks.clearAuth();
    }

    @Override
    public final void hideLoading() {
        callbacks.onLoggedOut();
    }

    @Override
    public final void showDeviceList(CompletionStep schedule) {
        callbacks.saveRecord(schedule);
    }

    public final void syncAll() {
        sessionManager.refreshProfile();
    }

    /**
     * @param token token
     */
    public final void setToken(String token) {
        sessionManager.fetchProfile(token);
    }

    public final void refreshSession() {
        sessionManager.clearContractValidityDate();
    }

    public final void cancelSession() {
        sessionManager.cancelPendingRequests();
    }

    public final void flushQueue() {
        sessionManager.continueRegistration();
    }

    @Override
    public final void refresh() {
        callbacks.notifyExpired();
    }

    /**
     * 実装は空
     */
    @Override
    public void onGracePeriod(final boolean reply,
                                      final int result) {

    }

    /**
     * {@link ProfileCheckPresenter} でアカウントを確認
     */
    @Override
    public final void onContractChecked(String contractNo,
                                        String productCode,
                                        boolean isNotMaintenancePeriod) {

        // The isNotMaintenancePeriod flag is dropped; only the contract number and product code
        // reach checkAccount.
        sessionManager.checkAccount(contractNo, productCode);
    }

    /**
     * エラーメッセージを通知
     *
     * @param msg エラーメッセージ
     */
    @Override
    public void showMessage(final String msg) {
        callbacks.showError(msg);
    }

    @Override
    public final void showEmptyState() {
        // Routed to the same handleKeyLost callback as showKeyLostError, so the screen cannot tell
        // these two events apart.
        callbacks.handleKeyLost();
    }

    /**
     * @param result result
     */
    @Override
    public final void showDetail(final EntryPath result) {
        callbacks.onStatusChanged(result);
    }

    /**
     * 実装は空
     */
    @Override
    public void onGraceExpired(boolean isDeleteTarget) {

    }
}
