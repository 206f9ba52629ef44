/*
 * Draws an animated arc progress indicator behind its child views. Construction reads styled
 * attributes and color resources, builds an arc layer for the value and a base layer for the
 * background, and prepares one ValueAnimator. animateToValue stores the target and starts the
 * animator from the last animated value. Each animation frame pushes the value into the arc layer,
 * notifies the optional listener and records it as lastValue, so the next run continues from where
 * the previous one stopped. onSizeChanged passes the new size to both layers and replays the
 * animation with the configured duration.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.styles.StyleableAttributes;

import drawer.ProgressBaseLayer;
import drawer.ProgressDrawer;
import drawer.ProgressLayer;
import drawer.ProgressArcLayer;

import jp.co.neofirst.kenkoappli.R;

public class ColumnDetailProgress extends RelativeLayout {
	private float min = 0;
	private float max = 100;
	/**
	 * Target value last passed to animateToValue; it starts at 0, so the replay in onSizeChanged
	 * before any call animates from lastValue to 0.
	 */
	private float value;
	/**
	 * Value reached by the most recent animation frame, used as the start of the next run; a run
	 * toward 80 that is replaced at 45 makes the new run start from 45.
	 */
	private float lastValue = 0;

	private int baseColor = Color.YELLOW;
	private int progressColor = Color.RED;
	private int duration = 500;

	private int segments = 3;
	private int translationY = 5; //vertical offset applied to child views
	private int extraHeight = 10; //added to the height measure spec

	private Interpolator interpolator = new AccelerateDecelerateInterpolator();
	private ProgressDrawer progressRenderer;
	private ProgressLayer backgroundRenderer;
	private ValueAnimator animator;
	private ValueChangeListener valueListener;

	private class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
		@Override
		public void onAnimationUpdate(ValueAnimator arg0) {
			// The animator is only ever given float values, so the animated value is a Float.
			Float animatedValue = (Float) arg0.getAnimatedValue();
			progressRenderer.setValue(animatedValue);
			if (valueListener != null)
				valueListener.onValueChanged(animatedValue);
			lastValue = animatedValue;
		}
	}

	public interface ValueChangeListener {
		void onValueChanged(float f);
	}

	public ColumnDetailProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	/**
	 * Reconfigures the single shared animator from lastValue to value with the given duration on
	 * every start.
	 */
	private void startAnimation(int duration) {
		if (animator == null)
			return;
		animator.setFloatValues(lastValue, value);
		animator.setDuration(duration);
		animator.start();
	}

	private void init(Context context, AttributeSet attrs) {
		// ViewGroups skip onDraw by default; clearing this flag is required for the layers to be
		// painted.
		setWillNotDraw(false);

		// Attributes must be applied before createRenderers, because the arc layer is built from
		// the resulting color, max and segment count.
		applyAttributes(context.obtainStyledAttributes(attrs, StyleableAttributes.columnDetailProgress));
		createRenderers();
		setupAnimator();
	}

	private void applyAttributes (TypedArray attributes) {
		// Both colors come from app color resources rather than from the attribute set; only max,
		// duration and segments are read from the styleable array, by index.
		baseColor = ContextCompat.getColor(getContext(), R.color.column_progress_base);
		progressColor = ContextCompat.getColor(getContext(), R.color.LC0001);
		max = attributes.getFloat(3, max);
		duration = attributes.getInt(1, duration);
		segments = attributes.getInt(7, segments);
	}

	private void createRenderers () {
		// The arc layer receives min and max here; later changes reach it only through setMax and
		// setMin.
		progressRenderer = new ProgressArcLayer(progressColor, min, max, segments);

		//background renderer
		backgroundRenderer = new ProgressBaseLayer(baseColor);
	}

	private void setupAnimator () {
		//Valueanimator will start and execute the update method in iterations
		animator = new ValueAnimator();
		// Only interpolator and update listener are fixed here; start and end values and the
		// duration are supplied on each start.
		animator.setInterpolator(interpolator);
		animator.addUpdateListener(new UpdateListener());
	}

	/**
	 * A target outside [min, max] starts no animation, although value is still overwritten; with
	 * the defaults, animateToValue(120, 300) leaves the arc where it is.
	 */
	public void animateToValue (float value, int millis) {
		this.value = value;
		if (this.value <= max && this.value >= min)
			startAnimation(millis);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Background is drawn first so the progress arc paints over it.
		backgroundRenderer.draw(canvas);
		progressRenderer.draw(canvas);
		// Requesting another draw from inside onDraw makes the view redraw continuously, which is
		// how new values set by the update listener reach the screen.
		invalidate();
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		int count = getChildCount();

		// Children are capped at half the view's size; in a 400x300 view a child measured 250 wide
		// gets layout width 200, which applies on a later layout pass.
		final int maxWidth = getWidth() / 2;
		final int maxHeight = getHeight() / 2;
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);

			int width = child.getMeasuredWidth();
			int height = child.getMeasuredHeight();

			ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
			// Every child is shifted down by translationY pixels and centered, so every child must
			// carry RelativeLayout.LayoutParams or the cast below throws.
			child.setTranslationY(translationY);
			RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) child.getLayoutParams();
			// -1 is the value RelativeLayout treats as true for a verb rule such as
			// CENTER_IN_PARENT.
			rl.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
			child.setLayoutParams(rl);
			if (width > maxWidth)
				layoutParams.width = maxWidth;
			if (height > maxHeight)
				layoutParams.height = maxHeight;
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Layers receive the height first, then the width; starting the animation here replays
		// from lastValue to value once the view has a size.
		progressRenderer.setSize(h, w);
		backgroundRenderer.setSize(h, w);
		startAnimation(duration);
	}

	public void setInterpolator(Interpolator value) {
		interpolator = value;
		if (animator != null)
			animator.setInterpolator(interpolator);
	}

	/**
	 * Changes both the range check in animateToValue and the arc layer's scale; an animation
	 * already running keeps its start and end values.
	 */
	public void setMax(float value) {
		max = value;
		progressRenderer.setMax(max);
	}

	public void setMin(float value) {
		min = value;
		progressRenderer.setMin(min);
	}

	public int getDuration() {
		return duration;
	}

	public float getMax() {
		return max;
	}

	public float getMin() {
		return min;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec + extraHeight);
	}

	/**
	 * Used only by the replay in onSizeChanged; animateToValue takes its own duration.
	 */
	public void setDuration(int duration) {
		this.duration = duration;
	}

	/**
	 * The listener is called once per animation frame with the interpolated value; passing null
	 * stops notifications.
	 */
	public void setOnValueChangeListener(ValueChangeListener valueListener) {
		this.valueListener = valueListener;
	}
}
