/*
 * A triangle image that slides horizontally so its centre sits under a target screen X passed
 * through setPosition. Its untranslated centre is measured at the first pre-draw. No translation
 * is applied until both values are known (-1 marks a value as unset), and whichever value arrives
 * second applies it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import jp.co.neofirst.kenkoappli.R;

/**
 * BMIが選択されたことを分りやすくするための三角形
 */
public final class TriangleView extends AppCompatImageView {
    private static final String TAG = TriangleView.class.getSimpleName();

    private float centerX = -1f;
    private float targetX = -1f;

    public TriangleView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setImageResource(R.drawable.parts_balloon2);

        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                final int[] location = new int[2];
                getLocationOnScreen(location);
                // Measured once, so later translations do not change the reference centre.
                setCenterX(TriangleView.this, location[0] + (getWidth() / 2f));
                applyTranslationX(TriangleView.this);
                getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    private void updateTranslationX() {
        if (0 > centerX) {
            return;
        }
        // A negative target is treated as unset and leaves the previous translation in place.
        if (0 > targetX) {
            return;
        }
        // For example, a centre at 540 and a target at 300 give a translation of -240, moving the
        // triangle left.
        setTranslationX(targetX - centerX);
    }

    public void setPosition(final float targetX) {
        this.targetX = targetX;
        updateTranslationX();
    }

    static void setCenterX(final TriangleView triangleView, final float x) {
        triangleView.centerX = x;
    }

    static void applyTranslationX(final TriangleView triangleView) {
        triangleView.updateTranslationX();
    }
}
