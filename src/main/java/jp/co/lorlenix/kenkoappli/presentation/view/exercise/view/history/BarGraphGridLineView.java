/*
 * Draws the background grid behind the bar graph: a solid line along the top edge and one along
 * the bottom edge, plus three dashed lines that split the height into quarters. Both paints are
 * built once in the constructor and reused on every draw.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;

/**
 * 歩数ごとの棒グラフのグリッド線。
 */
public final class BarGraphGridLineView extends View {

    @SuppressWarnings({"unused", "RedundantSuppression"})
    private static final String TAG = BarGraphGridLineView.class.getSimpleName();

    /**
     * 実線用のペイン。
     */
    private final Paint linePaint;

    /**
     * 点線用のペイン。
     */
    private final Paint dashedPaint;

    /**
     * 点線用のパス。
     */
    private final Path path = new Path();

    /**
     * コンストラクタ。
     *
     * @param context 表示実行中のアクティビティのcontext。
     * @param attrs   レイアウト情報。
     */
    public BarGraphGridLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 実線・点線の設定
        int lineWidth = ResourceUtils.dpToPx(context, 1);
        int lineColor = ContextCompat.getColor(context, R.color.LC0018);
        // Each dash is drawn for 4 dp and followed by a 2 dp gap, repeating across the width.
        float[] intervals = {ResourceUtils.dpToPx(context, 4), ResourceUtils.dpToPx(context, 2)};
        DashPathEffect dashedPathEffect = new DashPathEffect(intervals, 0);

        // 実線用のpaint
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(lineColor);

        // 点線用のpaint
        dashedPaint = new Paint(linePaint);
        // The copy already has linePaint's stroke style, width and colour, so adding the dash
        // effect is the only difference between the two paints.
        dashedPaint.setPathEffect(dashedPathEffect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 画面サイズの取得
        final int width = getWidth();
        final int height = getHeight();

        // 上下の実線を引く
        canvas.drawLine(0, 0, width, 0, linePaint);
        canvas.drawLine(0, height, width, height, linePaint);

        // 点線を引く
        path.reset();
        // The path was cleared just above so that lines from earlier draws are not drawn again;
        // all three dashed lines share this path and one drawPath call.
        float lineUnit = height / 4f;
        for (int i = 1; i < 4; i++) {
            // For a height of 200 px, the dashed lines fall at y = 50, 100 and 150, while the
            // solid lines sit at 0 and 200.
            float y = lineUnit * i;
            path.moveTo(0, y);
            path.lineTo(width, y);
        }
        canvas.drawPath(path, dashedPaint);
    }
}
