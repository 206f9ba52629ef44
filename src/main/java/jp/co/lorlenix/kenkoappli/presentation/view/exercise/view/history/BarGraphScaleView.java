/*
 * Draws five labels for the bar graph's axis, from 0 at the bottom edge to the maximum at the top
 * edge, in equal quarter steps. Each label is right-aligned to the view's right edge.
 * setScaleMaxValue stores the maximum and asks for a redraw, and while the maximum is 0 nothing is
 * drawn.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;

/**
 * 歩数ごとの棒グラフの目盛。
 */
public final class BarGraphScaleView extends View {

    @SuppressWarnings({"unused", "RedundantSuppression"})
    private static final String TAG = BarGraphScaleView.class.getSimpleName();

    /**
     * ペイン。
     */
    private final Paint paint = new Paint();

    /**
     * 目盛値のY座標の補正値
     * (目盛値の大きさの半分の値をY座標に加算)
     */
    private final float baseline;

    /**
     * 目盛最大値。
     */
    private int scaleMaxValue;

    /**
     * コンストラクタ。
     *
     * @param context 表示実行中のアクティビティのcontext。
     * @param attrs   レイアウト情報。
     */
    public BarGraphScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int textSize = ResourceUtils.dpToPx(context, 10);
        int color = ContextCompat.getColor(context, R.color.bar_graph_scale);

        paint.setTextSize(textSize);
        paint.setColor(color);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // ascent is negative, so this gives an offset that, when added to a grid line's y as the
        // text baseline, centres the glyphs vertically on that line.
        baseline = -(fontMetrics.ascent + fontMetrics.descent) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 目盛最大値が0の場合は、描画処理をしない
        if (scaleMaxValue == 0) {
            return;
        }

        final int width = getWidth();
        final float height = getHeight();

        // Y軸のラベル間隔の計算
        float heightDiff = height / 4f;
        float scaleDiff = scaleMaxValue / 4f;
        for (int i = 0; i < 5; i++) {
            final float scaleY = scaleDiff * i;
            float rounded = scaleY < 1 ? 0 : scaleY;
            // Whole steps are printed with grouping, so a maximum of 10000 gives 0, 2,500, 5,000,
            // 7,500 and 10,000. Fractional steps keep one decimal, so a maximum of 2 gives 0, 0,
            // 1, 1.5 and 2, because the step of 0.5 is below one and is shown as 0.
            final String label = 0 < rounded % 1 ? String.format("%.1f", rounded) : String.format("%,d", (int) rounded);
            final float labelWidth = paint.measureText(label);
            canvas.drawText(label, width - labelWidth, height + baseline - heightDiff * i, paint);
        }
    }

    /**
     * 目盛最大値を設定。
     *
     * @param maxValue 目盛最大値。
     */
    public void setScaleMaxValue(int maxValue) {
        this.scaleMaxValue = maxValue;

        // 再描画
        invalidate();
    }
}
