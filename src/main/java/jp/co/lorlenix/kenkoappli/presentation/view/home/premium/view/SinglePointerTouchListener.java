/*
 * Base touch listener that follows only the first pointer of a gesture. A down event claims the
 * pointer when none is tracked and calls onTouchStart. Move, up and cancel events reach
 * onTouchMove or onTouchEnd only when their action-index pointer is the tracked one, and the end
 * event frees the slot. All other events return false.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * ２つ目以降のポインターを無視するタッチリスナー
 *
 */
public abstract class SinglePointerTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        final int action = event.getActionMasked();

        // Example: finger id 0 goes down and is tracked; finger id 1's POINTER_DOWN then returns
        // false, because a pointer is already held.
        if (action == MotionEvent.ACTION_DOWN
                || action == MotionEvent.ACTION_POINTER_DOWN) {
            final int pid = event.getPointerId(event.getActionIndex());
            if (pointerId == null) {
                pointerId = pid;
                return onTouchStart(v, event);
            } else {
                return false;
            }
        }

        if (action == MotionEvent.ACTION_MOVE) {
            // For ACTION_MOVE, getActionIndex is 0, so a move is delivered only while the tracked
            // pointer sits at index 0; the null check comes first, so unboxing pointerId cannot
            // fail.
            if (pointerId == null || event.getPointerId(event.getActionIndex()) != pointerId) {
                return false;
            }

            return onTouchMove(event);
        }

        if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_CANCEL) {
            if (pointerId == null || event.getPointerId(event.getActionIndex()) != pointerId) {
                return false;
            }

            // The slot is cleared before onTouchEnd, so the next down event can start a new
            // gesture; a CANCEL frees it too.
            pointerId = null;

            return onTouchEnd(event);
        }

        return false;
    }

    /**
     * 最初のポインターのタッチ開始時の処理。
     *
     * @param v ビュー
     * @param event イベント
     * @return イベントを消費した場合は true
     */
    protected abstract boolean onTouchStart(View v, MotionEvent event);

    /**
     * 最初のポインターの移動時の処理。
     *
     * @param event イベント
     * @return イベントを消費した場合は true
     */
    protected abstract boolean onTouchMove(MotionEvent event);

    /**
     * 最初のポインターのタッチ終了・キャンセル時の処理。
     *
     * @param event イベント
     * @return イベントを消費した場合は true
     */
    protected abstract boolean onTouchEnd(MotionEvent event);

    /** 初回のポインターID。 */
    private Integer pointerId;
}
