/*
 * Week card variant that plays a character animation chosen by DisneyAnimationResolver and fades
 * in a monthly button. Two flags track progress: animationStarted records that showContent ran
 * while visible, and characterShown that an animation resource was found. loadData, hideContent
 * and onReset hide the button and clear animationStarted. showContent plays the character and
 * starts the 700 ms fade only when the view is visible. onDataChanged retries the character only
 * after a visible showContent, when nothing has been shown since the last load.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.session.BaseActivity;
import app.common.security.ResourceUtils;

import jp.co.neofirst.kenkoappli.R;

public final class ThisWeekViewDisney extends ThisWeekView {

    private static final String TAG = ThisWeekViewDisney.class.getSimpleName();

    private final ObjectAnimator fadeAnimator;
    private boolean characterShown;
    private boolean animationStarted;

    @BindView(R.id.disneyAnimationView)
    ImageView mAnimationView;
    @BindView(R.id.monthlyLaunchButton)
    View mMonthlyButton;

    public ThisWeekViewDisney(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Binding must come first, because the styling below and the fade animator use the bound
        // views.
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.home_view_data_this_week_disney, this));

        mCalorieView.setBackgroundResource(R.drawable.selector_home_calorie_button_disney);
        mStepsView.setTextColor(Color.WHITE);

        int primary = ResourceUtils.getColor(context, R.color.disney_orange);
        mRemainingStepsView.setTextColor(primary);

        // The fade targets mMonthlyButton, so it can only be built after binding; it animates
        // alpha from 0 to 1 over 700 ms.
        fadeAnimator = ObjectAnimator.ofFloat(mMonthlyButton, "alpha", 0f, 1f);
        fadeAnimator.setDuration(700L);

        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Setting alpha to 0 before making the button visible keeps a button left at full
                // opacity from flashing before the fade.
                mMonthlyButton.setAlpha(0f);
                mMonthlyButton.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled fade leaves the button hidden rather than partly transparent.
                mMonthlyButton.setVisibility(INVISIBLE);
            }
        });
    }

    private void resetMonthlyButton() {
        // Cancelling first fires the cancel listener, and a running fade cannot raise the alpha
        // again after this reset.
        if (fadeAnimator.isRunning())
            fadeAnimator.cancel();
        mMonthlyButton.setVisibility(INVISIBLE);
        mMonthlyButton.setAlpha(0f);
    }

    private void playCharacterAnimation() {
        Integer animationResId = DisneyAnimationResolver.INSTANCE.getAnimationResId();
        if (animationResId == null) {
            return;
        }

        mAnimationView.setImageResource(animationResId);
        // A running drawable is stopped first, so start replays the animation from the beginning.
        Animatable drawable = (Animatable)mAnimationView.getDrawable();
        if (drawable.isRunning())
            drawable.stop();
        drawable.start();

        // Set only after a resource was found, so a null from the resolver leaves it false and
        // onDataChanged can retry.
        characterShown = true;
    }

    @Override
    void hide() {
        super.hide();
        // Clearing the drawable drops the animation while the view is invisible.
        mAnimationView.setImageDrawable(null);
    }

    @Override
    protected void loadData() {
        mAnimationView.setImageDrawable(null);
        characterShown = false;
        resetMonthlyButton();
        animationStarted = false;
    }

    @Override
    protected void showContent() {
        // When invisible, nothing plays and animationStarted stays false, so onDataChanged will
        // not start it either.
        if (getVisibility() == VISIBLE) {
            playCharacterAnimation();
            fadeAnimator.start();
            animationStarted = true;
        }
    }

    @Override
    protected void hideContent() {
        resetMonthlyButton();
        animationStarted = false;
    }

    @Override
    protected void onReset() {
        mAnimationView.setImageDrawable(null);
        resetMonthlyButton();
        animationStarted = false;
    }

    @Override
    void onDataChanged() {
        // The character plays at most once per load; once characterShown is set, later data
        // changes leave the current animation alone.
        if (characterShown)
            return;

        if (!isVisible())
            return;
        if (!animationStarted)
            return;

        playCharacterAnimation();
    }

    @OnClick(R.id.monthlyLaunchButton)
    void onMonthlyButtonClicked() {
        // Nothing happens if no BaseActivity is found for this view.
        BaseActivity activity = (BaseActivity)ResourceUtils.findActivity(this);
        if (activity != null)
            activity.openTsukiichi();
    }

    @Override
    protected void setAchieved(boolean achieved) {
        // Achieved and not-achieved states use different frame backgrounds.
        if (achieved) {
            mStepAndCalorieFrame.setBackgroundResource(R.drawable.std_dis_task_mater_achieved);
        } else {
            mStepAndCalorieFrame.setBackgroundResource(R.drawable.std_dis_task_mater);
        }
    }
}
