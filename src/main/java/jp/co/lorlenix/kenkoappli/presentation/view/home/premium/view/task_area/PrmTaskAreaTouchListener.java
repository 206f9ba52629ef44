/*
 * Turns single-pointer touches on the task area into either one horizontal swipe or a tap.
 * onTouchStart records the start x and time and clears the swipe flag. onTouchMove reports at most
 * one state change per gesture, once horizontal travel passes the threshold. onTouchEnd forwards
 * the raw touch point as a tap only when no swipe happened and the touch lasted under 150 ms. Call
 * setSwipeThreshold first: until then the threshold is 0, so any nonzero horizontal movement
 * counts as a swipe.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.view.MotionEvent;
import android.view.View;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.SinglePointerTouchListener;

final public class PrmTaskAreaTouchListener extends SinglePointerTouchListener {
    final private PrmTaskAreaView taskArea;

    private float downX;
    private float swipeThreshold;
    private long downTime;
    private boolean swiped;

    private static final String TAG = PrmTaskAreaTouchListener.class.getSimpleName();

    PrmTaskAreaTouchListener(PrmTaskAreaView v) {
        super();
        taskArea = v;
    }

    @Override
    protected boolean onTouchEnd(MotionEvent e) {
        // A short touch without a swipe counts as a tap
        if (swiped == false && System.currentTimeMillis()-downTime < 150L) {
            taskArea.dispatchTouch(e.getRawX(), e.getRawY());
        }

        return true;
    }

    @Override
    protected boolean onTouchMove(MotionEvent event) {
        if (swiped)
            return true;

        float currentX = event.getRawX();

        float deltaX = currentX - downX;
        if (Math.abs(deltaX) > swipeThreshold) {
            // A positive delta means the finger moved right, so true is passed for a rightward
            // swipe.
            taskArea.notifyStateChange(deltaX > 0);
            swiped = true;
        }

        return true;
    }

    @Override
    protected boolean onTouchStart(View v, MotionEvent event) {
        downX = event.getRawX();
        downTime = System.currentTimeMillis();
        swiped = false;
        taskArea.notifyFinished();

        return true;
    }

    void setSwipeThreshold(float displayWidth) {
        // For example, a 1080 px wide display gives a 135 px threshold.
        swipeThreshold = displayWidth / 8f;
    }
}
