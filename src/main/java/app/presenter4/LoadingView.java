/*
 * Adds no-data and retry states on top of BaseView's callbacks.
 */
package app.presenter4;

public interface LoadingView extends BaseView {
    public void showNoData();
    public void showRetry();
}
