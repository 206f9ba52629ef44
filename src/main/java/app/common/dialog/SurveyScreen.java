/*
 * Submits a comment through a SubmitPresenter and tells a SurveyView when the presenter reports
 * completion. The class implements CompletableView, so onComplete is the presenter's callback.
 */
package app.common.dialog;

import android.content.Context;

import app.common.home.BaseController;
import app.presenter4.CompletableView;
import app.presenter4.SubmitPresenter;

/**
 *
 * 共通ダイアログ：反応
 */

public final class SurveyScreen
    extends  BaseController
    implements  CompletableView {
    /** ヘルパクラス */
    private final SubmitPresenter   helper;
    private final SurveyView        view;

    /**
    *
    * コンストラクタ
    *
    * @param context
    *  コンテキスト
    * @param view
    *         ビュー
    */
    public SurveyScreen(Context context, SurveyView view) {
        super(context, view);
        this.view = view;
        /* ヘルパクラス 生成 */
        this.helper = new SubmitPresenter(context, this);
    }


    /**
     * 送信完了
     *
     */
    @Override
    public void onComplete() {
        /* 次の処理に進む */
        SurveyView view = this.view;

        /* ビューがある場合 */
        if (view != null) {
            // Completion is dropped when the screen was built with a null view.
            view.onDone();
        }
    }


    /**
     * コメント送信
     *
     * @param comment
     *             コメント
     */
    public void submit(String comment) {
        // The comment text is passed on unchanged, and completion returns through onComplete.
        this.helper.submit(comment);
    }

}
