package app.presenter4;

/**
 * 問い合わせメールの内容を受け取る画面
 */
public interface ShareView extends BaseView {

    /**
     * メール内容を通知する
     *
     * @param address 宛先
     * @param subject 件名
     * @param body    本文
     */
    void showShareResult(String address, String subject, String body);
}
