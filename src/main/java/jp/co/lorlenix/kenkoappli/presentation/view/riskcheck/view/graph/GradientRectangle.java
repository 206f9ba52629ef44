/*
 * Paints a horizontal four-stop color ramp as the view's background, running from green at the
 * left through yellow and orange to red at the right. The same color array is exposed to the
 * package so that ResultCircleView can blend fill colors matching positions along this bar.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import jp.co.neofirst.kenkoappli.R;

/**
 * Gradient Rectangle Drawer Custom View
 */
public final class GradientRectangle extends View {

    public GradientRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        int[] colors = gradationColors(context);
        GradientDrawable background = new GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            colors
        );
        setBackground(background);
    }

    /**
     * Resolves the four stops in order; colorForRatio in ResultCircleView indexes positions 0 to 3
     * and relies on both this order and this length.
     */
    static int[] gradationColors(Context context) {
        return new int[]{
            ContextCompat.getColor(context, R.color.riskcheck_gradation_green),
            ContextCompat.getColor(context, R.color.riskcheck_gradation_yellow),
            ContextCompat.getColor(context, R.color.riskcheck_gradation_orange),
            ContextCompat.getColor(context, R.color.riskcheck_gradation_red)
        };
    }
}
