/*
 * Loads contracted-site data through a ContractedSitePresenter and passes each result to a
 * ContractedSiteView. The controller implements ContractInfoView, so the presenter calls back
 * here. showContract forwards its SsoInfoModel to onListItem. showMessage is empty, so presenter
 * messages are dropped.
 */
package app.common.dialog;

import android.content.Context;

import app.common.home.BaseController;
import app.model.SsoInfoModel;
import app.presenter4.ContractInfoView;
import app.presenter4.ContractedSitePresenter;

/**
 *
 * 共通ダイアログ：入力
 */


public final class ListScreen
    extends    BaseController
    implements ContractInfoView {
    /** 契約中サイト */
    private final ContractedSitePresenter loader;

    /** ビュー */
	private final ContractedSiteView view;

    /**
     *
     * コンストラクタ
     *
     * @param context
     *  コンテキスト
     * @param view
     *         ビュー
     */
    public ListScreen(Context context, ContractedSiteView view) {
        super(context, view);
        this.view = view;
        /* 契約中サイト 生成 */
        this.loader = new ContractedSitePresenter(context, this);
    }

    /**
     * 契約中サイトのロード
     *
     */
    public void loadList() {
        // This call returns nothing, and any result arrives through showContract.
        this.loader.refreshContractedSite();
    }


    /**
     * 契約中サイトの表示 完了
     *
     * @see app.presenter4.ContractInfoView#showContract(app.model.SsoInfoModel)
     */
    @Override
    public void showContract(SsoInfoModel s) {

        // The model is passed to the view as received, with no null check.
        this.view.onListItem( s);
    }




    /**
     * メッセージの表示（処理なし）
     *
     * @see app.presenter4.ContractInfoView#showMessage(java.lang.String)
     */
    @Override
    public void showMessage(String message) {
    }
}
