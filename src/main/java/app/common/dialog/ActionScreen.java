/*
 * Sends a lock-status request for a given scene through a LoginPresenter and reports completion
 * back to the ActionView. The presenter is built with an inner listener extending StubScreenBase,
 * and only the lock-status-done callback is overridden; it is relayed to the view as onAction.
 */
package app.common.dialog;

import android.content.Context;

import app.common.home.BaseController;
import app.common.home.StubScreenBase;
import app.presenter4.LoginPresenter;

public final class ActionScreen extends BaseController {

	private final ActionView view;

    /** ハンドラクラス */
    private final LoginPresenter requester;


    /**
    *
    * コンストラクタ
    *
    * @param context
    *  コンテキスト
    * @param view
    *         ビュー
    */
    public ActionScreen(Context context, ActionView view) {
        super(context, view);

        this.view = view;

        /* ハンドラクラス 生成 */
        this.requester = new LoginPresenter(context, new ActionListener());
    }

    /**
     * ステータスの更新処理
     *
     * @param scene
     *             画面
     */
	public void requestAction(String scene) {
		// The scene string is passed on unchanged, and the outcome comes back through
		// ActionListener.showLockStatusDone rather than as a return value.
		this.requester.sendLockStatus(scene);
	}

    /**
    *
    * アクション リスナ
    *
    */
    private final class ActionListener extends StubScreenBase {

		ActionListener() {
			// The listener gives StubScreenBase the same view the controller holds.
			super(ActionScreen.this.view);
		}

    	/* ロック解除後 応答 */
		@Override
		public void showLockStatusDone() {
			ActionScreen.this.view.onAction();
		}
    }
}
