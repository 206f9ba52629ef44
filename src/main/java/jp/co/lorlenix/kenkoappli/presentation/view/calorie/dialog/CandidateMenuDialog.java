/*
 * Lets the user pick one candidate for a dish from a list and reports the choice to the host.
 * newInstance packs the dish index, the preselected candidate index and the candidates, as a
 * CategoryItem array, into the arguments. onCreate restores them, preferring saved state, and
 * onSaveInstanceState saves them under the same keys. onCreateDialog hands the array and the
 * selection to a MenuAdapter, whose check callback onItemChecked records the index and dismisses.
 * Every dismissal, whether by a check or by the close button, reaches onDismiss, which passes
 * dishIndex and selectedMenuIndex to the activity if it implements CalorieCallback.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Collection;

import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.MenuAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.CalorieCallback;
import jp.co.neofirst.kenkoappli.R;

import app.model.CategoryItem;

/**
 * <p>
 * 料理の候補一覧を表示するダイアログです。
 * </p>
 */
public final class CandidateMenuDialog extends ScaledDialogFragment implements MenuAdapter.OnItemCheckListener {

	private static final String TAG = CandidateMenuDialog.class.getSimpleName();

	private static final String KEY_DISH_INDEX = "KeyDishIndex";
	private static final String KEY_SELECTED_MENU_INDEX = "KeySelectedMenuIndex";
	private static final String KEY_MENU_LIST = "KeyMenuList";

	@BindView(R.id.dishMenuList)
	ListView mListView;

	/**
	 * 料理のインデックス。
	 */
	private int dishIndex;

	/**
	 * Index into menuList of the chosen candidate; it starts as the caller's value and is
	 * overwritten by onItemChecked.
	 */
	private int selectedMenuIndex;

	private CategoryItem[] menuList;

	/**
	 * <p>
	 * 候補一覧を表示するダイアログを生成して取得する。
	 * </p>
	 * @param dishIndex 料理のインデックス。
	 * @param selectedMenuIndex 選択中の候補のインデックス。
	 * @param items 候補の一覧。
	 * @return DialogFragment インスタンス。
	 */
	public static DialogFragment newInstance(
			final int dishIndex,
			final int selectedMenuIndex,
			final Collection<CategoryItem> items) {
		// 引数情報を設定する。
		final CategoryItem[] menuArr = new CategoryItem[items.size()];
		// Copying into a sized array gives a value that putSerializable accepts; with three items
		// the array has length 3, in the collection's iteration order.
		items.toArray(menuArr);
		final Bundle args = new Bundle();
		args.putInt(KEY_DISH_INDEX, dishIndex);
		args.putInt(KEY_SELECTED_MENU_INDEX, selectedMenuIndex);
		args.putSerializable(KEY_MENU_LIST, menuArr);
		// ダイアログフラグメントを生成します。
		final DialogFragment result = new CandidateMenuDialog();
		result.setArguments(args);
		return result;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.MenuAdapter.OnItemCheckListener#onItemChecked(int)
	 */
	@Override
	public void onItemChecked(final int index) {
		// The index is stored before dismiss, so onDismiss reports the new choice rather than the
		// initial one.
		selectedMenuIndex = index;
		dismiss();
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see android.app.DialogFragment#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 画面回転時にも設定された情報を持ち回ります。
		Bundle data = savedInstanceState;
		if (data == null) {
			data = getArguments();
		}

		// 指定された情報をフィールドに設定します。
		if (data != null) {
			// getInt returns 0 for a missing key, so absent indices fall back to 0.
			dishIndex = data.getInt(KEY_DISH_INDEX);
			selectedMenuIndex = data.getInt(KEY_SELECTED_MENU_INDEX);
			menuList = (CategoryItem[]) data.getSerializable(KEY_MENU_LIST);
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
		dialog.setContentView(R.layout.calorie_layout_dish_menu);
		ButterKnife.bind(this, dialog);

		// リストビューを初期化します。
		if (menuList != null) {
			// This runs only when a candidate array was restored; otherwise the list stays empty,
			// and only the close button can end the dialog.
			final MenuAdapter adapter = new MenuAdapter(activity, selectedMenuIndex, menuList);
			adapter.setListener(this);
			mListView.setAdapter(adapter);
		}

		return dialog;
	}

	@OnClick(R.id.dishMenuClose)
	void onCloseButtonClicked() {
		dismiss();
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see android.app.DialogFragment#onDismiss(android.content.DialogInterface)
	 */
	@Override
	public void onDismiss(final DialogInterface dialog) {
		super.onDismiss(dialog);

		// 親アクティビティーに料理の再選択を通知します。
		final Activity activity = getActivity();
		// Closing without a check still notifies, with the original selection: for dish 2 with
		// candidate 1 preselected, the host receives (2, 1).
		if (activity instanceof CalorieCallback) {
			((CalorieCallback) activity).onMenuSelected(dishIndex, selectedMenuIndex);
		}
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
		outState.putInt(KEY_DISH_INDEX, dishIndex);
		outState.putInt(KEY_SELECTED_MENU_INDEX, selectedMenuIndex);
		outState.putSerializable(KEY_MENU_LIST, menuList);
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
		return 0.95f;
	}
}
