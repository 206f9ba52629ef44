/*
 * Combines password-reset requests with member profile loading for a PaymentView. A
 * PasswordResetPresenter sends reset and token requests and reports to this class, where
 * showInvitation and hideInvitation become onClose and onCancel. A MemberInfoPresenter loads and
 * updates profiles and reports through the inner PaymentListener, which maps showProfile to
 * onItemSelected and onUpdateSuccess to onRetry.
 */
package app.common.dialog;

import android.content.Context;

import app.common.home.BaseController;
import app.common.home.ListStubBase;
import app.model.ContractorEmailModel;
import app.presenter4.PasswordResetView;
import app.presenter4.MemberInfoPresenter;
import app.presenter4.PasswordResetPresenter;

/**
 *
 * 共通ダイアログ：選択
 */

public final class PaymentScreen
    extends    BaseController
    implements PasswordResetView {
    /** ハンドラ 電文送信 */
    private final PasswordResetPresenter  messageSender;
	private final PaymentView view;
    /**
    *
    * コンストラクタ
    *
    * @param context
    *  コンテキスト
    * @param view
    *         ビュー
    */
    public PaymentScreen(Context context, PaymentView view) {
        super(context, view);

        this.view = view;
        /* ハンドラ電文送信 生成 */
        this.messageSender = new PasswordResetPresenter(context, this);

        // fetcher is declared further down but, being final, must still be assigned here. The
        // listener reaches the view through this controller.
        this.fetcher = new MemberInfoPresenter(context, new PaymentListener());
    }

    /**
     * パスワード再設定を要求
     *
     * @param kind
     *             種別
     * @param em
     *             メールアドレス
     */
    public void sendMessage(String kind, String em) {
        // Kind and address are passed on without checks.
        this.messageSender.resetPassword(kind,em);
    }

    /**
     * トークンを要求
     *
     * @param kind
     *             種別
     */
    public void sendNotice(String kind) {
        // A token request needs only the kind.
        this.messageSender.requestToken(kind);
    }



    /** 設定データ取得 */
    private final MemberInfoPresenter fetcher;

    /**
     * 設定データロード
     */
    public void fetchData() {
        this.fetcher.loadProfile2();
    }

    private final class PaymentListener extends ListStubBase {

        PaymentListener() {
            super(PaymentScreen.this.view);
        }

        /**
         *
         * 設定データ取得 完了
         *
         * @see app.common.home.ListStubBase#showProfile(app.model.ContractorEmailModel, boolean)
         */
        @Override
        public void showProfile(ContractorEmailModel profile, boolean isEntry) {
            // The isEntry flag is ignored, so every profile result is shown the same way.
            PaymentScreen.this.view.onItemSelected(profile);

        }

        @Override
        public void onUpdateSuccess() {

            PaymentScreen.this.view.onRetry();
        }
    }

    public void loadItem(ContractorEmailModel entry){

        // Completion comes back through PaymentListener.onUpdateSuccess as onRetry.
        this.fetcher.updateProfile(entry);
    }

    @Override
    public void showInvitation() {

        this.view.onClose();

    }

    @Override
    public void hideInvitation() {
        this.view.onCancel();

    }
}
