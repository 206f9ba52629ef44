/*
 * Draws the weekly objective as a polyline over the seven bar slots and reports where it starts on
 * screen. setWeeklySteps copies and sorts the models, then invalidates. onDraw builds the path and
 * posts notifyPosition, which sends the screen Y of the first model's objective to the listener so
 * the crown can follow the line.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;
import app.model.StepCalorieModel;

public final class OrgLineGraphView extends View {
    private static final String   TAG     = OrgLineGraphView.class.getSimpleName();
    private static final Handler  HANDLER = new Handler();
    private final        Paint    paint   = new Paint();
    private final        float    startX;
    private              List<StepCalorieModel> stepModels;
    private              float    maxValue;
    private OnPositionListener positionListener;

    public OrgLineGraphView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final int orange = ContextCompat.getColor(context, R.color.org_past_steps_achieved);
        final int boldness = ResourceUtils.dpToPx(context, 1);

        this.paint.setColor(orange);
        this.paint.setStrokeWidth(boldness);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);

        // Negative, so the line begins 5 dp left of the view's edge, at the first model's height.
        this.startX = -ResourceUtils.dpToPx(context, 5);
    }

    private float getAbsoluteY(final StepCalorieModel modelFor1st) {
        final float relativeY = this.getRelativeY(modelFor1st);

        final int[] location = new int[2];
        this.getLocationOnScreen(location);   // 左上X,Yを画面を原点両とした場合のX,Yを取得
        return location[1] + relativeY;
    }

    /**
     * Scales the objective against maxValue. View height 200, maximum 10000 and objective 8000
     * give a rate of 0.8 and y 40.
     */
    private float getRelativeY(final StepCalorieModel stepValue) {
        final float steps = (float) stepValue.getObjectiveValue();
        final float stepRate = steps / this.maxValue;
        return this.getHeight() * (1 - stepRate);
    }

    private Path buildPath() {
        // firstModelはdataは必ず存在するのでnullチェック不要
        final StepCalorieModel modelFor1st = this.stepModels.get(0);
        float x = this.startX;
        float y = this.getRelativeY(modelFor1st);

        // path生成
        final Path path = new Path();
        path.moveTo(x, y);

        final float width = this.getWidth();
        final float barWidth = width / 7F;
        final float halfBarWidth = barWidth / 2F;

        // 各データは曜日の左端x+halfBarWidthをx座標とする
        for (final StepCalorieModel current : this.stepModels) {
            // Each point sits at the centre of its day's seventh of the width. Width 700 and
            // dayOfWeek 3 give 3 × 100 + 50 = 350.
            x = current.getDayOfWeek() * barWidth + halfBarWidth;
            y = this.getRelativeY(current);
            path.lineTo(x, y);
        }

        // あとは横線を引く
        x = width;
        // Carries the last point's height flat to the right edge.
        path.lineTo(x, y);

        return path;
    }

    private void notifyPosition() {
        // Without a listener nothing is computed. get(0) is reached only from onDraw's post, after
        // the list was found non-empty.
        if (this.positionListener == null) {
            return;
        }

        // 最初のデータの座標
        final float position = this.getAbsoluteY(this.stepModels.get(0));
        this.positionListener.onPositionChanged(position);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // Nothing is drawn or reported until models are set and at least one exists.
        if (this.stepModels == null || this.stepModels.isEmpty()) {
            return;
        }

        canvas.drawPath(this.buildPath(), this.paint);

        HANDLER.post(this::notifyPosition);
    }

    void setWeeklySteps(final WeeklySteps weeklySteps) {
        this.maxValue = weeklySteps.getMaxValue();
        final Collection<StepCalorieModel> calGraphItemModels = weeklySteps.getSteps();
        // Copied into a new list before sorting, so the caller's collection keeps its order.
        // get(0) is then the first model in StepCalorieModel's natural ordering.
        this.stepModels = new LinkedList<>(calGraphItemModels);
        Collections.sort(this.stepModels);
        this.invalidate();
    }

    public void setListener(OnPositionListener positionListener) {
        this.positionListener = positionListener;
    }

    @FunctionalInterface
    interface OnPositionListener {
        void onPositionChanged(final float position);
    }
}
