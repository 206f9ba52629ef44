/*
 * Clips its children to a rounded rectangle whose corner radius comes from XML. The constructor
 * reads the radius once, onSizeChanged rebuilds the path to cover the whole view, and dispatchDraw
 * clips to that path while the children draw.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.styles.StyleableAttributes;

/**
 * 角丸レイアウト
 */
public class ConvenienceRadiusFrameLayout extends FrameLayout {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int radius;

    public ConvenienceRadiusFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenienceRadiusFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableAttributes.LC_RADIUS_FRAME_LAYOUT, defStyleAttr, 0);
        // Index 0 of the styled array is the radius in whole pixels. It defaults to 0, which gives
        // square corners.
        radius = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        path.close();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        updatePath();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saving before the clip and restoring to that count afterwards limits the clip to the
        // children's drawing. The view's own background is drawn before dispatchDraw, so it is not
        // rounded here.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
