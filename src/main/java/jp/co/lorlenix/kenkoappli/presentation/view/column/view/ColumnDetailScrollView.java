/*
 * Reports how far the user has scrolled through the column body to one ScrollProgressListener, as
 * whole-number percentages of the scrollable distance. onScrollChanged sends a report on each
 * scroll change. A Runnable built in the constructor can also report once the position has stopped
 * moving, by comparing the current offset with the one it captured on its previous run. Both paths
 * share previousScrollY, so each report starts where the last one ended. No report is made until
 * setScrollChangeListener has set a listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import app.common.security.Logger;

public class ColumnDetailScrollView extends ScrollView implements View.OnTouchListener {

    private static final String logTag = ColumnDetailScrollView.class.getSimpleName();

    /**
     * Scroll offset in pixels at the last report; it becomes the startPercent of the next report.
     */
    private int previousScrollY = 0;

    /**
     * Offset captured by the checker's previous run; an unchanged offset on the next run means
     * scrolling has stopped.
     */
    private int startY = 0;

    private Runnable scrollChecker;

    private ScrollProgressListener scrollChangeListener = null;

    public ColumnDetailScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollChecker(context);
    }

    private void initScrollChecker(Context context) {
        setOnTouchListener(this);
        scrollChecker = new Runnable() {
            @Override
            public void run() {
                int newY = ColumnDetailScrollView.this.getScrollY();
                if (startY == newY)
                {
                    Logger.debug(logTag, "scroll stopped!! newY = "+ newY);
                    Logger.debug(logTag, "measuredHeight = "+ (ColumnDetailScrollView.this.getChildAt(0).getHeight() - ColumnDetailScrollView.this.getHeight()));
                    if (scrollChangeListener != null) {
                        // Scrollable distance is child height minus viewport height: 3000 - 1000 =
                        // 2000, so offsets 500 and 1000 give 25 and 50, and integer division turns
                        // 333 into 16.
                        int measuredHeight = ColumnDetailScrollView.this.getChildAt(0).getHeight() - ColumnDetailScrollView.this.getHeight();
                        int startPercent = Math.min(previousScrollY *100 / measuredHeight, 100);
                        int endPercent = Math.min(newY *100 / measuredHeight, 100);
                        scrollChangeListener.onScrollProgress(startPercent, endPercent);
                        previousScrollY = newY;
                    }
                }
                else
                {
                    Logger.debug(logTag, "scroll not stopped");
                    // Still moving: remember this offset so the next run can compare against it.
                    captureStartY();
                }
            }
        };
    }

    private void captureStartY() {
        startY = ColumnDetailScrollView.this.getScrollY();
        Logger.debug(logTag, "startY = "+ startY);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch unconsumed, so ScrollView still handles it.
        return false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollChangeListener != null) {
            int measuredHeight = ColumnDetailScrollView.this.getChildAt(0).getHeight() - ColumnDetailScrollView.this.getHeight();
            int startPercent = Math.min(oldt *100 / measuredHeight, 100);
            int endPercent = Math.min(t*100 / measuredHeight, 100);
            scrollChangeListener.onScrollProgress(startPercent, endPercent);
            previousScrollY = t;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Logger.debug(logTag, "action up");
        }
        return super.onTouchEvent(event);
    }

    public void setScrollChangeListener(ScrollProgressListener listener)
    {
        this.scrollChangeListener = listener;
    }

    public interface ScrollProgressListener
    {
        /**
         * Reports the scroll progress as percentages of the scrollable height, capped at 100.
         * @param startPercent progress before the scroll
         * @param endPercent progress after the scroll
         */
        void onScrollProgress(int startPercent, int endPercent);
    }
}
