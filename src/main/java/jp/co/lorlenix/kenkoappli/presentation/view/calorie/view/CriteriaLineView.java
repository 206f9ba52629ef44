/*
 * Draws a vertical line, with a label above it, at a fraction of a horizontal range given in
 * window coordinates. setRange converts the range to this view's coordinates, marks it set and
 * asks for a redraw. setCriteriaRatio only stores the fraction, so it takes effect at the next
 * redraw, such as the one setRange requests.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import jp.co.neofirst.kenkoappli.R;

import util.RangeUtil;

/**
 * 基準値に対応する割合のところに線を引く。
 *
 * */
public final class CriteriaLineView extends View {
    private static final String TAG = CriteriaLineView.class.getSimpleName();

    private final Paint paint = new Paint();

    private int startX;
    private int endX;
    private float criteriaRatio;
    private boolean rangeSet;

    public CriteriaLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(RangeUtil.getColor(context, R.color.calorie_orange));
        paint.setStrokeWidth(RangeUtil.dpToPx(context, 2.0f));
        paint.setTextSize(RangeUtil.dpToPx(context, 12.0f));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRange(int left, int right) {
        int[] pos = new int[2];
        getLocationInWindow(pos);

        // Subtracting this view's window x turns window positions into local ones. With the view
        // at window x 40, left 100 and right 500 give startX 60 and endX 460.
        startX = left - pos[0];
        endX = right - pos[0];
        rangeSet = true;

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until setRange has been called, nothing is drawn.
        if (!rangeSet) {
            return;
        }

        float textHeight = paint.getTextSize();
        // Linear interpolation from startX to endX: ratio 0.25 over 60..460 gives 60 + 400 × 0.25
        // = 160.
        float start = (endX - startX) * criteriaRatio + startX;

        canvas.drawText(getContext().getString(R.string.criteria_value), start, textHeight, paint);

        // The line starts 1.4 text heights down, below the label whose baseline sits at one text
        // height, and ends the same distance above the bottom.
        float top = textHeight * 1.4f;
        float bottom = canvas.getHeight() - top;
        canvas.drawLine(start, top, start, bottom, paint);
    }

    public void setCriteriaRatio(float criteriaRatio) {
        this.criteriaRatio = criteriaRatio;
    }
}
