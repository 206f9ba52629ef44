/*
 * A text icon showing the objective BMI that slides vertically so its centre matches the Y
 * reported by the line graph. Both positions are screen coordinates, and -1 means not yet known.
 * The translation is applied only once both are set, either when the line graph draws or at the
 * icon's first pre-draw, whichever comes second.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 目標BMIを折れ線の高さに合わせて表示するアイコン
 */
public final class ObjectiveBmiIcon extends AppCompatTextView implements BmiLineGraphView.GraphDrawListener {
    private float centerY = -1f;
    private float targetY = -1f;

    public ObjectiveBmiIcon(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                final int[] location = new int[2];
                getLocationOnScreen(location);
                // Measures the centre once, before any translation, so it stays the untranslated
                // reference that the offset is computed from.
                setCenterY(ObjectiveBmiIcon.this, location[1] + (getHeight() / 2f));
                applyTranslationY(ObjectiveBmiIcon.this);
                getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    private void updateTranslationY() {
        if (0 > centerY) {
            return;
        }
        if (0 > targetY) {
            return;
        }
        // For example, a centre at 500 and a target at 420 move the icon up by 80.
        setTranslationY(targetY - centerY);
    }

    @Override
    public void setTargetY(final float targetY) {
        this.targetY = targetY;
        updateTranslationY();
    }

    static void setCenterY(final ObjectiveBmiIcon icon, final float y) {
        icon.centerY = y;
    }

    static void applyTranslationY(final ObjectiveBmiIcon icon) {
        icon.updateTranslationY();
    }
}
