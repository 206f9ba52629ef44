/*
 * Submits a chosen AuthFlow through a ResultDispatchTask. When the task reports back via
 * onDetailSubmitted, the flow goes to the view's dispatchAuthFlow. The view is held only as
 * ControllerCallbacks, so dispatchAuthFlow belongs to that shared interface.
 */
package app.common.dialog;

import android.content.Context;

import app.common.home.BaseController;
import app.common.home.ControllerCallbacks;
import app.common.model.AuthFlow;
import app.presenter4.DetailSubmitView;
import app.presenter4.ResultDispatchTask;

/**
 *
 * 共通ダイアログ：選択
 */

public final class NoticeScreen
    extends    BaseController
    implements DetailSubmitView {
    /** ヘルパクラス */
    private final ResultDispatchTask   helper;

	private final ControllerCallbacks view;
    /**
    *
    * コンストラクタ
    *
    * @param context
    *  コンテキスト
    * @param view
    *         ビュー
    */
    public NoticeScreen(Context context, ControllerCallbacks view) {
        super(context, view);

        this.view = view;
        /* ヘルパクラス 生成 */
        this.helper = new ResultDispatchTask(context, this);
    }


    /**
     * 認証フロー選択
     *
     * @param authFlow
 *             認証フロー
     */
    public void selectChannel(AuthFlow authFlow) {

        // The flow reaches the view only when the task calls onDetailSubmitted.
        this.helper.submitDetail(authFlow);
    }


    @Override
    public void onDetailSubmitted(AuthFlow authFlow) {

        // Forwards whichever flow the task reports back.
        view.dispatchAuthFlow(authFlow);
    }
}
