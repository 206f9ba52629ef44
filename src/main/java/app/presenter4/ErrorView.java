package app.presenter4;

/**
 * エラーメッセージを表示する画面
 */
public interface ErrorView extends BaseView {

    void showError(String message);
}
