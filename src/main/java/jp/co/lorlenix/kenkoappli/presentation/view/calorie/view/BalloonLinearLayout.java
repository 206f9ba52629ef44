/*
 * A LinearLayout whose background is replaced at construction by a new BubbleDrawable built from
 * the same context.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class BalloonLinearLayout extends LinearLayout {
    public BalloonLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        BubbleDrawable drawable = new BubbleDrawable(context);
        setBackground(drawable);
    }
}
