/*
 * Draws a bar whose height is the layout_height given in XML scaled by a fill ratio that the
 * caller sets through setGauge. The full height is read once in the constructor. setGauge stores
 * the ratio, hides the view when the ratio is zero or less, and otherwise rewrites the height in
 * the layout params. A one-shot pre-draw listener applies the height again before the first draw.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import jp.co.neofirst.kenkoappli.R;

public final class BmiGaugeView extends View {
    private static final String TAG = BmiGaugeView.class.getSimpleName();

    private final float fullHeight;
    private float fillRatio;

    public BmiGaugeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // layout_heightを取得
        final TypedArray a = context.obtainStyledAttributes(attrs, new int[]{ android.R.attr.layout_height });
        // Read in pixels; this is the height at a ratio of 1.
        this.fullHeight = a.getDimension(0, 0f);
        a.recycle();

        setBackgroundResource(R.drawable.selector_bmi_graph);

        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Runs once, because the listener removes itself. It applies fullHeight ×
                // fillRatio, which gives height 0 while no positive ratio has been set.
                refreshHeight(BmiGaugeView.this);
                getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * 親関数に渡す高さ指定用のLayoutParams作成・代入ヘルパー
     */
    private void updateHeight() {
        final ViewGroup.LayoutParams lp = getLayoutParams();
        // For example, fullHeight 120 px and fillRatio 0.25 give a height of 30 px.
        lp.height = Math.round(fullHeight * fillRatio);
        setLayoutParams(lp);
    }

    public void setGauge(final float current, final float minSize, final float maxSize) {
        this.fillRatio = ProgressCalculator.progressBetween(current, minSize, maxSize);
        if (fillRatio <= 0) {
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
            updateHeight();
        }
    }

    static void refreshHeight(final BmiGaugeView gaugeView) {
        gaugeView.updateHeight();
    }
}
