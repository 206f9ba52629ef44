/*
 * A frame layout that holds a this-week and a past-week view, switches which of them is shown, and
 * fades the whole container in and out. setSkinMode inflates one of two layouts into the container
 * and binds both week fields, and every other method dereferences those fields. The two animations
 * are built once, and their listeners drive the this-week view. Fading out calls onHidden, then
 * hides the container and resets the view. Fading in makes the container visible, reloads the
 * view, notifies the slide-in listener, and calls onShown at the end.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.model.HomeStatusModel;
import app.model.StampCardModel;

public final class BottomViewContainer extends FrameLayout {

    private static final String TAG = BottomViewContainer.class.getName();

    // CHECKSTYLE:OFF
    @BindView(R.id.homePastWeekView)
    PastWeekView mPastWeekView;
    @BindView(R.id.homeThisWeekView)
    ThisWeekView mThisWeekView;
    // CHECKSTYLE:ON

    private final Animation fadeInAnimation;
    /**
     * Both animations are loaded once here and reused by every fadeIn and fadeOut call.
     */
    private final Animation fadeOutAnimation;

    /**
     * Optional, and may stay null; the fade-in start callback checks it before calling onSlideIn.
     */
    private SlideInListener slideInListener;

    public BottomViewContainer(final Context context,
                               final AttributeSet attrs) {
        super(context, attrs);

        this.fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_fadeout);
        // Fill-after, with fill enabled, keeps the final frame applied after the animation ends,
        // so a faded-out container stays transparent until the next fade-in.
        this.fadeOutAnimation.setFillAfter(true);
        this.fadeOutAnimation.setFillEnabled(true);
        this.fadeOutAnimation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationStart(Animation animation) {
                // onHidden runs as the fade begins, while the container is still visible.
                mThisWeekView.onHidden();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE keeps the container's layout space, unlike GONE. The this-week view is
                // reset only after the fade has finished.
                setVisibility(INVISIBLE);
                mThisWeekView.resetView();
            }
        });

        this.fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.bottom_view_fadein);
        this.fadeInAnimation.setFillAfter(true);
        this.fadeInAnimation.setFillEnabled(true);
        this.fadeInAnimation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationStart(final Animation animation) {
                // Visibility must be restored at the start, or the fade-in would play on a hidden
                // view. The view is reloaded before the slide-in listener hears about it.
                setVisibility(VISIBLE);
                mThisWeekView.reload();
                if (slideInListener != null) {
                    slideInListener.onSlideIn();
                }
            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                mThisWeekView.onShown();
            }
        });
    }

    private void cancelRunningAnimation() {
        // getAnimation returns the animation last set by startAnimation. Only one that has started
        // and not ended is cancelled. Android's cancel reports the end to the listener, so an
        // interrupted fade-out still runs its end step.
        final Animation prevAnimation = getAnimation();
        if (prevAnimation != null
                && prevAnimation.hasStarted()
                && !prevAnimation.hasEnded()) {

            prevAnimation.cancel();
        }
    }

    void resetWeekViews() {
        // Hides both week views, so neither is highlighted.
        mThisWeekView.hide();
        mPastWeekView.hide();
    }

    void setPastWeekHighlighted() {
        mThisWeekView.hide();
        mPastWeekView.show();
    }

    void setThisWeekHighlighted() {
        mThisWeekView.show();
        mPastWeekView.hide();
    }

    void fadeIn() {
        cancelRunningAnimation();
        this.startAnimation(fadeInAnimation);
    }

    void fadeOut() {
        cancelRunningAnimation();
        this.startAnimation(fadeOutAnimation);
    }

    /**
     * Each call inflates the chosen layout into this container and rebinds both week fields from
     * it.
     */
    void setSkinMode(boolean isDisneyMode) {
        // その場限りでinflateしてButterKnifeまで適用してしまう
        final LayoutInflater inflater = LayoutInflater.from(this.getContext());
        if (isDisneyMode) {
            // inflate with a non-null root attaches the layout and returns the root, so v here is
            // this container itself.
            final ViewGroup v = (ViewGroup) inflater.inflate(
                    R.layout.home_view_bottom_view_container_disney, this);
            ButterKnife.bind(this, v);
            // childでもclip無効にしたい
            this.setClipChildren(false);
            // Clipping is turned off on the container and on the inflated root, so children of the
            // Disney layout can draw past their parents' bounds.
            v.setClipChildren(false);
        } else {
            final View v = inflater.inflate(
                    R.layout.home_view_bottom_view_container_normal, this);
            ButterKnife.bind(this, v);
        }
    }

    void refreshPastWeek() {
        // Refreshing the past week only hides its lotto button.
        mPastWeekView.hideLottoButton();
    }

    void refreshThisWeek() {
        mThisWeekView.onDataChanged();
    }

    void setThisWeekData(final StampCardModel stampCardModel, final boolean isSkinSwitched) {
        // The model and the skin-switch flag go to the this-week view unchanged.
        mThisWeekView.bindWeek(stampCardModel, isSkinSwitched);
    }

    void setDataPastWeek(final StampCardModel stampCardModel) {
        mPastWeekView.setData(stampCardModel);
    }

    void setLottoMode(HomeStatusModel homeStatusModel) {
        mPastWeekView.setLottoButton(homeStatusModel);
    }

    public void setOnSlideInListener(SlideInListener listener) {
        slideInListener = listener;
    }

    /**
     * Callback fired when a fade-in starts, after the this-week view has been reloaded.
     */
    interface SlideInListener {
        void onSlideIn();
    }

}
