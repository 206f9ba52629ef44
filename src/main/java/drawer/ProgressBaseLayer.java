/*
 * Draws the full background ring in one colour. Bounds start empty and the stroke width is set
 * only in setSize, so setSize must run before draw. ProgressArcLayer reuses this paint and these
 * bounds.
 */
package drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 円グラフの背景。描画領域に収まる円の輪を一色で描く。
 */
public class ProgressBaseLayer implements ProgressLayer {

    /**
     * 輪の太さ (直径に対する割合)
     */
    static final float STROKE_RATIO = 0.08f;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected final RectF bounds = new RectF();

    public ProgressBaseLayer(int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void setSize(int height, int width) {
        // The ring is centred and fits the shorter side; half the stroke stays inside the view.
        float diameter = Math.min(height, width);
        float stroke = diameter * STROKE_RATIO;
        paint.setStrokeWidth(stroke);
        float left = (width - diameter) / 2f + stroke / 2f;
        float top = (height - diameter) / 2f + stroke / 2f;
        // Example with height 200 and width 100: diameter 100, stroke 8, left 4, top 54, giving
        // bounds from 4 to 96 horizontally and from 54 to 146 vertically.
        bounds.set(left, top, left + diameter - stroke, top + diameter - stroke);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(bounds, paint);
    }
}
