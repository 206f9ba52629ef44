/*
 * Draws one day's bar in the step graph. That bar has a PillarView for progress, date labels, a
 * triangle marker for the active day and a footprint that animates up to the top of the pillar.
 * bind turns a day's steps and target into ratios of the graph's maximum and passes them to the
 * pillar. The animate methods play the rise and the footprint, and the footprint's end triggers
 * this view's click. getObjectivePos exposes where the day's target sits, so that callers can draw
 * on top of the bar.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import app.common.security.ResourceUtils;
import app.model.DailyStepModel;
import jp.co.neofirst.kenkoappli.R;

public final class SingleBarView extends FrameLayout {

    private static final String TAG = SingleBarView.class.getSimpleName();

    private final int achievedColor;
    private final int titleColor;
    @BindView(R.id.barGraphDayOfWeek)
    TextView mDayOfWeek;
    @BindView(R.id.barGraphDay)
    TextView mDayView;
    @BindView(R.id.barGraphFootprint)
    View mFootPrintView;
    @BindView(R.id.barGraphMonth)
    TextView mMonthView;
    @BindView(R.id.barGraphPillar)
    PillarView mPillarView;
    @BindView(R.id.barGraphTriangle)
    View mTriangleView;
    private DailyStepModel stepModel;

    public SingleBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Both colours are resolved once per instance. setActive swaps the month and day text
        // between them.
        this.achievedColor = ResourceUtils.getColor(context, R.color.stamp_color_success);
        this.titleColor = ResourceUtils.getColor(context, R.color.stamp_color_title);

        ButterKnife.bind(this, inflate(context, R.layout.home_view_graph_bar, this));
    }

    private float getAbsCenterX() {
        final int[] position = new int[2];
        getLocationInWindow(position);
        // Uses window coordinates, plus half the width to reach the horizontal centre.
        return position[0] + getWidth() / 2f;
    }

    /**
     * INVISIBLE keeps the bar's slot in the layout while hiding the pillar and footprint.
     */
    void hidePillar() {
        mPillarView.setVisibility(INVISIBLE);
        mFootPrintView.setVisibility(INVISIBLE);
    }

    void setActive(final boolean active) {
        if (active) {
            mTriangleView.setVisibility(VISIBLE);
            mMonthView.setTextColor(achievedColor);
            mDayView.setTextColor(achievedColor);
        } else {
            mTriangleView.setVisibility(INVISIBLE);
            mMonthView.setTextColor(titleColor);
            mDayView.setTextColor(titleColor);
        }
    }

    void bind(final DailyStepModel model, final int maxSteps) {
        // The model is kept even when null, so getStepModel reflects the last bind.
        stepModel = model;

        // With no model, the pillar is emptied and its objective cleared. The date labels keep
        // their previous text.
        if (model == null) {
            mPillarView.setObjectiveRatio(null);
            mPillarView.setProgress(0f, false);
        } else {
            final Integer targetSteps = model.getTargetSteps();
            if (targetSteps != null) {
                // For example, a target of 5000 steps with a maxSteps of 8000 gives an objective
                // ratio of 0.625.
                final float ratio = (float) targetSteps / maxSteps;
                mPillarView.setObjectiveRatio(ratio);
            } else {
                mPillarView.setObjectiveRatio(null);
            }

            // For example, month 4 gives the text "4/".
            final String month = String.format(Locale.JAPAN, "%d/", model.getMonth());
            final String dayOfMonth = Integer.toString(model.getDayOfMonth());
            final String dayOfWeek = model.getFormattedDate();

            mMonthView.setText(month);
            mDayView.setText(dayOfMonth);
            mDayOfWeek.setText(dayOfWeek);

            final int steps = model.getStepCountInt();
            // For example, 6000 steps with a maxSteps of 8000 gives 0.75, and against a 5000
            // target it counts as achieved. Ratios above 1 are clamped by the pillar.
            final float ratio = (float) steps / maxSteps;
            final boolean achieved = steps >= model.getTargetStepsInt();
            mPillarView.setProgress(ratio, achieved);
        }
    }

    void animatePillar(final long startOffset) {
        final Context context = getContext();
        final Animation anim = AnimationUtils.loadAnimation(context, R.anim.bar_chart_up);
        // Fill-after keeps the pillar at its final animated state instead of snapping back. The
        // start offset delays the start by that many milliseconds.
        anim.setFillAfter(true);
        anim.setFillEnabled(true);
        anim.setStartOffset(startOffset);

        mPillarView.startAnimation(anim);
    }

    /**
     * 足形アニメーションでクリックイベントを通知するために必要な処理を行う。
     */
    void animateFootPrint() {

        // This must run after the pillar has been laid out and given its progress, since the
        // margin comes from its current height and ratio.
        final float marginTop = mPillarView.getTopMargin();

        mFootPrintView.setTranslationY(marginTop);
        final Context context = getContext();

        final Animation anim = AnimationUtils.loadAnimation(context, R.anim.chart_foot_up);
        anim.setFillAfter(true);
        anim.setFillEnabled(true);
        anim.setAnimationListener(new AnimationListenerAdapter() {

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clicking this bar view when the animation ends delivers the click to any
                // listener set on this bar.
                SingleBarView.this.performClick();
            }
        });

        mFootPrintView.startAnimation(anim);
    }

    PointF getObjectivePos() {
        final Float posY = mPillarView.getObjectivePosition();
        // There is no position when the day has no target, or when the bar was bound with no
        // model.
        if (posY == null) return null;

        final float posX = getAbsCenterX();
        return new PointF(posX, posY);
    }

    public DailyStepModel getStepModel() {
        return stepModel;
    }

}
