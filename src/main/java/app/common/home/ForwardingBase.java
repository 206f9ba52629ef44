/*
 * Adds forwarding of LoadingView's showNoData and showRetry to the delegate's dispatchNoData and
 * dispatchRetry, on top of the inherited BaseView forwarding.
 */
package app.common.home;

import app.presenter4.LoadingView;

/**
 * {@link LoadingView} 用中間クラス
 *
 */
public abstract class ForwardingBase extends DelegatingBase implements LoadingView {

    /**
     * コンストラクタ
     *
     * @param callbacks ディスパッチターゲット
     */
    ForwardingBase(ControllerCallbacks callbacks) {
        super(callbacks);
    }

    @Override
    public final void showNoData() {
        delegate.dispatchNoData();
    }

    @Override
    public final void showRetry() {
        delegate.dispatchRetry();
    }
}
