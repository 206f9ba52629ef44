/*
 * Wraps a MaterialDialog that cannot be cancelled and shows a progress layout. The dialog is
 * shrunk to a square one fifth of the screen width, with an undimmed backdrop and a custom frame
 * drawable. The constructor builds and styles it. Callers then pair show(activity) with dismiss
 * and can poll isShowing; show also registers the dialog with SessionTimeoutManager.
 */
package app.common.sync;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;
import jp.co.neofirst.kenkoappli.R;

import com.afollestad.materialdialogs.MaterialDialog;

public final class BlockingProgressDialog {

    private MaterialDialog dialog;

    public BlockingProgressDialog(Context context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.dialog_layout_customview_sync_progress_bar, false);
        // The back key and outside touches cannot close it; only dismiss does.
        builder.cancelable(false);
        dialog = builder.build();

        adjustSize(context.getResources());
        setWindowStyle();
    }

    /**
     * ダイアログの大きさを調整する
     */
    private void adjustSize(Resources resources) {
        final Window window = dialog.getWindow();
        final View view = dialog.getCustomView();
        if (window == null || view == null) {
            return;
        }

        // 小さくする
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // The square side comes from the screen width. For example, a 1080 px wide screen gives
        // (int)(1080 * 0.2) = 216 px for both width and height.
        final int size = (int) (resources.getDisplayMetrics().widthPixels * 0.2);
        attributes.width = size;
        attributes.height = size;
        dialog.getWindow().setAttributes(attributes);

        // Minimum sizes on the custom view stop the content from measuring smaller than the window
        // set above.
        view.setMinimumWidth(size);
        view.setMinimumHeight(size);
    }

    /**
     * 枠の背景を設定する
     */
    private void setWindowStyle() {
        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // Without the dim flag, the screen behind the dialog stays at normal brightness.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // 背景色
        window.setBackgroundDrawableResource(R.drawable.progress_bg);
    }


    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show(Activity activity) {
        if (dialog != null) {
            dialog.show();
            SessionTimeoutManager.attachTouchMonitor(activity, dialog);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
