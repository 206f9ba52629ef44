/*
 * Gives all three AnimationListener callbacks empty bodies, so a subclass overrides only the one
 * it needs, typically onAnimationEnd.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.animation.Animation;

/**
 * {@link Animation.AnimationListener} の空実装。必要なコールバックだけをオーバーライドして使う。
 */
abstract class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
