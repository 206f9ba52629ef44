/*
 * Sends a status update through a ProfileSavePresenter and a quiet mail send through a
 * ContactMailPresenter, then relays both outcomes to a StatusView. The class implements
 * ProfileSaveView and ShareView, so each presenter calls back here. A saved profile becomes
 * onStatus, and a share result becomes onMessage.
 */
package app.common.dialog;

import android.content.Context;

import app.common.home.BaseController;
import app.presenter4.ContactMailPresenter;
import app.presenter4.ProfileSavePresenter;
import app.presenter4.ProfileSaveView;
import app.presenter4.ShareView;

public final class StatusScreen
    extends BaseController
    implements ProfileSaveView, ShareView{

    /**
    * ステータス送信
    */
    private final ProfileSavePresenter notifier;
    /**
     * ヘルパ
     */
    private final ContactMailPresenter  helper;

    private final StatusView view;
    /**
     *
     * コンストラクタ
     *
     * @param context
     *  コンテキスト
     * @param view
     *         ビュー
     */
    public StatusScreen(Context context, StatusView view) {
        super(context, view);

        this.view = view;

        // Both presenters receive this object, each through a different callback interface.
        this.notifier = new ProfileSavePresenter(context, this);

        this.helper = new ContactMailPresenter(context, this);
    }

    /**
     * メール本文を送信
     *
     *
     */
    public void refresh() {
        /* メール本文を送信 */
        this.helper.sendMailQuietly();
    }

    /**
     * ステータス送信
     *
     * @param path
     *             ステータスパス
     * @param status
     *             ステータス
     */
    public void sendStatus(String status, String path) {
        /* ステータス更新 */
        this.notifier.saveProfile(status, path);
    }


    /**
     * ステータス完了
     *
     *
     * @see app.presenter4.ProfileSaveView#onProfileSaved()
     */
    @Override
    public void onProfileSaved() {
     	/* 完了表記おとす */
        view.onStatus();
    }

	@Override
	public void showShareResult(String t, String m, String p) {
         // The title, message and third string pass through in the same order.
         this.view.onMessage(t, m, p);
	}

}
