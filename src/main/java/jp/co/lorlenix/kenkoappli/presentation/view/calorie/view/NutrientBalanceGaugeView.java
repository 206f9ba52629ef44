/*
 * Draws a thin rounded gauge: a full-width track, then a fill whose width is percent/200 of the
 * view, so 100 percent covers half and 200 covers the whole. Colors come from the CalorieSign
 * given to setValues, a light shade for the track and a solid one for the fill, unless the hosting
 * MealAdviceActivity reports nutrients as changeable, which makes both orange. The track drawables
 * are static, shared by every gauge and created by the first one built. The first gauge created
 * while a static flag is clear also reports its horizontal span in the window to the activity
 * once, before its first draw; setLocationNotified(false) allows that report again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.view.calorie.MealAdviceActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;
import util.RangeUtil;

public final class NutrientBalanceGaugeView extends View {

    private static final String TAG = NutrientBalanceGaugeView.class.getSimpleName();

    /**
     * Track colors for each sign. The fill colors below use the darker shades.
     */
    private static final Map<CalorieSign, Integer> lightColors;
    static {
        lightColors = new EnumMap<>(CalorieSign.class);
        lightColors.put(CalorieSign.MINUS, R.color.nutrient_balance_light_gray);
        lightColors.put(CalorieSign.NORMAL, R.color.nutrient_balance_light_orange);
        lightColors.put(CalorieSign.PLUS, R.color.nutrient_balance_light_red);
    }
    private static final Map<CalorieSign, Integer> colors;
    static {
        colors = new EnumMap<>(CalorieSign.class);
        colors.put(CalorieSign.MINUS, R.color.nutrient_balance_gray);
        colors.put(CalorieSign.NORMAL, R.color.nutrient_balance_orange);
        colors.put(CalorieSign.PLUS, R.color.nutrient_balance_red);
    }

    /**
     * Static, so one set serves all gauges. onDraw resets the track's bounds and color every time,
     * so one gauge's look does not carry over to another.
     */
    private static GradientDrawable normalBarDrawable;
    private static GradientDrawable plusBarDrawable;
    private static GradientDrawable minusBarDrawable;

    /**
     * Static flag that limits the window-position report to a single gauge until it is cleared.
     */
    private static boolean locationNotified = false;

    private final float halfBarHeight;
    private final GradientDrawable backgroundDrawable = new GradientDrawable();

    private boolean highlighted;
    private CalorieSign balance;
    private int percent;
    private int standardValue;
    private int targetValue;

    public NutrientBalanceGaugeView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // The bar is 7 dp tall, and its corners are rounded at height / 2.5, which is 2.8 dp.
        final float height = RangeUtil.dpToPx(context, 7.0f);
        this.halfBarHeight = height / 2.0f;

        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        final float gradientRadius = height / 2.5f;
        backgroundDrawable.setCornerRadius(gradientRadius);

        // Built only once, with the radius and context of the first gauge constructed.
        if (normalBarDrawable == null) {
            initDrawables(context, gradientRadius);
        }

        if (!locationNotified) {
            // Runs before the first draw, when layout is finished and the window position is
            // known.
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    final int[] location = new int[2];
                    NutrientBalanceGaugeView.this.getLocationInWindow(location);
                    final int leftMargin = location[0];
                    // The context must be a MealAdviceActivity, because it is cast to one to
                    // receive the left and right x positions.
                    final int rightMargin = leftMargin + getWidth();
                    ((MealAdviceActivity) context).updateCriteriaLine(leftMargin, rightMargin);
                    // Removed at once so the report happens only on the first pre-draw. Returning
                    // true lets that frame draw.
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
            // Set here rather than in the callback, so gauges created before the first draw do not
            // register listeners of their own.
            locationNotified = true;
        }
    }

    private static void initDrawables(Context context, float gradientRadius) {
        normalBarDrawable = new GradientDrawable();
        normalBarDrawable.setShape(GradientDrawable.RECTANGLE);
        normalBarDrawable.setCornerRadius(gradientRadius);
        normalBarDrawable.setColor(RangeUtil.getColor(context, R.color.nutrient_balance_light_orange));

        plusBarDrawable = new GradientDrawable();
        plusBarDrawable.setShape(GradientDrawable.RECTANGLE);
        // Radii go top-left, top-right, bottom-right, bottom-left, each as an x,y pair. This
        // drawable rounds only its right end, and the minus drawable only its left end.
        plusBarDrawable.setCornerRadii(new float[] {0, 0, gradientRadius, gradientRadius, gradientRadius, gradientRadius, 0, 0});
        plusBarDrawable.setColor(RangeUtil.getColor(context, R.color.nutrient_balance_light_red));

        minusBarDrawable = new GradientDrawable();
        minusBarDrawable.setShape(GradientDrawable.RECTANGLE);
        minusBarDrawable.setCornerRadii(new float[] {gradientRadius, gradientRadius, 0, 0, 0, 0, gradientRadius, gradientRadius});
        minusBarDrawable.setColor(RangeUtil.getColor(context, R.color.nutrient_balance_light_gray));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Read on each attach, so a change in the activity's flag shows only after the view is
        // attached again.
        highlighted = ((MealAdviceActivity) ResourceUtils.getActivity(this)).getNutrientsChangeable();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is centered vertically and reaches halfBarHeight above and below the middle.
        final float centerY = canvas.getHeight() / 2.0f;
        final int gaugeWidth = canvas.getWidth();
        final int top = (int) (centerY - halfBarHeight);
        final int right = canvas.getWidth();
        final int bottom = (int) (centerY + halfBarHeight);

        final Context context = getContext();

        normalBarDrawable.setBounds(0, top, right, bottom);

        int color;
        // The highlighted case ignores balance. Otherwise balance must have been set through
        // setValues before drawing, because it is the key for both color maps.
        if (highlighted) {
            color = RangeUtil.getColor(context, R.color.nutrient_balance_light_orange);
            normalBarDrawable.setColor(color);
            normalBarDrawable.draw(canvas);
            color = RangeUtil.getColor(context, R.color.nutrient_balance_orange);
        } else {
            color = RangeUtil.getColor(context, lightColors.get(balance));
            normalBarDrawable.setColor(color);
            normalBarDrawable.draw(canvas);
            color = RangeUtil.getColor(context, colors.get(balance));
        }
        backgroundDrawable.setColor(color);

        // For example, a 300 px gauge at 50 percent fills 75 px; the int cast drops any fraction.
        int width = (int) (gaugeWidth * (percent / 200f));
        backgroundDrawable.setBounds(0, top, width, bottom);
        backgroundDrawable.draw(canvas);
    }

    /**
     * Only stores the values and starts no redraw, so it must be called before the first draw or
     * followed by an invalidate.
     */
    void setValues(CalorieSign balance, int percent, int targetValue, int standardValue) {
        this.balance = balance;
        this.percent = percent;
        this.targetValue = targetValue;
        this.standardValue = standardValue;
    }

    /**
     * Clearing the flag lets the next gauge constructed send the position report again.
     */
    public static void setLocationNotified(boolean locationNotified) {
        NutrientBalanceGaugeView.locationNotified = locationNotified;
    }
}
