/*
 * Adds close, error-message and notice display callbacks to BaseView.
 */
package app.presenter4;

public interface SessionView extends BaseView {

    void close();

    void showErrorMessage(String errorMessage);

    void showNotice(String message);

}
