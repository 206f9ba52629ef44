/*
 * Draws the daily target as a stepped line over the bar graph, with a crown icon at its left end.
 * setData stores the values and the graph maximum and asks for a redraw. onDraw places each
 * positive value at a height scaled to the maximum, at the centre of its column. A zero or
 * negative value keeps the previous height, and nothing is drawn until setData has been called.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;

/**
 * 歩数ごとの棒グラフの目標値。
 */
public final class BarGraphObjectiveStepsView extends View {

    @SuppressWarnings({"unused", "RedundantSuppression"})
    private static final String TAG = BarGraphObjectiveStepsView.class.getSimpleName();

    /**
     * ペイン。
     */
    private final Paint paint = new Paint();

    /**
     * パス。
     */
    private final Path path = new Path();

    /**
     * 王冠アイコン。
     */
    private final Bitmap icon;

    /**
     * 各アイテム値。
     */
    private float[] values;

    /**
     * グラフの最大値。
     */
    private int maxValue;

    /**
     * コンストラクタ。
     *
     * @param context 表示実行中のアクティビティのcontext。
     * @param attrs   レイアウト情報。
     */
    public BarGraphObjectiveStepsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 目標値ラインの色を取得
        int lineColor = ContextCompat.getColor(context, R.color.objective_steps_line);

        // 目標値ラインの太さを取得
        final int lineWidth = ResourceUtils.dpToPx(context, 2);

        // 目標値ラインの基本設定
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineWidth);
        paint.setAntiAlias(true);

        // 王冠アイコンの取得
        Bitmap original = BitmapFactory.decodeResource(getResources(), R.drawable.excercise_list_icon_crown);
        int size = ResourceUtils.dpToPx(context, 11);
        // The crown is scaled once to 11 dp square. The decoded original is recycled only when
        // scaling produced a different bitmap, so the icon that is kept is not the recycled one.
        icon = Bitmap.createScaledBitmap(original, size, size, true);
        if (original != icon) {
            original.recycle();
        }
    }

    /**
     * 各項目の歩数を設定する。
     *
     * @param values   各項目の歩数。
     * @param maxValue グラフの最大値。
     */
    void setData(float[] values, int maxValue) {
        this.values = values;
        this.maxValue = maxValue;

        // 再描画
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 各項目の歩数がまだ登録されていない場合は、描画処理をしない
        if (values == null) {
            return;
        }

        final int width = getWidth();
        final int height = getHeight();
        // Each value gets a column of width / length pixels, using integer division, and its point
        // sits at the centre of that column.
        final int lineWidth = width / values.length;
        final float offsetX = lineWidth / 2f;

        // 線の書き始めを取得(引き始めの歩数は、0を飛ばし1以上の値を取得する)
        float firstValue = 0;
        // The line starts at the height of the first positive value, so leading zero days do not
        // pull it to the bottom; if no value is positive, it starts at the bottom edge.
        for (float value : values) {
            if (0 < value) {
                firstValue = value;
                break;
            }
        }
        float beforeY = height * (1 - firstValue / maxValue);

        // 折れ線グラフで目標歩数を取得
        path.reset();
        path.moveTo(0, beforeY);

        float x = 0;
        float y = beforeY;
        int i = 0;
        for (float value : values) {
            // With width 700, height 200, maxValue 10000 and values {0, 5000, 0, 8000, ...}, each
            // column is 100 px and the start y is 100. The points are then (50,100), (150,100),
            // (250,100) and (350,40).
            x = lineWidth * i + offsetX;
            if (0 < value) {
                y = height * (1 - value / maxValue);
            }
            path.lineTo(x, y);
            i++;
        }
        // Carries the last height a further half column to the right, up to the end of the last
        // column.
        path.lineTo(x + offsetX, y);

        canvas.drawPath(path, paint);

        // 王冠アイコンを配置
        float left = -(icon.getWidth() * 1.1f);
        float top = beforeY - icon.getHeight() / 2f;
        // The crown is drawn just left of x = 0, with a gap of a tenth of its own width, and is
        // centred vertically on the starting height.
        canvas.drawBitmap(icon, left, top, null);
    }
}
