/*
 * When attached to a window, the layout sets its own params to match-parent width and a pixel
 * height equal to the display width. This gives a square area sized from the screen, not from the
 * parent.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * アスペクト比を固定するためのレイアウト。
 *
 * */
public final class AspectFixedFrameLayout extends FrameLayout {
    private static final String TAG = AspectFixedFrameLayout.class.getSimpleName();

    public AspectFixedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        int width = metrics.widthPixels;
        // Multiplying by 1.0 keeps a 1:1 ratio, so a 1080 px wide display gives a height of 1080
        // px.
        int height = (int)(width * 1.0F);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = height;
        // Reassigning the params makes the new height take effect in the next layout pass.
        setLayoutParams(params);
    }
}
