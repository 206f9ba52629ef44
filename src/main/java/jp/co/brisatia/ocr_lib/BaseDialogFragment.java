package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

/**
 * DialogFragmentを継承したダイアログの基底クラスです。
 *
 */
public abstract class BaseDialogFragment extends DialogFragment {

	/**
	 * ログ出力で使用するクラス名
	 */
	private final String tag = getClass().getSimpleName();

	/**
	 * ダイアログ終了を受け取るインターフェース
	 */
	protected DialogListener listener = null;

	/**
	 * インターフェースをクリア
	 */
	public void clearListener() {
		this.listener = null;
	}

	/**
	 * インターフェース設定
	 * @param listener ダイアログ終了時のコールバックオブジェクト
	 */
	public void setListener(DialogListener listener) {
		this.listener = listener;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		Log.d(tag, "onDismiss");
		super.onDismiss(dialog);
		// The listener is called only when one is set. The clear callback always runs before the
		// dismissed one.
		if (this.listener != null) {
			this.listener.onResultCleared();
			this.listener.onDismissed();
		}

	}

}
