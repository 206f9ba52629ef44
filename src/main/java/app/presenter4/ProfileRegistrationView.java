package app.presenter4;

/**
 * 登録確認画面からのプロフィール登録結果を受け取る画面
 */
public interface ProfileRegistrationView extends LoadingView {

    /**
     * プロフィールを登録した（加入者登録済みでない会員は、コース設定を飛ばして身長・体重入力へ進む）
     */
    void onProfileSkipped();

    /**
     * プロフィールを登録した（加入者登録済みの会員）
     */
    void onProfileSaved();
}
