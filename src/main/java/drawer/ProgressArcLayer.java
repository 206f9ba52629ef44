/*
 * Draws progress segments on the paint and bounds inherited from the base ring, so setSize must
 * run before draw. Values changed through the setters show on the next draw.
 */
package drawer;

import android.graphics.Canvas;

/**
 * 円グラフの進捗。12時の位置から時計回りに、min から max までの値を steps 個の区切りに分けた弧で描く。
 */
public class ProgressArcLayer extends ProgressBaseLayer implements ProgressDrawer {

    /**
     * 区切りの間の隙間 (度)
     */
    private static final float GAP_DEGREES = 4f;

    private float min;

    private float max;

    private float value;

    private final int steps;

    public ProgressArcLayer(int color, float min, float max, int steps) {
        super(color);
        this.min = min;
        this.max = max;
        this.value = min;
        // steps is kept at 1 or more so that 360 / steps never divides by zero. value starts at
        // min, so nothing is drawn until it is set.
        this.steps = Math.max(1, steps);
    }

    @Override
    public void setMin(float min) {
        this.min = min;
    }

    @Override
    public void setMax(float max) {
        this.max = max;
    }

    @Override
    public void setValue(float value) {
        this.value = value;
    }

    /**
     * The value is clamped to min..max, so 150 of 100 draws the full ring.
     */
    @Override
    public void draw(Canvas canvas) {
        // An empty or inverted range draws nothing, which also avoids dividing by max - min = 0.
        if (max <= min) {
            return;
        }
        float ratio = (Math.min(Math.max(value, min), max) - min) / (max - min);
        float sweep = 360f * ratio;
        float segment = 360f / steps;
        for (int i = 0; i < steps; i++) {
            float start = i * segment;
            if (start >= sweep) {
                break;
            }
            // Example with steps 4 and ratio 0.5: sweep is 180 and segment is 90, so arcs cover 0
            // to 86 and 90 to 176, and i=2 stops at start 180. With one step there is no gap, so a
            // full value closes the ring.
            float end = Math.min(start + segment - (steps > 1 ? GAP_DEGREES : 0f), sweep);
            if (end > start) {
                // drawArc counts 0 degrees from three o'clock, so subtracting 90 moves the start
                // to twelve o'clock.
                canvas.drawArc(bounds, start - 90f, end - start, false, paint);
            }
        }
    }
}
