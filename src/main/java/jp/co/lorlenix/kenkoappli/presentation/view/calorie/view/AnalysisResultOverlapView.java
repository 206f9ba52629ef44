/*
 * Draws an overlay for a dish analysis result. Each dish that has an area gets an outlined
 * rectangle sized by its ratios of the canvas, plus a white circle with its 1-based number at the
 * rectangle's top-left corner. setAnalysisResult stores the model and asks for a redraw, and
 * onDraw reads the stored model each time; it draws nothing while the model is null. The paints,
 * the text-centering offset and the circle radius are computed once in the constructor and shared
 * by the draw helpers.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import app.model.AnalysisDishModel;
import app.model.AnalysisResultModel;

import jp.co.neofirst.kenkoappli.R;

import util.RangeUtil;

/**
 * 解析結果のRectと番号を表示する。
 *
 * */
public final class AnalysisResultOverlapView extends View {
    private static final String TAG = AnalysisResultOverlapView.class.getSimpleName();

    private final Paint strokePaint = new Paint();
    private final Paint circlePaint = new Paint();
    private final Paint textPaint = new Paint();

    private final float textOffset;
    private final float circleRadius;

    // 再描画のために解析結果を持っておく。
    private AnalysisResultModel analysisResult;

    public AnalysisResultOverlapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The outline and the number text use the same colour, so each marker matches its
        // rectangle.
        int color = RangeUtil.getColor(context, R.color.calorie_orange);

        strokePaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(RangeUtil.dpToPx(context, 4.0f));

        circlePaint.setColor(Color.WHITE);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);

        textPaint.setColor(color);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(RangeUtil.dpToPx(context, 20.0f));

        // テキストのベースラインをcenter verticalにするためのオフセット値。座標指定の時にこの値を加える。
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so with ascent -40 and descent 10 the offset is
        // 15. Drawing at y + 15 puts the glyphs' vertical middle on y, the circle's centre.
        textOffset = -((fm.ascent + fm.descent) / 2.0f);

        circleRadius = RangeUtil.dpToPx(context, 15.0f);
    }

    private void drawNumberMarker(Canvas canvas, float x, float y, int index) {
        canvas.drawCircle(x, y, circleRadius, circlePaint);
        // Dish index 0 is drawn as "1", matching the 1-based numbers shown in the dish list.
        canvas.drawText(Integer.toString(index + 1), x, y + textOffset, textPaint);
    }

    private void drawMarker(Canvas canvas, AnalysisDishModel model) {
        final float width = canvas.getWidth();
        final float height = canvas.getHeight();

        // The marker sits on the rectangle's top-left corner, using the same
        // ratio-times-canvas-size scaling as drawRegion.
        float left = model.getLeftRatio() * width;
        float top = model.getTopRatio() * height;
        drawNumberMarker(canvas, left, top, model.getDishIndex());
    }

    private void drawRegion(Canvas canvas, AnalysisDishModel model) {
        final float width = canvas.getWidth();
        final float height = canvas.getHeight();

        final float left = model.getLeftRatio();
        final float top = model.getTopRatio();
        final float dishWidth = model.getWidthRatio();
        final float dishHeight = model.getHeightRatio();

        // All four values are fractions of the canvas. On a 1000×800 canvas, left 0.1, top 0.25,
        // width 0.5 and height 0.5 give the rectangle (100,200)-(600,600).
        canvas.drawRect(
            left * width, top * height,
            left * width + dishWidth * width, top * height + dishHeight * height,
            strokePaint
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until a result has been set, the view stays empty.
        if (null == analysisResult) {
            return;
        }

        List<AnalysisDishModel> dishes = analysisResult.getDishModels();
        // Dishes without an area are skipped here and in the marker pass, so they get neither an
        // outline nor a number.
        for (AnalysisDishModel model : dishes) {
            if (model.hasArea()) {
                drawRegion(canvas, model);
            }
        }

        // 数字は各四角形の上に重ならないように、Rectを全部書いてから描く。
        for (AnalysisDishModel model : dishes) {
            if (model.hasArea()) {
                drawMarker(canvas, model);
            }
        }
    }

    public void setAnalysisResult(AnalysisResultModel analysisResult) {
        this.analysisResult = analysisResult;
        // invalidate schedules onDraw, so a new result, or null, shows on the next frame.
        invalidate();
    }
}
