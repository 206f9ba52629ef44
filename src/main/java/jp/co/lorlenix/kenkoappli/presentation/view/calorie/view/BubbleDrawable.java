/*
 * Draws a white speech bubble that fills its bounds: a rounded rectangle body with a
 * downward-pointing wedge centered below it. The wedge is a 90° slice of a circle whose radius is
 * the 20 dp padding. The body height is reduced so that the wedge fits inside the bounds.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.ArcShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

import util.RangeUtil;

final class BubbleDrawable extends Drawable {

    private static final String TAG = BubbleDrawable.class.getSimpleName();

    /**
     * Used to place the ends of the wedge's chord exactly on the body's bottom edge.
     */
    private static final float sin45 = (float) Math.sin(Math.toRadians(45));

    @SuppressWarnings("ResourceType")
    private final Shape bodyShape;
    private final Shape arrowShape;

    private final float padding;

    private final Paint paint = new Paint();

    BubbleDrawable(Context context) {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        padding = RangeUtil.dpToPx(context, 20.0f);
        final int radius = RangeUtil.dpToPx(context, 10.0f);
        // RoundRectShape takes an x and a y radius for each of the four corners, so it needs eight
        // values, all set to 10 dp here.
        final float[] radii = new float[8];
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }

        bodyShape = new RoundRectShape(radii, null, null);
        // The sweep from 225° to 315°, measured clockwise from three o'clock, is the slice above
        // the circle's center, so its point at the center faces down.
        arrowShape = new ArcShape(225, 90);
        arrowShape.resize(padding * 2, padding * 2);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        final float width = bounds.width();
        final float height = bounds.height();

        // leave room below the body for the arrow tip
        final float bodyHeight = height - padding * (sin45 + 1.0f);

        // Shapes are resized on every draw because the bounds can change between calls.
        bodyShape.resize(width, bodyHeight);

        final int state = canvas.save();
        canvas.translate(bounds.left, bounds.top);

        bodyShape.draw(canvas, paint);
        // Centers the circle's box horizontally and lifts it so that the slice corners land on the
        // body's bottom edge. Example with padding 20 and height 100: bodyHeight ≈ 65.86, box top
        // ≈ 60, corners at 65.86 and the tip at 80.
        canvas.translate(width / 2.0f - padding, bodyHeight - ((1.0f - sin45) * padding));
        arrowShape.draw(canvas, paint);

        // Undoes both translations so that later drawing on the same canvas is not shifted.
        canvas.restoreToCount(state);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
