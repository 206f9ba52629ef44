/*
 * A ScrollView that reports scroll position to a listener as percentages of the scrollable range,
 * where 0 is the top and 100 is the bottom. Each scroll change converts the old and new offsets
 * and notifies at once, then records the new offset in lastScrollY. A stop-check runnable compares
 * the current offset with startY. If they match, it reports the move from lastScrollY to the
 * current offset. Otherwise it stores the current offset for the next check.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import app.common.security.Logger;

public class RecipeDetailScrollView extends ScrollView implements View.OnTouchListener {

    private static final String TAG = RecipeDetailScrollView.class.getSimpleName();

    public interface OnScrollChangeListener {
        void onScrollPercentChanged(int oldY, int newY);
    }

//region Field Definitions

    private Runnable scrollStopChecker;
    /**
     * Pixel offset last passed to the listener, used as the old value when a stop is reported.
     */
    private int lastScrollY = 0;
    /**
     * Offset sampled by the previous stop check. A stop is detected when the next check sees the
     * same offset.
     */
    private int startY = 0;
    private OnScrollChangeListener scrollChangeListener = null;

//endregion

//region Constructor

    public RecipeDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

//endregion

//region Initialization

    private void init(Context context) {
        setOnTouchListener(this);

        scrollStopChecker = new Runnable() {
            @Override
            public void run() {
                int newY = getScrollY();
                if (startY == newY) {
                    Logger.log(TAG, "scroll stopped!! newY = " + newY);
                    Logger.log(TAG, "measuredHeight = " + (getChildAt(0).getHeight() - getHeight()));

                    if (scrollChangeListener != null) {
                        // Scroll stopped

                        int measuredHeight = getChildAt(0).getHeight() - getHeight();
                        // min caps the result at 100 when the offset exceeds the range. Integer
                        // division truncates, so an offset of 1999 out of 2000 reports 99.
                        int oldY = Math.min((lastScrollY * 100) / measuredHeight, 100);
                        int newYPercent = Math.min((newY * 100) / measuredHeight, 100);
                        scrollChangeListener.onScrollPercentChanged(oldY, newYPercent);

                        lastScrollY = newY;
                    }
                } else {
                    Logger.log(TAG, "scroll not stopped");
                    // Still moving: store the current offset so the next check compares against
                    // it.
                    captureStartY();
                }
            }
        };
    }

//endregion

//region Private Methods

    private void captureStartY() {
        startY = getScrollY();
        Logger.log(TAG, "startY = " + startY);
    }

//endregion

//region Event Handlers

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollChangeListener != null) {
            // Scrolling
            int measuredHeight = getChildAt(0).getHeight() - getHeight();
            // Content no taller than the viewport has nothing to scroll, so no percentage is
            // reported, although lastScrollY still follows t.
            if (measuredHeight > 0) {
                int oldY = Math.min((oldt * 100) / measuredHeight, 100);
                int newY = Math.min((t * 100) / measuredHeight, 100);
                scrollChangeListener.onScrollPercentChanged(oldY, newY);
            }
            lastScrollY = t;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false lets every touch go on to the ScrollView's own handling.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            Logger.log(TAG, "action up");
        }
        return super.onTouchEvent(ev);
    }

//endregion

//region Public Methods

    public void setScrollChangeListener(OnScrollChangeListener listener) {
        scrollChangeListener = listener;
    }

//endregion
}
