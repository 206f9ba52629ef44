package jp.co.brisatia.ocr_lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * セッションガード.
 */
public class SessionGuard extends BroadcastReceiver {

	/** リスナー. */
	private SessionExpiredListener listener;

	/**
	 * コンストラクタ. IntentFilterの設定も行う.
	 * @param context コンテキスト
	 * @param listener リスナー
	 */
	SessionGuard(Context context, SessionExpiredListener listener) {
		this.listener = listener;
		IntentFilter intentFilter = new IntentFilter();
		// Must match the action that ApplicationState.onTimeout broadcasts, or onTimeout is never
		// reached.
		intentFilter.addAction("jp.co.lorlenix.kenkoappli_non_operation_timeout_action");
		// Registering here means every instance must later be passed to unregister exactly once;
		// unregistering a receiver that is not registered throws IllegalArgumentException.
		context.registerReceiver(this, intentFilter);
	}

	/**
	 * ブロードキャストレシーバ解除を行う.
	 * @param context コンテキスト
	 */
	public void release(Context context) {
		context.unregisterReceiver(this);
		return;
	}

	/**
	 * ブロードキャストレシーバハンドラ.
	 * @param context コンテキスト
	 * @param intent Intent
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		if ("jp.co.lorlenix.kenkoappli_non_operation_timeout_action".equals(intent.getAction())) {
			listener.onSessionExpired();
		}
		return;
	}

	/**
	 * セッション切れリスナーIF.
	 */
	interface SessionExpiredListener {
		/**
		 * セッション切れ時の処理.
		 */
		void onSessionExpired();
	}
}
