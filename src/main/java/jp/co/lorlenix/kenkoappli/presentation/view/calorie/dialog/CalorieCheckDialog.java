/*
 * Offers a popup with a close button and a launch button. Launching records whether the host is
 * HomeActivity as the standalone flag of MealAdviceActivity, starts CameraActivity and dismisses
 * the popup. The dialog has no title bar, takes 85% of the screen width and 90% of its height
 * through ScaledDialogFragment, and holds no state of its own.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.calorie.CameraActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.MealAdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.neofirst.kenkoappli.R;

public final class CalorieCheckDialog extends ScaledDialogFragment {

	private static final String TAG = CalorieCheckDialog.class.getSimpleName();

	/*
	 * (非 Javadoc)
	 *
	 * @see android.app.DialogFragment#onCreateDialog(android.os.Bundle)
	 */
	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.calorie_fragment_dialog_calorie_check_launch_popup);
		ButterKnife.bind(this, dialog);
		return dialog;
	}

	@OnClick(R.id.calorieCheckLaunchButton)
	void onLaunchButtonClicked() {
		// The standalone flag is set before startActivity, so it is already in place when the
		// camera screen opens; it is true only when the host is HomeActivity.
		final Activity activity = getActivity();

		// カメラ起動に引き継ぐスタンドアロンフラグを設定する。
		MealAdviceActivity.setStandalone(activity instanceof HomeActivity);

		// カメラを起動する。
		activity.startActivity(new Intent(activity, CameraActivity.class));

		dismiss();
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog.ScaledDialogFragment#getHeightRatio()
	 */
	@Override
	protected float getHeightRatio() {
		return 0.9f;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog.ScaledDialogFragment#getWidthRatio()
	 */
	@Override
	protected float getWidthRatio() {
		return 0.85f;
	}

	@OnClick(R.id.calorieCheckPopupClose)
	void onCloseButtonClicked() {
		dismiss();
	}
}
