package app.presenter4;

/**
 * 退会完了画面
 */
public interface ProfileSaveView extends BaseView {

    /**
     * 送信が完了したことを通知する
     */
    void onProfileSaved();

}
