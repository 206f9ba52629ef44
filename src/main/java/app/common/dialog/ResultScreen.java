package app.common.dialog;

import android.content.Context;

import app.common.home.BaseController;
import app.model.OmePreDataModel;
import app.presenter4.OmePreDataView;
import app.presenter4.OmePreDataPresenter;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA157Result;

/**
 *
 * 共通ダイアログ：ドクター
 */

public final class ResultScreen
	extends    BaseController
	implements OmePreDataView {
    /**
     * Receives the converted model rather than the raw response.
     */
    private final ResultView view;
    /** データ設定対象 */
	private final OmePreDataPresenter loader;

	/**
	 * 設定データの保持 及び 詳細へ遷移
	 *
	 * @param profile
	 *             登録ユーザ情報
	 */
    @Override
    public void showDetail(CA157Result profile) {
    	/* 完了時の場合 */
        OmePreDataModel preData = new OmePreDataModel(profile);
        /* 詳細画面へ遷移 */
        this.view.showResult(preData);
    }
	/**
	 *
	 * コンストラクタ
	 *
	 * @param context
	 *  コンテキスト
	 * @param view
	 *         ビュー
	 */
	public ResultScreen(Context context, ResultView view) {
		// The base controller shares the same view for the common callbacks.
		super(context, view);

		/* ビューを保持 */
		this.view = view;

		/* データ設定対象 生成 */
		this.loader = new OmePreDataPresenter(context, this);
	}
    
    /**
     * 設定データロード
     * 
     * @param order
     *             オーダ番号
     */
	public void load(String order) {
		// The result arrives through showDetail, which wraps it for the view.
		this.loader.loadProfile(order);
	}

}
