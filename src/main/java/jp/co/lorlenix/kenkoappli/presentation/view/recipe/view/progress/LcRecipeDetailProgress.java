/*
 * A RelativeLayout that paints a background layer and a stepped progress arc, and moves the arc's
 * value with a ValueAnimator. On construction it takes colors from resources and the maximum,
 * duration and step count from styled attributes, then creates the layers and the animator. The
 * arc layer is given color, range and steps once, at creation. animateTo sets a target inside
 * min..max and animates from currentValue. Every frame writes the value to the arc layer, notifies
 * the listener and saves it as currentValue, so a later animation continues from the last drawn
 * value.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress;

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

import drawer.ProgressArcLayer;
import drawer.ProgressBaseLayer;
import drawer.ProgressDrawer;
import drawer.ProgressLayer;

import jp.co.neofirst.kenkoappli.R;

import app.styles.StyleableAttributes;

/**
 * レシピ詳細画面にある円グラフ
 */
public class LcRecipeDetailProgress extends RelativeLayout {

    /**
     * 設定した値が変わった場合に通知するリスナー
     */
    private OnValueChangeListener listener;

    /**
     * 背景のレイヤー
     */
    private ProgressLayer background;

    /**
     * Also installed on the animator in setupAnimator; setInterpolator swaps it on both.
     */
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();

    /**
     * メインのレイヤー
     */
    private ProgressDrawer progressDrawer;

    /**
     * アニメーションで使用するアニメーター
     */
    private ValueAnimator animator;

    private int baseColor = Color.YELLOW;

    private int progressColor = Color.RED;

    private float minValue = 0f;

    private float maxValue = 100f;

    /**
     * Written on each animation frame; the next animation begins from here.
     */
    private float currentValue = 0f;

    /**
     * Starts at 0, so a size change before animateTo animates from 0 to 0.
     */
    private float targetValue;

    /**
     * アニメーションの継続時間
     */
    private int duration = 500;

    private int offsetY = 5;

    private int extraHeight = 10;

    /**
     * Given to the arc layer only when createDrawers builds it.
     */
    private int steps = 3;

    public LcRecipeDetailProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    /**
     * Builds the range from the current fields; with currentValue 20 and targetValue 60 it
     * animates 20 to 60.
     */
    private void startAnimation(int duration) {
        if (this.animator != null) {
            this.animator.setFloatValues(this.currentValue, this.targetValue);
            this.animator.setDuration(duration);
            this.animator.start();
        }
    }

    /**
     * 初期化
     *
     * @param context コンテキスト
     * @param attrs   属性
     */
    private void init(Context context, AttributeSet attrs) {
        // Without this, a ViewGroup skips onDraw and the layers would not be painted.
        this.setWillNotDraw(false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.recipeDetailProgress);
        this.readAttributes(typedArray);
        this.createDrawers();
        this.setupAnimator();
    }

    private void readAttributes(TypedArray typedArray) {
        // The two colors ignore the attributes and come from app resources. The max, duration and
        // steps fall back to the field defaults when the attribute is absent.
        this.baseColor = ContextCompat.getColor(this.getContext(), R.color.recipe_progress_base);
        this.progressColor = ContextCompat.getColor(this.getContext(), R.color.LC0001);
        this.maxValue = typedArray.getFloat(3, this.maxValue);
        this.duration = typedArray.getInt(1, this.duration);
        this.steps = typedArray.getInt(7, this.steps);
    }

    /**
     * メインのレイヤーと、その背景のレイヤーを作成する
     */
    private void createDrawers() {
        // Takes the current minValue and maxValue, so readAttributes has to run before this.
        this.progressDrawer = new ProgressArcLayer(this.progressColor, this.minValue, this.maxValue, this.steps);
        this.background = new ProgressBaseLayer(this.baseColor);
    }

    /**
     * アニメーションの設定をする
     */
    private void setupAnimator() {
        this.animator = new ValueAnimator();
        this.animator.setInterpolator(this.interpolator);
        this.animator.addUpdateListener(new LcRecipeDetailProgress.AnimationUpdateListener());
    }

