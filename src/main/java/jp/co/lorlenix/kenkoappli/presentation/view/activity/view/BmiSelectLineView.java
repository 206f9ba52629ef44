package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public final class BmiSelectLineView extends View {
    private static final String TAG = BmiSelectLineView.class.getSimpleName();

    private float selectedX = -1f;

    public BmiSelectLineView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                applyTranslation(BmiSelectLineView.this);
                getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    private void updateTranslation() {
        // -1 marks the selection as unset; no translation is applied until it is known.
        if (0 > selectedX) {
            return;
        }
        // The centre is this view's own, measured now without the translation already applied, so
        // it is taken at the same page position as the selection.
        final int[] location = new int[2];
        getLocationOnScreen(location);
        final float centerX = location[0] - getTranslationX() + (getWidth() / 2f);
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
}
