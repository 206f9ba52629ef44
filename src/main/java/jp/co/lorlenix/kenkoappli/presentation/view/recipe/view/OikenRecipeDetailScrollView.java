/*
 * A ScrollView that reports its scroll position, as percentages of the scrollable range, to a
 * registered ScrollProgressListener. On each scroll step, onScrollChanged converts the old and new
 * offsets to percentages and records the latest offset in lastScrollY. A Runnable compares the
 * current offset with startY to decide whether scrolling has stopped. If it has, it reports from
 * lastScrollY to the current offset; if not, it records startY again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import app.common.security.Logger;

/**
 * レシピ詳細画面：スクロールView
 */

public class OikenRecipeDetailScrollView extends ScrollView implements View.OnTouchListener {

    private static final String TAG = OikenRecipeDetailScrollView.class.getSimpleName();

    /**
     * The offset in pixels of the last reported position. It is updated only while a listener is
     * set.
     */
    private int lastScrollY = 0;
    private int startY = 0;

    private ScrollProgressListener scrollListener = null;
    private Runnable scrollCheckRunnable;

    public OikenRecipeDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollChecker(context);
    }

    private void initScrollChecker(Context context) {
        setOnTouchListener(this);
        scrollCheckRunnable = new Runnable() {
            @Override
            public void run() {
                int newY = getScrollY();
                if (startY == newY) {
                    Logger.debug(TAG, "scroll stopped!! newY = " + newY);
                    int measuredHeight = getChildAt(0).getHeight();
                    Logger.debug(TAG, "measuredHeight = " + (measuredHeight - getHeight()));
                    if (scrollListener != null) {
                        int scrollRange = getChildAt(0).getHeight() - getHeight();
                        int lastPercentage = Math.min(lastScrollY * 100 / scrollRange, 100);
                        int currentPercentage = Math.min(newY * 100 / scrollRange, 100);
                        scrollListener.onScrollPercentChanged(lastPercentage, currentPercentage);
                        lastScrollY = newY;
                    }
                } else {
                    Logger.debug(TAG, "scroll not stopped");
                    recordStartY();
                }
            }
        };
    }

    private void recordStartY() {
        startY = getScrollY();
        Logger.debug(TAG, "startY = " + startY);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // The range is the child's height minus this view's height. Example: a 2000 px child
            // in an 800 px view gives 1200, and scrolling to 600 gives 600*100/1200 = 50 percent.
            // Integer division rounds down, and min caps the result at 100.
            int scrollRange = getChildAt(0).getHeight() - getHeight();
            // A child no taller than the view gives a range of zero or less. In that case no
            // percentage is reported, but lastScrollY is still updated.
            if (scrollRange > 0) {
                int lastPercentage = Math.min(oldt * 100 / scrollRange, 100);
                int currentPercentage = Math.min(t * 100 / scrollRange, 100);
                scrollListener.onScrollPercentChanged(lastPercentage, currentPercentage);
            }
            lastScrollY = t;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Logger.debug(TAG, "action up");
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the ScrollView still handles it through
        // onTouchEvent.
        return false;
    }

    public void setScrollChangeListener(ScrollProgressListener listener) {
        this.scrollListener = listener;
    }

    public interface ScrollProgressListener {
        void onScrollPercentChanged(int lastPercentage, int currentPercent);
    }
}