    /**
     * 指定された値まで指定時間でアニメーション
     *
     * @param value 目標値
     * @param ms    アニメーション時間(ms)
     */
    public void animateTo(float value, int ms) {
        this.targetValue = value;
        // Only targets within min..max, inclusive, animate. With 0..100, animateTo(120, 300) does
        // nothing, and animateTo(60, 300) moves from currentValue to 60 in 300 ms.
        if (targetValue <= maxValue && targetValue >= minValue) {
            this.startAnimation(ms);
        }
    }

    /**
     * 書き足し
     *
     * @param canvas キャンバス
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing the background first keeps the arc on top.
        this.background.draw(canvas);
        this.progressDrawer.draw(canvas);
        // Schedules another draw after each one, so drawing repeats while the view is shown.
        this.invalidate();
    }

    /**
     * 中央寄せにしている
     *
     * @param changed 変化があったか
     * @param left    左の座標
     * @param top     上の座標
     * @param right   右の座標
     * @param bottom  下の座標
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int count = this.getChildCount();
        // Each child is capped at half this view's size; a 300-pixel-tall view limits a
        // 200-pixel-tall child to 150.
        int maxWidth = this.getWidth() / 2;
        int maxHeight = this.getHeight() / 2;
        for (int child = 0; child < count; ++child) {
            View view = this.getChildAt(child);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Each child is moved down by offsetY pixels.
            view.setTranslationY(this.offsetY);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Adds a rule to the child's RelativeLayout params and reapplies them, which requests
            // a new layout.
            layoutParams.addRule(13, -1);
            view.setLayoutParams(layoutParams);
            if (width > maxWidth) {
                // params and layoutParams refer to the same object, so the cap written here after
                // setLayoutParams is used on the next layout pass.
                params.width = maxWidth;
            }
            if (height > maxHeight) {
                params.height = maxHeight;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Height goes first, then width. Both layers are resized, then the animation restarts with
        // the stored duration.
        this.progressDrawer.setSize(h, w);
        this.background.setSize(h, w);
        this.startAnimation(this.duration);
    }

    /**
     * アニメーションの速度を決める関数を設定する
     *
     * @param interpolator アニメーションの速度を決める関数
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        if (this.animator != null) {
            this.animator.setInterpolator(interpolator);
        }
    }

    /**
     * @param listener 値が変化する毎に通知する
     */
    public void setOnValueChangeListener(LcRecipeDetailProgress.OnValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 最大値を設定する
     *
     * @param max 最大値
     */
    public void setMax(float max) {
        this.maxValue = max;
        // The arc layer and animateTo's range check both use this maximum.
        this.progressDrawer.setMax(max);
    }

    /**
     * 最小値を設定する
     *
     * @param min 最小値
     */
    public void setMin(float min) {
        this.minValue = min;
        // The arc layer and animateTo's range check both use this minimum.
        this.progressDrawer.setMin(min);
    }

    /**
     * 値が増加する時間の設定をする
     *
     * @param duration 時間
     */
    public void setDuration(int duration) {
        // Used by onSizeChanged restarts; animateTo takes its own time instead.
        this.duration = duration;
    }

    /**
     * 値が増加する時間を取得する
     *
     * @return 増加する時間
     */
    public int getDuration() {
        return this.duration;
    }

    /**
     * 最大値を取得する
     *
     * @return 最大値
     */
    public float getMax() {
        return this.maxValue;
    }

    /**
     * 最低値を取得する
     *
     * @return 最低値
     */
    public float getMin() {
        return this.minValue;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec + this.extraHeight);
    }

    /**
     * 目盛りの数値が変化した場合、通知するためのリスナーのインターフェイス
     */
    public interface OnValueChangeListener {

        /**
         * @param value Float値
         */
        void onValueChanged(float value);
    }

    /**
     * アニメーションの変化を受け取る
     */
    private class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        /**
         * @param animation アニメーション
         */
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Float because the animator is only given values through setFloatValues.
            Float value = (Float) animation.getAnimatedValue();
            LcRecipeDetailProgress.this.progressDrawer.setValue(value);
            if (LcRecipeDetailProgress.this.listener != null) {
                // Called on every frame, before currentValue takes the new value.
                LcRecipeDetailProgress.this.listener.onValueChanged(value);
            }

            LcRecipeDetailProgress.this.currentValue = value;
        }
    }
}
