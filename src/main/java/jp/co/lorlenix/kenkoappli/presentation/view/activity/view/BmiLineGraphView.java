/*
 * Draws the month's objective BMI as a polyline across the view's width, with one evenly spaced
 * slot per weekly record, then reports the screen Y of the line's last point to a listener.
 * setData converts each record's objective BMI into a ratio between the month's scaled bounds and
 * keeps nulls, so the slots stay aligned with the bars. onDraw maps the ratios to Y, skips null
 * slots and extends the last point flat to the right edge. The listener is called on every draw.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiMonth;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;

public final class BmiLineGraphView extends View {
    /**
     * Receives the screen Y of the line's final point after each draw.
     */
    @FunctionalInterface
    interface GraphDrawListener {
        void setTargetY(float targetY);
    }

    private static final String TAG = BmiLineGraphView.class.getSimpleName();

    /**
     * Reused buffer for getLocationOnScreen, so onDraw does not allocate one per frame.
     */
    private final int[] location = new int[2];
    private final Paint linePaint;
    private final Path linePath = new Path();
    /**
     * Added to every Y, so the whole line is shifted down by half the stroke.
     */
    private final float halfStroke;

    private final List<Float> values = new LinkedList<>();
    private GraphDrawListener graphDrawListener;

    public BmiLineGraphView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final float lineWidthSize = 2f;

        final float strokeWidth = ResourceUtils.dpToPx(context, lineWidthSize);
        this.halfStroke = strokeWidth / 2f;

        final int lineColor = ContextCompat.getColor(context, R.color.graph_line_chart_color);

        this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.linePaint.setStrokeWidth(strokeWidth);
        this.linePaint.setColor(lineColor);
        this.linePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * A ratio of 1 maps to the top and 0 to the bottom, offset by half the stroke. For example,
     * height 200, ratio 0.25 and half stroke 3 give 3 + 150 = 153.
     */
    private float valueToY(final float value) {
        return halfStroke + (getHeight() * (1f - value));
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        if (values.isEmpty()) {
            // ヒストグラム未描写
            return;
        }

        final int firstValueIndex = findFirstValueIndex();

        if (firstValueIndex < 0) {
            // 値を一つも持たない
            return;
        }

        // The path starts at the left edge at the first value's height, so the line reaches the
        // left edge even when the leading weeks have no value.
        final float fy = valueToY(values.get(firstValueIndex));
        linePath.reset();
        linePath.moveTo(0f, fy);
        final float graphWidth = getWidth();
        final float x_dif = graphWidth / values.size();
        // Each slot is x_dif wide and its point sits at the slot's centre. x starts half a slot
        // before the first value's slot, so the first increment lands on that centre. For example,
        // width 400 with 4 values gives x_dif 100, and firstValueIndex 1 starts x at 50 and puts
        // the first point at 150.
        float x = 0f - (x_dif / 2f) + (firstValueIndex * x_dif);

        float y = fy;
        for (int i = firstValueIndex, len = values.size(); i < len; ++i) {
            x += x_dif;
            final Float value = values.get(i);
            // Null slots still advance x, so the line spans the gap straight, and y keeps the last
            // drawn value.
            if (null != value) {
                y = valueToY(value);
                linePath.lineTo(x, y);
            }
        }
        // 最後は最新のBMIから線の右端まで水平線
        linePath.lineTo(graphWidth, y);
        canvas.drawPath(linePath, linePaint);

        if (null != graphDrawListener) {
            // targetY is a screen coordinate: the view's top on screen plus the Y of the last
            // point.
            getLocationOnScreen(location);
            final float targetY = (location[1] + y);
            graphDrawListener.setTargetY(targetY);
        }
    }

    /**
     * 表示データをnullのものも含めてリストしておくことで、最新のデータを右端に沿わせることができる
     */
    void setData(final BmiMonth bmiMonth) {
        if (null == bmiMonth) {
            // データが存在しない場合
            return;
        }
        // Uses the same scale as the bars' gauges: 95% of the month's minimum up to its maximum.
        final float minBmi = bmiMonth.getMinBmi() * 0.95f;
        final float maxBmi = bmiMonth.getMaxBmi();
        final int recordCount = bmiMonth.getRecordCount();
        // Cleared only after the null check, so a null month keeps the previous values.
        values.clear();
        for (int i = 0; i < recordCount; ++i) {
            final Float bmi = bmiMonth.getRecord(i).getObjectiveBmi();
            if (null == bmi) {
                values.add(null);
            } else {
                final float fillRatio = ProgressCalculator.progressBetween(bmi, minBmi, maxBmi);
                values.add(fillRatio);
            }
        }
    }

    private int findFirstValueIndex() {
        int index = 0;
        for (final Float value : values) {
            if (null != value) {
                return index;
            }
            ++index;
        }

        // Returns -1 when every slot is null; onDraw then draws nothing.
        return -1;
    }

    public void setGraphDrawListener(final GraphDrawListener listener) {
        graphDrawListener = listener;
    }
}
