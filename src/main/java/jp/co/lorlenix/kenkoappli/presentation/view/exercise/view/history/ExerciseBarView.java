/*
 * Draws one bar of the graph, filled from the bottom up to value / maxValue of its height. A
 * selected bar uses the selected colour and gets a vertical marker line; an unselected bar uses
 * the unselected colour. onDraw also records the filled rectangle, and onTouchEvent uses it so
 * that only touches on the filled part reach the normal click handling.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;

/**
 * 運動の棒グラフ表示部分。
 */
public final class ExerciseBarView extends View {

    @SuppressWarnings({"unused", "RedundantSuppression"})
    private static final String TAG = ExerciseBarView.class.getSimpleName();

    /**
     * 選択中を示すラインの色。
     */
    private final int selectedColor;

    /**
     * ラインの上部座標。
     */
    private final int lineOffset;

    /**
     * 塗りつぶしペイン。
     */
    private final Paint fillPaint = new Paint();

    /**
     * ラインペイン。
     */
    private final Paint linePaint = new Paint();

    /**
     * 棒グラフの描画領域。
     */
    @SuppressWarnings("FieldCanBeStatic")
    private final RectF rect = new RectF();

    /**
     * 未選択項目の色。
     */
    private final int unselectedColor;

    /**
     * 現在の値。
     */
    private float fraction;

    /**
     * コンストラクタ。
     *
     * @param context 表示実行中のアクティビティのcontext。
     * @param attrs   レイアウト情報。
     */
    public ExerciseBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 値の取得
        selectedColor = ContextCompat.getColor(context, R.color.LC2004);
        unselectedColor = ContextCompat.getColor(context, R.color.bar_graph_unselected);

        // 塗りつぶしの設定
        fillPaint.setStyle(Paint.Style.FILL);

        // ライン用ペイン
        int lineWidth = ResourceUtils.dpToPx(context, 2);
        linePaint.setColor(selectedColor);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.STROKE);

        // ライン上部座標
        lineOffset = ResourceUtils.dpToPx(context, 5);
    }

    /**
     * 値を設定する。
     * @param value    値。
     * @param maxValue 最大値。
     */
    void setValue(float value, int maxValue) {
        // 値 / 最大値を設定
        if (value < 0) {
            // A negative value draws an empty bar. A value above maxValue gives a fraction over 1,
            // which puts the top of the bar above the view.
            fraction = 0;
        } else {
            fraction = value / maxValue;
        }

        invalidate();   // 再描画
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 幅・高さの取得
        final int width = getWidth();
        final int height = getHeight();
        if (isSelected()) {
            // 縦線を表示
            final float lineX = width / 2f;
            // The marker runs through the bar's centre, from lineOffset (5 dp) above the view's
            // top down to its bottom; the part above the top shows only when the parent does not
            // clip its children.
            canvas.drawLine(lineX, -lineOffset, lineX, height, linePaint);
            fillPaint.setColor(selectedColor);
        } else {
            fillPaint.setColor(unselectedColor);
        }

        // 登録されている値の比率の分だけ棒を塗りつぶす
        rect.set(0, height * (1f - fraction), width, height);
        // The rectangle set just above is drawn and kept for onTouchEvent; for example, a height
        // of 200 and a fraction of 0.25 fill y from 150 to 200.
        canvas.drawRect(rect, fillPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // タッチイベントを棒部分を対象にするようカスタマイズ
        float touchX = event.getX();
        float touchY = event.getY();
        // rect is the filled area from the last draw. A zero value leaves it empty, so a bar with
        // no value, or one not yet drawn, takes no touches and cannot be clicked.
        if (rect.contains(touchX, touchY)) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }
}
