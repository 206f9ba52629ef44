/*
 * Base for view objects that pass presenter callbacks on to a ControllerCallbacks delegate. Each
 * BaseView callback becomes the matching dispatch call, for example showProfile becomes
 * dispatchProfile and getOriginInfo becomes dispatchOriginInfo. The constructor is
 * package-private, so direct subclasses must live in this package, as ForwardingBase, ListStubBase
 * and ResultStubBase do.
 */
package app.common.home;

import app.model.DialogModel;
import app.model.UserProfileModel;
import app.model.AccountStatusMessage;

import app.common.model.ScreenFeature;

import app.presenter4.BaseView;

/**
 * {@link BaseView} のデフォルト実装
 *
 */
public abstract class DelegatingBase implements BaseView {

    /**
     * ディスパッチターゲット
     */
    protected final ControllerCallbacks delegate;

    /**
     * コンストラクタ
     *
     * @param delegate ディスパッチターゲット
     */
    DelegatingBase(ControllerCallbacks delegate) {
        // The delegate is not null-checked here or in any forwarding method, so it must be
        // non-null.
        this.delegate = delegate;
    }

    /**
     * ディスパッチターゲットの `closeAll()` を呼び出す
     */
    @Override
    public final void closeAll() {
        // Every forwarding method is final, so subclasses cannot intercept these shared callbacks
        // and add behaviour only through the other interfaces they implement.
        delegate.closeAll();
    }

    @Override
    public final void showProfile(DialogModel result) {
        delegate.dispatchProfile(result);
    }

    @Override
    public final void showMember(DialogModel modal) {
        delegate.dispatchMember(modal);
    }

    @Override
    public final void showSelected(DialogModel modal) {
        delegate.dispatchSelected(modal);
    }

    @Override
    public final void showEditable(DialogModel modal) {
        delegate.dispatchEditable(modal);
    }

    @Override
    public final void showSaved(DialogModel modal) {
        delegate.dispatchSaved(modal);
    }

    @Override
    public final void showWarning(ScreenFeature result) {
        delegate.dispatchWarning(result);
    }

    @Override
    public final void showDialog(ScreenFeature result, String category) {
        delegate.dispatchDialog(result, category);
    }

    @Override
    public final void getOriginInfo() {
        delegate.dispatchOriginInfo();
    }

    @Override
    public final void showUser(UserProfileModel item) {
        delegate.dispatchUser(item);
    }

    @Override
    public final void getTrackingDeviceId2() {
        delegate.dispatchTrackingDeviceId();
    }

    @Override
    public final void showResult(DialogModel modal) {
        delegate.dispatchResult(modal);
    }

    @Override
    public final void showInfo(AccountStatusMessage info) {
        delegate.dispatchInfo(info);
    }
}
