/*
 * Pairs each screen transition with an incoming and an outgoing animation resource. Where only one
 * side moves, the other side uses transition_nothing.
 */
package app.common.model;

import jp.co.neofirst.kenkoappli.R;

// 遷移アニメーションを表すEnum
public enum TransitionType {
    PUSH_LEFT(R.anim.transition_slide_from_right, R.anim.transition_nothing),
    /**
     * Reverses PUSH_LEFT by animating the outgoing side instead of the incoming one.
     */
    PUSH_RIGHT(R.anim.transition_nothing, R.anim.transition_slide_to_right),
    MODAL_UP(R.anim.transition_slide_from_bottom, R.anim.transition_nothing),
    MODAL_DOWN(R.anim.transition_nothing, R.anim.transition_slide_to_bottom),
    FADE_IN(R.anim.transition_fade_in, R.anim.transition_nothing),
    FADE_OUT(R.anim.transition_fade_out, R.anim.transition_nothing),
    /**
     * The only constant whose two resources both differ from transition_nothing.
     */
    DISSOLVE(R.anim.transition_fade_in, R.anim.transition_fade_out),
    NOTHING(R.anim.transition_nothing, R.anim.transition_nothing),
    NEWS_CUSTOM_DOWN(R.anim.transition_slide_from_top, R.anim.transition_nothing),
    NEWS_CUSTOM_UP(R.anim.transition_nothing, R.anim.transition_slide_to_top),
    ;

    final private int inResId;
    final private int outResId;

    TransitionType(final int inResId, final int outResId) {
        this.inResId = inResId;
        this.outResId = outResId;
    }

    public int getInAnimation() {
        return inResId;
    }

    public int getOutAnimation() {
        return outResId;
    }
}
