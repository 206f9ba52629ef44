/*
 * Base for dialogs that size themselves relative to the screen. Each subclass supplies a width
 * fraction and a height fraction, and onActivityCreated multiplies the display's pixel size by
 * them. It also makes the window background transparent and turns off dismissal by touches outside
 * the dialog. onStart registers the fragment with SessionTimeoutManager for touch monitoring.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;

/**
 * <p><b>
 * ディスプレイサイズに合わせて大きさを調整するダイアログフラグメントです。
 * </b></p>
 */
public abstract class ScaledDialogFragment extends DialogFragment {

	/**
	 * 透明な背景を生成します。
	 */
	private static final Drawable transparentBackground = new ColorDrawable(Color.TRANSPARENT);

	/**
	 * <p>
	 * ダイアログの高さ割合を取得する。
	 * </p>
	 * @return 高さに設定する割合。
	 */
    protected abstract float getHeightRatio();

	/**
	 * <p>
	 * ダイアログの幅割合を取得する。
	 * </p>
	 * @return 幅に設定する割合。
	 */
    protected abstract float getWidthRatio();

	/*
	 * (非 Javadoc)
	 *
	 * @see android.app.DialogFragment#onActivityCreated(android.os.Bundle)
	 */
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// 画面の大きさに割合を掛けて、ダイアログの大きさを決めます。
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		final int width = metrics.widthPixels;
		final int height = metrics.heightPixels;
		// The dialog is read here, after onCreateDialog has built it, so its window exists when
		// the attributes are changed.
		final Dialog dialog = getDialog();
		final Window window = dialog.getWindow();
		final WindowManager.LayoutParams params = window.getAttributes();
		// The cast truncates toward zero: a 1080-pixel-wide display with ratio 0.85 gives 918, and
		// with 0.95 gives 1026.
		params.width = (int) (width * getWidthRatio());
		params.height = (int) (height * getHeightRatio());

		// 背景を透明にします。
		window.setBackgroundDrawable(transparentBackground);

		// ダイアログ外のタッチによる終了を無効にします。
		dialog.setCanceledOnTouchOutside(false);
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see android.app.DialogFragment#onStart()
	 */
	@Override
	public void onStart() {
		super.onStart();
		SessionTimeoutManager.attachTouchMonitorToFragment(this);
	}
}
