/*
 * Shows a non-cancelable dialog that lists calorie ranges, each row with an icon and a display
 * name. onCreateDialog makes a dialog without a title. onCreateView inflates the layout, binds the
 * container through ButterKnife and fills it with one row per CalorieData item from
 * BaseController. onActivityCreated then centers the window on a transparent background and sizes
 * it from the screen. onStart registers the fragment with the session timeout touch monitor, and
 * the close button dismisses it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.home.BaseController;
import app.common.security.ResourceUtils;
import app.model.CalorieData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.neofirst.kenkoappli.R;

/**
 * 消費カロリーチェック画面のダイアログを表示するクラスです。
 */
public final class CalorieInfoDialog extends DialogFragment {
    private static final String TAG = CalorieInfoDialog.class.getName();

    @BindView(R.id.calorieListContainer)
    ViewGroup mCalorieContainer;

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Dialog dialog = getDialog();
        dialog.setCancelable(false); // ダイアログ表示中は、戻るボタンでの「手動クローズ」を抑止します
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        final WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        final DisplayMetrics reg = getResources().getDisplayMetrics();
        // The int casts truncate: on a 1080×1920 screen the window becomes 1026 pixels wide (1080
        // × 0.95) and 1632 high (1920 × 0.85).
        params.width = (int) (reg.widthPixels * 0.95); // 画面の 95% を横幅とします
        params.height = (int) (reg.heightPixels * 0.85); // 画面の 85% を縦幅とします
        window.setAttributes(params);
        window.getAttributes().windowAnimations = R.style.Animation_Dialog_Fade; // アニメーション
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Activity parent = getActivity();
        final Dialog dialog = new Dialog(parent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // タイトルを非表示化します
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.home_fragment_dialog_calorie_info, container, false);
        // Binding must come before populateCalorieList, which adds rows to mCalorieContainer;
        // called earlier, the field would still be null.
        ButterKnife.bind(this, view);
        populateCalorieList(); // 消費カロリー一覧を表示します
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        SessionTimeoutManager.attachTouchMonitorToFragment(this);
    }

    @OnClick(R.id.calorieDialogClose)
    public void close() {
        dismiss(); // ダイアログを閉じます
    }

    /**
     * 消費カロリー一覧を表示します
     */
    private void populateCalorieList() {
        final Activity parent = getActivity();
        final LayoutInflater inflater = LayoutInflater.from(parent);
        // Rows are appended in the order loadMembers returns them, and an empty result leaves the
        // container empty. Each onCreateView inflates a fresh layout, so rows never pile up across
        // calls.
        for (final CalorieData calorie : BaseController.loadMembers(parent)) {
            // カロリーレンジを表示します
            final int max = calorie.getMaxCal();
            // Locale.JAPAN fixes how the number is formatted; for a max of 300 the text is the
            // escaped prefix character followed by "300kcal".
            final String range = String.format(Locale.JAPAN, "\u301c%dkcal", max);

            // アイコンを設定します
            final int image = ResourceUtils.getDrawableId(parent, calorie.getIconSmallName());
            // 表示名を設定します
            final String raw = calorie.getDispName();
            // 項目を追加します
            final View content
                    = inflater.inflate(R.layout.home_layout_calorie_list_element, mCalorieContainer, false);
            final TextView range0 = ButterKnife.findById(content, R.id.element_calorie);
            final ImageView image0 = ButterKnife.findById(content, R.id.element_calorie_icon);
            final TextView info0 = ButterKnife.findById(content, R.id.element_calorie_info);
            range0.setText(range);
            image0.setImageResource(image);
            info0.setText(raw);
            mCalorieContainer.addView(content);
        }
    }
}
