/*
 * Gives dialog fragments helpers that adjust their own dialog and window. The window helpers do
 * nothing when the dialog has no window.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * ダイアログの外観設定を提供する基底クラス。
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * ウィンドウの外のタッチでダイアログを閉じられるようにする。
     */
    protected final void enableCancelOnTouchOutside() {
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * ウィンドウの背景を透明にする。
     */
    protected final void makeBackgroundTransparent() {
        Window w = getDialog().getWindow();
        if (w != null) {
            w.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * 画面をフルスクリーンに拡張する。
     */
    protected final void setFullScreen() {
        Window w = getDialog().getWindow();
        if (w != null) {
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs for every subclass, so outside touches do not cancel by default. A subclass
        // that wants them to must call enableCancelOnTouchOutside after super.onActivityCreated,
        // or this line overrides it.
        getDialog().setCanceledOnTouchOutside(false);
    }

}
