/*
 * Starts a mail send through a ContactMailPresenter and relays its share result to a MessageView.
 * The class implements ShareView, so the presenter calls showShareResult here, and its title,
 * message and method strings go to onMessage unchanged.
 */
package app.common.dialog;

import android.content.Context;

import app.common.home.BaseController;
import app.presenter4.ContactMailPresenter;
import app.presenter4.ShareView;

/**
 *
 * 共通ダイアログ共通：通知
 */
public class MessageScreen extends BaseController implements ShareView {
    /** ヘルパクラス */
    private       ContactMailPresenter helper;

    private MessageView view;

    /**
     *
     * コンストラクタ
     *
     * @param context
     *  コンテキスト
     * @param view
     *         ビュー
     */
    public MessageScreen(Context context, MessageView view) {
        super(context, view);

        /* ビューを保持 */
        this.view = view;

        /* ヘルパクラス 生成 */
        this.helper = new ContactMailPresenter(context, this);
    }

    /**
     * メール本文を送信
     */
    public void refresh() {
        // The outcome returns through showShareResult.
        helper.sendMailToUser();
    }

    /* (非 Javadoc)
     * @see app.presenter4.ShareView#showShareResult(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public void showShareResult(String title, String message, String method) {
         this.view.onMessage(title, message, method);
    }
}
