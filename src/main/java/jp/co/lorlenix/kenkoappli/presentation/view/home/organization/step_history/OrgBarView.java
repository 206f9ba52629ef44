/*
 * Draws one day's step count as a bar scaled against the week's maximum, and holds the selection
 * state that drives the selected-steps display. bind stores the model and scale and then
 * re-applies selection, so only today's bar ends up selected. setBarSelected and each draw report
 * a selected bar's steps and screen X to the listener. Bar geometry comes from a one-time pre-draw
 * pass.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;
import app.model.StepCalorieModel;

public final class OrgBarView extends View {
    private static final String    TAG     = OrgBarView.class.getSimpleName();
    private static final Handler   HANDLER = new Handler();
    private final        Paint     paint   = new Paint();
    /**
     * Fill colours: green when the goal is met, gray when it is not, and blue whenever the bar is
     * selected.
     */
    private final        int       green;
    private final        int       gray;
    private final        int       blue;
    private              boolean   today;
    private              float     viewHeight;
    private              int       maxValue;
    private              float     barLeft;
    private              float     barRight;
    private              float     centerX;
    private              StepCalorieModel model;
    private OnBarSelectedListener selectionListener;

    public OrgBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // 塗りつぶし色を設定
        this.green = ContextCompat.getColor(context, R.color.org_past_steps_achieved);
        this.gray = ContextCompat.getColor(context, R.color.org_past_steps_not_achieved);
        this.blue = ContextCompat.getColor(context, R.color.org_past_steps_selected);

        this.paint.setStyle(Paint.Style.FILL);

        // Width and height are only known after layout, so the geometry is taken on the first
        // pre-draw. The listener then removes itself.
        this.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                OrgBarView.this.centerX = OrgBarView.this.getWidth() / 2F;
                OrgBarView.this.viewHeight = OrgBarView.this.getHeight();

                // The bar is 20 dp wide and centred. In a 60 px view where 20 dp is 40 px, centre
                // 30 gives a span from 10 to 50.
                final int barWidth = ResourceUtils.dpToPx(context, 20);
                OrgBarView.this.barLeft = OrgBarView.this.centerX - barWidth / 2F;
                OrgBarView.this.barRight = OrgBarView.this.barLeft + barWidth;

                OrgBarView.this.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * Adds the on-screen left edge to the local centre, giving the bar's centre in screen
     * coordinates.
     */
    private float getAbsCenterPosition() {
        final int[] location = new int[2];
        this.getLocationOnScreen(location);
        return location[0] + this.centerX;
    }

    /**
     * Only a selected bar reports. A bar with no model reports steps -1 and position 0.
     */
    private void notifyBarSelected() {
        if (!this.isSelected()) {
            return;
        }
        if (this.selectionListener == null) {
            return;
        }

        if (this.model == null) {
            this.selectionListener.onBarSelected(-1, 0F);
        }
        else {
            final int steps = this.model.getStep();
            final float position = this.getAbsCenterPosition();
            this.selectionListener.onBarSelected(steps, position);
        }
    }

    /**
     * Selection and notification happen together, so deselecting a bar sends nothing.
     */
    void setBarSelected(final boolean selected) {
        this.setSelected(selected);
        this.notifyBarSelected();
    }

    void bind(final StepCalorieModel model, final int maxValue) {
        this.model = model;
        this.maxValue = maxValue;
        this.today = model.isToday();
        this.refresh();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        if (this.model != null) {
            // 塗りつぶし色を設定
            if (this.isSelected()) {
                this.paint.setColor(this.blue);
            }
            else {
                if (this.model.isGoalAchieved()) {
                    // 目標値に達した場合
                    this.paint.setColor(this.green);
                }
                else {
                    // 目標値に達していない場合
                    this.paint.setColor(this.gray);
                }
            }

            // The bar top is measured from the view's top. Height 200, maximum 10000 and 5000
            // steps give a rate of 0.5, so the bar runs from y 100 to 200.
            final float stepRate = this.model.getStep() / (float) this.maxValue;
            canvas.drawRect(this.barLeft, this.viewHeight * (1 - stepRate),
                    this.barRight, this.viewHeight, this.paint);
        }

        // Re-reports after every draw. The report is posted so it runs after onDraw returns.
        HANDLER.post(() -> { notifyBarSelected(); });
    }

    int getSteps() {
        // Returns 0 when unbound, which the graph treats as unselectable.
        return this.model == null ? 0 : this.model.getStep();
    }

    void refresh() {
        // 当日のバーのみ選択状態とする
        this.setBarSelected(this.today);
    }

    public void setListener(final OnBarSelectedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @FunctionalInterface
    interface OnBarSelectedListener {
        void onBarSelected(final int steps, final float position);
    }
}
