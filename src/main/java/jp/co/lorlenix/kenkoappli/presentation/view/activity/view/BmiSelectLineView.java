package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public final class BmiSelectLineView extends View {
    private static final String TAG = BmiSelectLineView.class.getSimpleName();

    /**
     * Static, so it is shared by every instance. It is measured by the first instance to draw and
     * never reset, and later instances reuse that value.
     */
    private static float centerX = -1f;
    private float selectedX = -1f;

    public BmiSelectLineView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (0 > centerX) {
                    // 初回のみにしたい
                    final int[] location = new int[2];
                    getLocationOnScreen(location);
                    setCenterX(location[0] + (getWidth() / 2f));
                }
                applyTranslation(BmiSelectLineView.this);
                getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    private void updateTranslation() {
        // -1 marks a value as unset; no translation is applied until both the selection and the
        // centre are known.
        if (0 > selectedX) {
            return;
        }
        if (0 > centerX) {
            return;
        }
        // Example: a selection at 300 with a centre at 540 moves the line by -240.
        setTranslationX(selectedX - centerX);
    }

    void setSelection(final float selectedX) {
        this.selectedX = selectedX;
        updateTranslation();
    }

    static void applyTranslation(final BmiSelectLineView view) {
        view.updateTranslation();
    }

    static float getCenterX() {
        return centerX;
    }

    static void setCenterX(final float x) {
        centerX = x;
    }
}
