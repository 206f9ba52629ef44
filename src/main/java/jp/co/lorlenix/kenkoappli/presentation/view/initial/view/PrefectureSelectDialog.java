/*
 * Shows a dark-styled dialog that lists prefectures and areas through a PrefectureAdapter. create
 * inflates the content layout and passes it to the private constructor, which binds the list,
 * attaches the adapter and sets a vertical slide animation. Tapping a prefecture notifies the
 * PrefectureSelectListener and closes the dialog; tapping an area does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import jp.co.neofirst.kenkoappli.R;

import app.common.model.Prefecture;

import app.common.sync.CustomViewDialog;

final class PrefectureSelectDialog extends CustomViewDialog {

    @BindView(R.id.prefectureListView)
    ListView prefectureListView;

    private PrefectureSelectListener listener;

    private final PrefectureAdapter adapter;

    private PrefectureSelectDialog(Activity activity, View contents) {
        super(activity, DialogStyle.A_DARK, activity.getString(R.string.user_register_prefecture_list), contents);
        // Binding must come before setAdapter, because prefectureListView is null until then.
        ButterKnife.bind(this, contents);

        adapter = new PrefectureAdapter(activity);
        prefectureListView.setAdapter(adapter);

        applyWindowAnimation();
    }

    static PrefectureSelectDialog create(Activity activity) {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        // The layout is inflated without a parent because it is handed to the dialog as its
        // content view.
        final View contents = inflater.inflate(R.layout.initial_layout_prefecture_select_dialog, null);
        return new PrefectureSelectDialog(activity, contents);
    }


    /**
     * 縦方向にスライドするアニメーションを適用。
     */
    private void applyWindowAnimation() {
        Window window = dialog.getWindow();
        // If the dialog has no window, no animation is set.
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.Animation_Dialog_SlideY;
        }
    }

    @OnItemClick(R.id.prefectureListView)
    void onItemClick(int position) {
        final Prefecture item = adapter.getItem(position);
        if (item == null) return;

        if (item.isArea()) return; // 地域をタップしてもダイアログを閉じない

        // The listener is told first, then the dialog closes; without a listener the dialog still
        // closes.
        if (listener != null) listener.onPrefectureSelected(item);
        dismiss();
    }

    void setListener(PrefectureSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 都道府県がユーザーにより選択されたことを通知するインターフェース。
     */
    interface PrefectureSelectListener {
        void onPrefectureSelected(Prefecture pref);
    }

}
