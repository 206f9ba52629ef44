/*
 * Wraps a caller-supplied content view in one of several framed MaterialDialog layouts chosen by
 * DialogStyle. The window background is made transparent so only the frame shows. setup picks the
 * layout, inserts the content, hides or wires the close button and, for the A styles, fills the
 * header title. The dialog is its own click listener, so the close button simply dismisses it.
 * show also registers the dialog with SessionTimeoutManager.
 */
package app.common.sync;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appsflyer.R;

import jp.co.lorlenix.kenkoappli.presentation.view.common.SessionTimeoutManager;

import com.afollestad.materialdialogs.MaterialDialog;

public class CustomViewDialog implements View.OnClickListener {

    /** ダイアログ種別 */
    public enum DialogStyle {
        A,              // 基本パターン
        A_NO_BUTTON,    // Xボタンなし
        A_DARK,         // 基本カラー反転
        A_NO_BUTTON_DARK,    // 基本カラー反転 Xボタンなし
        B,
        C
    }

    /** ダイアログ */
    protected MaterialDialog dialog;


    public CustomViewDialog(Activity activity, DialogStyle style, String title, View content) {
        setup(activity, style, title, content);
    }

    private void setup(Activity activity, DialogStyle style, String title, View content) {
        // 枠にコンテンツを追加
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(layoutFor(style), false);
        dialog = builder.build();
        View dialogLayout = dialog.getCustomView();

        ViewGroup viewGroup = dialogLayout.findViewById(R.id.content);
        // The content view must not already have a parent, or addView throws
        // IllegalStateException.
        viewGroup.addView(content);

        makeBackgroundTransparent();

        // Xボタン
        View closeBtn = dialogLayout.findViewById(jp.co.neofirst.kenkoappli.R.id.close);
        if (style == DialogStyle.A_NO_BUTTON || style == DialogStyle.A_NO_BUTTON_DARK) {
            closeBtn.setVisibility(View.GONE);
        } else {
            closeBtn.setOnClickListener(this);
        }

        // B and C ignore the title argument; only the four A styles display it.
        if (style == DialogStyle.A || style == DialogStyle.A_NO_BUTTON || style == DialogStyle.A_DARK || style == DialogStyle.A_NO_BUTTON_DARK) {
            setTitle(title, dialogLayout);
        }
    }

    private void makeBackgroundTransparent() {
        View decorView = dialog.getWindow().getDecorView();
        decorView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // The decor, each of its direct children and the content frame all get a transparent fill,
        // so no default window background shows around the custom frame.
        for (int i = 0; i < ((ViewGroup) decorView).getChildCount(); i++) {
            View childAt = ((ViewGroup) decorView).getChildAt(i);
            childAt.setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
        decorView.findViewById(android.R.id.content).setBackground(new ColorDrawable(Color.TRANSPARENT));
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

    @Override
    public void onClick(View v) {
        if (v.getId() == jp.co.neofirst.kenkoappli.R.id.close) {
            dismiss();
        }
    }

    /**
     * A_DARK and A_NO_BUTTON_DARK share the dark layout. A and A_NO_BUTTON fall through to the
     * default light layout; for example, A_NO_BUTTON keeps the light layout with its close button
     * hidden.
     */
    private int layoutFor(DialogStyle style) {
        switch (style) {
            case B:
                return jp.co.neofirst.kenkoappli.R.layout.dialog_layout_customview_dialog_b;
            case C:
                return jp.co.neofirst.kenkoappli.R.layout.dialog_layout_customview_dialog_c;
            case A_DARK:
            case A_NO_BUTTON_DARK:
                return jp.co.neofirst.kenkoappli.R.layout.dialog_layout_customview_dialog_a_dark;
            default:
                return jp.co.neofirst.kenkoappli.R.layout.dialog_layout_customview_dialog_a;
        }
    }

    private void setTitle(String title, View dialogLayout) {
        // A null title leaves whatever text the layout's header already holds.
        if (title != null) {
            TextView header = dialogLayout.findViewById(jp.co.neofirst.kenkoappli.R.id.headerTitle);
            header.setText(title);
        }
    }
}
