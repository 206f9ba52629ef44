/*
 * Hosts the swipeable row of task cards. It inflates and binds the card container, sends raw
 * touches through a swipe listener, and turns a rotation angle into a horizontal shift of the
 * container. Edge taps from the container and swipe results are passed on to one EventListener as
 * state changes or a finish signal. setTaskCardAngle drives scrolling, and bindData and setPhase
 * pass straight through to the container.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;

import app.model.ContractorCalorieDataModel;
import app.model.HomeTopModel;

public class PrmTaskAreaView extends FrameLayout implements PrmTaskCardContainer.EdgeListener {
    private static final String TAG = PrmTaskAreaView.class.getSimpleName();

    private float curAngle;
    private boolean blocked;

    private EventListener eventListener;

    @BindView(R.id.taskCardsContainer)
    PrmTaskCardContainer mTaskCardsContainer;

    public PrmTaskAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);

        curAngle = 0.0f;

        // The layout is inflated into this view and its root is handed to ButterKnife, so the
        // container field is set before the next line uses it.
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.premium_view_task_card, this));

        mTaskCardsContainer.setListener(this);
        final PrmTaskAreaTouchListener swipeListener = new PrmTaskAreaTouchListener(this);
        setOnTouchListener(swipeListener);
        setClipChildren(false);
        // Width and child count are zero before the first layout, so the threshold is computed
        // once, after that layout, and the listener then removes itself.
        mTaskCardsContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The threshold is one card width. For example, a 3000 px container with 3 cards
                // gives 1000 px.
                float threshold = (float)mTaskCardsContainer.getWidth() / mTaskCardsContainer.getChildCount();
                swipeListener.setSwipeThreshold(threshold);
                mTaskCardsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onLeftEdge() {
        // A left-edge tap reports true and a right-edge tap reports false, the same flag that
        // notifyStateChange passes on.
        if (eventListener != null) eventListener.onStateChanged(true);
    }

    @Override
    public void onRightEdge() {
        if (eventListener != null) eventListener.onStateChanged(false);
    }

    public void notifyStateChange(boolean runStateNext) {
        if (blocked) return;
        if (eventListener != null) eventListener.onStateChanged(runStateNext);
    }

    void dispatchTouch(final float x, final float y) {
        if (blocked) return;
        mTaskCardsContainer.dispatchTouch(x, y);
    }

    void notifyFinished() {
        if (blocked) return;
        if (eventListener != null) eventListener.onFinished();
    }

    public void setTaskCardAngle(final float startAngle) {
        curAngle = ResourceUtils.normalizeAngle(startAngle);

        // The angle becomes a fraction of a full turn. For example, a normalised 90 gives 0.25, so
        // the container shifts by -0.25 of its strip width and a growing angle moves the cards
        // left.
        float shift = curAngle / 360.f;
        mTaskCardsContainer.setShiftValue(-shift);
        invalidate();
    }

    public void bindData(HomeTopModel model, ContractorCalorieDataModel[] caloriesData) {
        mTaskCardsContainer.bindData(model, caloriesData);
    }

    public float getCurAngle() {
        return curAngle;
    }

    public void setEventListener(EventListener l) {
        eventListener = l;
    }

    public void setPhase(boolean runScreen) {
        mTaskCardsContainer.setPhase(runScreen);
    }

    /**
     * Receives swipe outcomes: a state flag for the next screen, and a signal when a gesture
     * finishes.
     */
    public interface EventListener {
        void onStateChanged(boolean runStateNext);
        void onFinished();
    }
}
