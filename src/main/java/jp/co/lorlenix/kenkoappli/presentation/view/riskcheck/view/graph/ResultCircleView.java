/*
 * Draws a circular badge: an anti-aliased filled disc, a white outline and a centered value
 * string. setOffsetRatio takes a ratio from 0 to 1 and uses it to set four things: the horizontal
 * bias inside a ConstraintLayout parent, a scale from 1 to 1.5, the text color, and a fill color
 * blended over the gradient stops shared with GradientRectangle. setValueText stores the string
 * and requests a redraw, and onDraw shrinks the text when it would not fit before drawing it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Result Circle Drawer Custom View
 */
public final class ResultCircleView extends View {


    private final Paint strokePaint;

    private final Paint textPaint;
    /**
     * Pixel size for 14dp; fitTextSize never grows the text beyond this cap.
     */
    private final float baseTextSize;
    private final Paint fillPaint;
    private final int[] gradientColors;
    private final RectF bounds = new RectF();

    private String valueText = "";

    /**
     * Scales from the paint's current size, so each draw starts from the size the previous draw
     * left. Example: at 28px the text measures 50px in a 100px view, so factor 2 gives 56px and
     * 70% gives 39.2px, and the cap keeps 28px; a 200px-wide text would give 0.5 × 28 × 0.7 =
     * 9.8px.
     */
    private void fitTextSize() {
        float textWidth = textPaint.measureText(valueText);
        int viewWidth = getWidth();

        float factor = (float) viewWidth / textWidth;

        // Scale the text to 70% of the view width.
        float scaledTextSize = textPaint.getTextSize() * factor;
        float adjustedTextSize = scaledTextSize * 0.7f;
        // この値の取り方だとテキストサイズが伸縮自在となるため、
        // 最大値を設けて制限する。
        float textSize = Math.min(baseTextSize, adjustedTextSize);
        textPaint.setTextSize(textSize);
    }

    /**
     * Rounds to whole pixels; at density 2, 14dp gives 28px and 2.5dp gives 5px.
     */
    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * scale);
    }

    public ResultCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setLinearText(true);
        baseTextSize = dpToPx(context, 14);
        textPaint.setTextSize(baseTextSize);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(dpToPx(context, 2.5f));

        // grad
        gradientColors = GradientRectangle.gradationColors(context);
        // Sets the initial fill and text color before any data arrives; the null check on layout
        // params lets this run inside the constructor.
        setOffsetRatio(0f);
    }

    /**
     * Splits 0 to 1 into three equal bands, each blending two adjacent stops, and multiplies the
     * offset within a band by 3 to get a 0 to 1 blend. Example: 0.5 falls in the middle band, 0.5
     * − 1/3 ≈ 0.167, and × 3 = 0.5, so each channel lies halfway from yellow to orange. The int
     * cast truncates each channel step, and Color.rgb yields an opaque color.
     */
    private int colorForRatio(float ratio) {
        final int startColor;
        final int endColor;
        final float normalized;
        if (ratio < (1f / 3f)) {
            startColor = gradientColors[0];
            endColor = gradientColors[1];
            normalized = ratio;
        } else if (ratio < (2f / 3f)) {
            startColor = gradientColors[1];
            endColor = gradientColors[2];
            normalized = ratio - (1f / 3f);
        } else {
            startColor = gradientColors[2];
            endColor = gradientColors[3];
            normalized = ratio - (2f / 3f);
        }
        float denormalized = (normalized) * 3f;
        // color
        int r = Color.red(startColor) +
            (int)((Color.red(endColor) - Color.red(startColor)) * (denormalized));
        int g = Color.green(startColor) +
            (int)((Color.green(endColor) - Color.green(startColor)) * (denormalized));
        int b = Color.blue(startColor) +
            (int)((Color.blue(endColor) - Color.blue(startColor)) * (denormalized));
        return Color.rgb(r, g, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        // Uses the shorter side so the circle stays round and centered in a non-square view; e.g.
        // a 100×60 view gives a 60px square offset 20px to the right.
        final int size = Math.min(width, height);
        bounds.set(0f, 0f, size, size);
        bounds.offset(
            (width - size) / 2f,
            (height - size) / 2f
        );
        float strokeSize = strokePaint.getStrokeWidth();
        // A stroke is centered on its path, so the oval is pulled in by half the stroke width;
        // without this, half the outline would be clipped at the view edge.
        bounds.inset(strokeSize / 2, strokeSize / 2);
        final float centerX = bounds.centerX();
        // The fill below uses radius size/2 − 1 around this same center, so the disc reaches under
        // the outline.
        final float centerY = bounds.centerY();
        // fill
        canvas.drawCircle(
            centerX,
            centerY,
            (size / 2f) - 1f,
            fillPaint
        );
        // stroke
        canvas.drawOval(bounds, strokePaint);
        // measure
        fitTextSize();
        // Moves the baseline so the text's vertical middle sits on centerY; ascent is negative, so
        // ascent −20 and descent 5 shift the baseline down by 7.5px.
        float textAscent = textPaint.ascent();
        float textDescent = textPaint.descent();
        float diff = -(textDescent + textAscent) / 2f;
        // text
        canvas.drawText(valueText, centerX,
            centerY + diff, textPaint
        );
    }


    /**
     * 位置、縮小/拡大、色のパラメータを設定する。
     *
     * @param ratio 0f〜1f の割合
     */
    void setOffsetRatio(float ratio) {
        // horizontal position in the parent
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        // The params are null before the view has a parent. When they are present, the cast
        // requires a ConstraintLayout parent, and the bias places the circle from the left end (0)
        // to the right end (1) of its constraints.
        if (layoutParams != null) {
            layoutParams.horizontalBias = ratio;
            setLayoutParams(layoutParams);
        }
        // scale
        float scale = 1f + (0.5f * ratio);
        // Scales about the pivot, which defaults to the view center, from 1× at ratio 0 up to 1.5×
        // at ratio 1.
        setScaleX(scale);
        setScaleY(scale);
        // change text color
        if (ratio >= 0.8f) {
            // Ratio 0.8 lies in the last, orange-to-red band, so white text is used from there up.
            textPaint.setColor(Color.WHITE);
        } else {
            textPaint.setColor(Color.BLACK);
        }
        int color = colorForRatio(ratio);
        fillPaint.setColor(color);
    }

    void setValueText(String text) {
        this.valueText = text;
        // invalidate schedules onDraw, which refits the text size to the new string.
        invalidate();
    }

}
