package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;

/**
 * ライングラフを描く
 * Custom View
 */
public final class LineGraphView extends View {

    private static final String TAG = LineGraphView.class.getSimpleName();
    /**
     * These offsets hold this view's position on screen and are measured again whenever the
     * points are set, so they match the moment the points were taken.
     */
    private Float offsetX = null;
    private Float offsetY = null;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<PointF> points = new LinkedList<>();
    private final Path path = new Path();
    /**
     * 開始点のXピクセル値
     */
    private final float startX;

    public LineGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ResourceUtils.getColor(context, R.color.graph_line_chart_color));
        paint.setStrokeWidth(ResourceUtils.toPixels(context, 1.4f));
        paint.setStyle(Paint.Style.STROKE);
        // The line starts 8dp to the left of the view, so its first segment enters from beyond the
        // left edge.
        startX = ResourceUtils.toPixels(context, -8.0f);
    }

    /**
     * <pre>
     * Viewを座標変換
     * スクリーンの座標系をViewの座標系に変換する
     *
     * </pre>
     *
     * @param screenX スクリーンの座標系のXピクセル値
     * @return Viewの座標系のXピクセル値
     */
    private float toLocalX(float screenX) {
        if (offsetX == null) {
            getLocation();
        }
        // Points are given in screen coordinates. For example, screen x 300 on a view placed at x
        // 100 draws at local x 100.
        return screenX - offsetX;
    }

    /**
     * <pre>
     * Viewを座標変換
     * スクリーンの座標系をViewの座標系に変換する
     *
     * </pre>
     *
     * @param screenY スクリーンの座標系のYピクセル値
     * @return Viewの座標系のYピクセル値
     */
    private float toLocalY(float screenY) {
        if (offsetY == null) {
            getLocation();
        }
        return screenY - offsetY;
    }

    /**
     * <pre>
     * スクリーンの座標系に於ける当該Viewの位置座標を取得する
     *
     * </pre>
     */
    private void getLocation() {
        int[] mapLocs = new int[2];
        getLocationOnScreen(mapLocs);
        offsetX = (float) mapLocs[0];
        offsetY = (float) mapLocs[1];
    }

    /**
     * グラフのためにリスト化したxy座標を削除
     */
    void clearPoints() {
        points.clear();
        this.invalidate();
    }

    /**
     * グラフ描画
     *
     * @param canvas キャンバス
     * @see View#onDraw(Canvas)
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // リスト化したxy座標が何もない場合
        if (points.isEmpty()) {
            return;
        }
        // リスト化したxy座標のYピクセル値
        float lastY = toLocalY(points.get(0).y);
        // パスを再利用
        path.reset();
        // The path starts at the first point's height, so the lead-in segment is horizontal.
        path.moveTo(startX, lastY);
        // X軸
        float x;
        for (PointF pt : points) {
            // グラフのためにリスト化したxy座標の座標系をViewの座標系に変換し格納
            x = toLocalX(pt.x);
            lastY = toLocalY(pt.y);
            // ViewのかたちにみあうようにXYをセット
            path.lineTo(x, lastY);
        }

        // Viewの右端まで線を延ばす
        x = (float) this.getWidth();
        // The last y value is held out to the right edge of the view.
        path.lineTo(x, lastY);
        // 線を描く
        canvas.drawPath(path, paint);
    }

    /**
     * <pre>
     * キャンバスに描くxy座標をリストに入れる
     *
     * </pre>
     *
     * @param coordinates xy座標のリスト
     */
    void setCoordinates(List<PointF> coordinates) {
        // 一度クリア
        points.clear();
        // xy座標を配置
        points.addAll(coordinates);
        getLocation();
        // The list is copied, so later changes to the caller's list do not affect the drawing
        // until this is called again.
        this.invalidate();
    }
}
