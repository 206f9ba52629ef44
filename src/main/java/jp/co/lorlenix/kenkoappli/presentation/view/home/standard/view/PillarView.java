/*
 * Draws a single vertical bar that fills from the bottom up to a clamped ratio of its height. The
 * fill colour depends on whether the goal was achieved. It can also report the screen y position
 * of an optional objective ratio and the top edge of the current fill. setProgress stores the
 * values and triggers a redraw, and onDraw reads them along with the colour resolved once from
 * resources.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.common.security.ResourceUtils;
import jp.co.neofirst.kenkoappli.R;

public final class PillarView extends View {

    private static final String TAG = PillarView.class.getSimpleName();

    /**
     * Shared by every instance and resolved on the first construction. A value of 0 causes both
     * colours to be resolved again by the next instance.
     */
    private static int achievedColor;
    private static int notAchievedColor;

    /**
     * A single Paint shared by all pillars, so onDraw must set its colour on every draw.
     */
    private static final Paint fillPaint = new Paint();

    static {
        fillPaint.setStyle(Paint.Style.FILL);
    }

    private boolean achieved;
    private Float objectiveRatio;
    private float ratio;

    public PillarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        if (achievedColor == 0 || notAchievedColor == 0) {

            achievedColor = ResourceUtils.getColor(context, R.color.pillar_color_achieved);
            notAchievedColor = ResourceUtils.getColor(context, R.color.pillar_color_not_achieved);
        }

    }

    private int getAbsTopPosition() {
        // A zero width is treated as not laid out yet, and the method then returns 0 instead of
        // asking for a screen location.
        if (getWidth() == 0) return 0;

        int[] position = new int[2];
        getLocationOnScreen(position);
        return position[1];
    }

    void setProgress(final float ratio, boolean achieved) {
        // For example, a ratio of 1.4 is stored as 1.0 and a negative ratio is stored as 0.
        this.ratio = ResourceUtils.clamp(ratio, 0f, 1f);
        this.achieved = achieved;

        invalidate();
    }

    Float getObjectivePosition() {
        if (objectiveRatio == null) return null;

        // The objective ratio is not clamped. For example, with a height of 200, a top of 300 and
        // a ratio of 0.25, this returns 300 + 200 * 0.75 = 450.
        return getAbsTopPosition() + getHeight() * (1f - objectiveRatio);
    }

    @Override
    protected void onDraw(final Canvas canvas) {

        if (achieved) {
            fillPaint.setColor(achievedColor);
        } else {
            fillPaint.setColor(notAchievedColor);
        }

        final int width = getWidth();
        final float height = getHeight();

        final float y1, y2;
        // For example, with a height of 200 and a ratio of 0.25, y1 is 150, so the rect fills the
        // bottom 50 pixels.
        y1 = height * (1 - ratio);
        y2 = height;

        canvas.drawRect(0, y1, width, y2, fillPaint);
    }

    float getTopMargin() {
        // Matches y1 in onDraw, so callers can place something at the current top of the fill.
        return getHeight() * (1f - ratio);
    }

    public void setObjectiveRatio(Float objectiveRatio) {
        this.objectiveRatio = objectiveRatio;
    }

}
