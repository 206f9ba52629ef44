/*
 * Shows a dialog listing a set of nutrient types and, when closed, hands that set back to the
 * hosting MealAdviceActivity through applyExcludedNutrients. newInstance stores the set in the
 * arguments. onCreate copies it into the bewareNutrients field, preferring saved state over
 * arguments, and onSaveInstanceState writes it back under the same key so it survives recreation.
 * onCreateDialog inflates the layout, binds the close click and feeds the set to a
 * BewareNutrientAdapter list. The window takes 90% of the screen in each direction through the
 * ScaledDialogFragment ratios.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.EnumSet;

import jp.co.lorlenix.kenkoappli.presentation.view.calorie.MealAdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.BewareNutrientAdapter;
import jp.co.neofirst.kenkoappli.R;

import app.model.NutrientType;

public final class BewareNutrientDialog extends ScaledDialogFragment {

	private static final String TAG = BewareNutrientDialog.class.getSimpleName();

	private static final String KEY_BEWARE_NUTRIENTS = "KeyBewareNutrients";

	/**
	 * 注意栄養素一覧のアダプター。
	 */
	private BewareNutrientAdapter adapter;

	// 注意対象の栄養素。
	private final EnumSet<NutrientType> bewareNutrients = EnumSet.noneOf(NutrientType.class);

	/**
	 * ダイアログを生成して取得する。
	 * @param bewareNutrients 今回のレポートで対象となった注意栄養素。
	 * @return DialogFragment インスタンス。
	 */
	public static DialogFragment newInstance(final EnumSet<NutrientType> bewareNutrients) {
		// 引数情報を設定する。
		final Bundle args = new Bundle();
		// EnumSet is Serializable, so the whole set travels in the Bundle under
		// KEY_BEWARE_NUTRIENTS.
		args.putSerializable(KEY_BEWARE_NUTRIENTS, bewareNutrients);
		// ダイアログフラグメントを生成します。
		final DialogFragment dialog = new BewareNutrientDialog();
		dialog.setArguments(args);
		return dialog;
	}

	@OnClick(R.id.bewareNutrientClose)
	void onCloseClicked() {
		dismiss();
		// The cast requires the dialog to be shown from a MealAdviceActivity; any other host makes
		// it throw ClassCastException.
		MealAdviceActivity activity = (MealAdviceActivity) getActivity();
		activity.applyExcludedNutrients(bewareNutrients);
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see android.app.DialogFragment#onCreate(android.os.Bundle)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 画面回転時にも設定された情報を持ち回ります。
		Bundle data = savedInstanceState;
		if (data == null) {
			data = getArguments();
		}

		// 注意対象栄養素を設定します。
		if (data != null) {
			final EnumSet<NutrientType> tmp = (EnumSet<NutrientType>) data.getSerializable(KEY_BEWARE_NUTRIENTS);
			// addAll is used because the field is final; a missing entry leaves the set empty, and
			// the adapter then shows no rows.
			if (tmp != null) bewareNutrients.addAll(tmp);
		}
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see android.app.DialogFragment#onCreateDialog(android.os.Bundle)
	 */
	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		// ダイアログを作成します。
		final Activity activity = getActivity();
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.calorie_fragment_dialog_beware_nutrients);
		// Binding attaches the close-button listener, so it must run after setContentView has
		// placed the button in the dialog.
		ButterKnife.bind(this, dialog);

		// 注意対象栄養素のリストを表示します。
		adapter = new BewareNutrientAdapter(activity, bewareNutrients);
		((ListView) ButterKnife.findById(dialog, R.id.bewareNutrientsList)).setAdapter(adapter);

		return dialog;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see android.app.Fragment#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);

		// 画面回転時に情報を保持します。
		outState.putSerializable(KEY_BEWARE_NUTRIENTS, bewareNutrients);
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog.ScaledDialogFragment#getHeightRatio()
	 */
	@Override
	protected float getHeightRatio() {
		// 0.9 of the display height; on a 1920-pixel-tall screen the window becomes 1728 pixels.
		return 0.9f;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog.ScaledDialogFragment#getWidthRatio()
	 */
	@Override
	protected float getWidthRatio() {
		return 0.9f;
	}
}
