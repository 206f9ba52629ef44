/*
 * Wraps dialog content so that touches inside it reset the inactivity timeout of an
 * EditResultActivity host. When the context is that activity, DOWN cancels and UP restarts its
 * timeout. Any other context gets default dispatch.
 */
package jp.co.brisatia.ocr_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DialogParentView extends LinearLayout {

	/**
	 * コンストラクタ（コードからの呼び出し）
	 *
	 * @param context
	 */
	public DialogParentView(Context context) {
		super(context);
	}

	/**
	 * コンストラクタ（XMLファイルからの呼び出し）
	 *
	 * @param context
	 * @param attrs
	 */
	public DialogParentView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * ログ出力で使用するクラス名
	 */
	private final String tag = DialogParentView.class.getSimpleName();

	/**
	 * タッチイベントが発生した場合に呼び出されます。
	 *
	 * @param e タッチイベント
	 * @return 処理結果
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {

		// Only a context that is itself an EditResultActivity gets the timeout handling.
		EditResultActivity activity = ((getContext() instanceof EditResultActivity) ?
								(EditResultActivity)getContext() : null);

		if (activity != null) {
			if (e.getAction() == MotionEvent.ACTION_DOWN) {
				Log.d(tag, "TouchEvent DOWN");
				activity.cancelTimeout();
			}else if (e.getAction() == MotionEvent.ACTION_UP) {
				Log.d(tag, "TouchEvent UP");
				activity.restartTimeout();
			}
			super.dispatchTouchEvent(e);
			// Returns true whatever the children returned, so events are always reported as
			// handled while hosted in that activity.
			return true;
		}

		return super.dispatchTouchEvent(e);
	}
}
