/*
 * Base class for the postcard screens. Subclasses call animateViews with their views to slide an
 * area up into place. The postcard reacts to taps only after the animation ends, and each tap is
 * forwarded to the Callback given to setCallback.
 */
package fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.view.View;

/**
 * 抽選前に表示するはがき画面の基底フラグメント.
 * はがきを引き出すアニメーションの後、はがきをタップすると抽選に進む.
 */
public abstract class PostcardBaseFragment extends Fragment {

    /**
     * はがき画面からの通知先
     */
    public interface Callback {
        /**
         * はがきがタップされた (抽選に進む)
         */
        void onSelectButtonClick();
    }

    /** アニメーションの時間 (ms) */
    private static final long ANIMATION_DURATION = 600L;

    private Callback callback;

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * はがきを引き出すアニメーションを開始する. 終了後、はがきのタップで {@link Callback#onSelectButtonClick()} を通知する.
     *
     * @param pulledArea 引き出す領域
     * @param postCard   はがき
     */
    protected final void animateViews(View pulledArea, final View postCard) {
        // Taps are blocked during the animation so the lottery cannot start before the card is in
        // place.
        postCard.setClickable(false);
        // post runs the animation after layout, so getHeight returns the measured height instead
        // of 0.
        pulledArea.post(() -> {
            // The area starts one full height below its laid-out position and ends at its own
            // position, where the translation is 0.
            ObjectAnimator animator = ObjectAnimator.ofFloat(pulledArea, View.TRANSLATION_Y, pulledArea.getHeight(), 0f);
            animator.setDuration(ANIMATION_DURATION);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Setting the listener also makes the card clickable again, undoing the
                    // setClickable(false) above.
                    postCard.setOnClickListener(v -> {
                        if (callback != null) {
                            callback.onSelectButtonClick();
                        }
                    });
                }
            });
            animator.start();
        });
    }
}
