/*
 * A RelativeLayout that draws an animated progress arc on top of a background layer. The
 * constructor reads resource colors and the styled maximum, duration and step count, then creates
 * the arc layer, the background layer and a ValueAnimator. The arc layer receives color, range and
 * steps only at creation. animateTo stores a target and, when it is in range, animates from
 * currentValue. Each frame sets the arc value, notifies the listener and keeps the value in
 * currentValue, so consecutive animations join without a jump.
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
public class TanitaRecipeDetailProgress extends RelativeLayout {

    /**
     * 設定した値が変わった場合に通知するリスナー
     */
    private OnValueChangeListener listener;

    /**
     * 背景のレイヤー
     */
    private ProgressLayer background;

    /**
     * Given to the animator in setupAnimator; setInterpolator replaces it on both.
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
     * Set on every frame and used as the start of the next animation.
     */
    private float currentValue = 0f;

    /**
     * Defaults to 0, so a size change before animateTo animates from 0 to 0.
     */
    private float targetValue;

    /**
     * アニメーションの継続時間
     */
    private int duration = 500;

    private int offsetY = 5;

    private int extraHeight = 10;

    /**
     * Reaches the arc layer only at creation in createDrawers.
     */
    private int steps = 3;

    public TanitaRecipeDetailProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    /**
     * Starts from currentValue and ends at targetValue, for example 20 to 60 over the given
     * milliseconds.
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
        // Clears the default that makes a ViewGroup skip onDraw, so the layers are painted.
        this.setWillNotDraw(false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.recipeDetailProgress);
        this.readAttributes(typedArray);
        this.createDrawers();
        this.setupAnimator();
    }

    private void readAttributes(TypedArray typedArray) {
        // Colors are fixed resources, not attributes. The numeric settings each fall back to the
        // field default when the attribute is absent.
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
        // Reads minValue and maxValue as they are now, so readAttributes must run first.
        this.progressDrawer = new ProgressArcLayer(this.progressColor, this.minValue, this.maxValue, this.steps);
        this.background = new ProgressBaseLayer(this.baseColor);
    }

    /**
     * アニメーションの設定をする
     */
    private void setupAnimator() {
        this.animator = new ValueAnimator();
        this.animator.setInterpolator(this.interpolator);
        this.animator.addUpdateListener(new TanitaRecipeDetailProgress.AnimationUpdateListener());
    }

    /**
     * 指定された値まで指定時間でアニメーション
     *
     * @param value 目標値
     * @param ms    アニメーション時間(ms)
     */
    public void animateTo(float value, int ms) {
        this.targetValue = value;
        // A target outside min..max, ends included, starts nothing. With 0..100, animateTo(120,
        // 300) is ignored, and animateTo(60, 300) animates from currentValue to 60 in 300 ms.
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
        // Background first, so the arc appears over it.
        this.background.draw(canvas);
        this.progressDrawer.draw(canvas);
        // Asks for another draw after each one, so the view redraws continuously while shown.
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
        // Children are limited to half this view's size; a 300-pixel-wide view caps a
        // 200-pixel-wide child at 150.
        int maxWidth = this.getWidth() / 2;
        int maxHeight = this.getHeight() / 2;
        for (int child = 0; child < count; ++child) {
            View view = this.getChildAt(child);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Each child is shifted down by offsetY pixels.
            view.setTranslationY(this.offsetY);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Adds a rule to the child's RelativeLayout params and reapplies them, which requests
            // a new layout.
            layoutParams.addRule(13, -1);
            view.setLayoutParams(layoutParams);
            if (width > maxWidth) {
                // params is the same object as layoutParams, so this cap, set after
                // setLayoutParams, applies on the next layout pass.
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
        // Height before width. Both layers are resized, then the animation restarts with the
        // stored duration.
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

    public void setOnValueChangeListener(TanitaRecipeDetailProgress.OnValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps animateTo's range check and the arc layer on the same maximum.
     */
    public void setMax(float max) {
        this.maxValue = max;
        this.progressDrawer.setMax(max);
    }

    public void setMin(float min) {
        this.minValue = min;
        this.progressDrawer.setMin(min);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return this.duration;
    }

    public float getMax() {
        return this.maxValue;
    }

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
            // The animator only receives floats through setFloatValues, so this cast holds.
            Float value = (Float) animation.getAnimatedValue();
            TanitaRecipeDetailProgress.this.progressDrawer.setValue(value);
            if (TanitaRecipeDetailProgress.this.listener != null) {
                // Runs on every frame, before currentValue is updated.
                TanitaRecipeDetailProgress.this.listener.onValueChanged(value);
            }

            TanitaRecipeDetailProgress.this.currentValue = value;
        }
    }
}
