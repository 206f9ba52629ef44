/*
 * A horizontal step gauge drawn as a full-width track with a fill rectangle laid over it. The
 * fill's width is progress times view width times animatedFraction. Both paints get bitmap shaders
 * scaled to the view width after the first layout, using the image set that matches the hosting
 * HomeActivity's mode. setStepProgress sets progress, and startAnimation runs the fraction from 0
 * to 1 over two seconds so the fill grows. Canceling or ending the animation sets the fraction
 * back to 1.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import app.common.security.ResourceUtils;

import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * 歩数ゲージ
 */
public final class StepGaugeView extends View {
    private static final String TAG = StepGaugeView.class.getSimpleName();

    private final Paint trackPaint;
    private final Paint fillPaint;

    private final ValueAnimator animator;
    /**
     * The step ratio after clamping; it stays 0 when the target is not positive.
     */
    private float progress;
    /**
     * Stays at 1 outside an animation, so a draw without animation shows the full progress.
     */
    private float animatedFraction;

    public StepGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint = new Paint();
        fillPaint = new Paint();

        /**
         * アニメーション用。ここでインスタンス化のみしておき、アニメ開始は呼び出し元が行う。
         */
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator = animator;
        animator.setDuration(2000L);
        // Each frame stores the new fraction and redraws.
        animator.addUpdateListener(animation -> updateAnimatedFraction(animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                StepGaugeView.this.animatedFraction = 1.0f;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                StepGaugeView.this.animatedFraction = 1.0f;
            }
        });
        // Starting at 1 means the gauge shows its full fill before any animation has run.
        this.animatedFraction = 1.0f;

        /**
         * レイアウト確定後、スキンに応じてビューの幅に合わせたShaderを作成する。
         */
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The host activity has to be a HomeActivity, or this cast throws.
                final HomeActivity activity = (HomeActivity)ResourceUtils.getActivity(StepGaugeView.this);
                if (activity.isDisneyMode()) {
                    applyDisneyShaders();
                } else {
                    applyTopShaders();
                }
                // The listener removes itself after its first call, so the shaders are built once
                // at the width from that first layout.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void applyDisneyShaders() {
        Resources resources = getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.std_dis_progress_off);
        bitmap = scaleToWidth(bitmap);
        // With CLAMP, the bitmap's edge pixels are repeated past its bounds. The bitmap already
        // matches the view width, so only a height mismatch shows this.
        BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        trackPaint.setShader(shader);

        bitmap = BitmapFactory.decodeResource(resources, R.drawable.std_dis_progress_on);
        bitmap = scaleToWidth(bitmap);
        shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        fillPaint.setShader(shader);
    }

    private void applyTopShaders() {
        Resources resources = getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.std_top_progress_off);
        bitmap = scaleToWidth(bitmap);
        BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        trackPaint.setShader(shader);

        bitmap = BitmapFactory.decodeResource(resources, R.drawable.std_top_progress_on);
        bitmap = scaleToWidth(bitmap);
        shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        fillPaint.setShader(shader);
    }

    private void updateAnimatedFraction(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        this.animatedFraction = (Float)value;
        invalidate();
    }

    private Bitmap scaleToWidth(Bitmap src) {
        float originalScaleX = src.getWidth();
        float originalScaleY = src.getHeight();
        int viewWidth = getWidth();
        // A 200 by 20 bitmap in a 600 px wide view gives a scale of 3 and a height of 60.
        float scale = (float)viewWidth / originalScaleX;
        int dstHeight = (int)(originalScaleY * scale);
        // Passing false turns off filtering. A view width of zero makes createScaledBitmap throw.
        Bitmap dst = Bitmap.createScaledBitmap(src, viewWidth, dstHeight, false);
        return dst;
    }

    /**
     * 歩数と目標歩数のゲージ表示
     */
    void setStepProgress(int stepNum, int targetSteps) {
        if (targetSteps > 0) {
            // 4500 steps against a 9000 target gives 0.5, and 12000 against 9000 gives 1.33 before
            // ResourceUtils.clamp applies the bounds 0 and 1.
            progress = (float)stepNum / (float)targetSteps;
            progress = ResourceUtils.clamp(progress, 0.0f, 1.0f);
        } else {
            //目標歩数が0以下の場合はゲージを空にする
            progress = 0.0f;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // no invoke super method invoke.
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // With progress 0.5, a width of 600 and a fraction of 0.4, the fill ends at x = 120.
        float endX = progress * (float)width * animatedFraction;
        canvas.drawRect(0, 0, width, height, trackPaint);
        // The fill is drawn after the track so it covers the track's left part.
        canvas.drawRect(0, 0, endX, height, fillPaint);
    }

    void startAnimation() {
        // The animation only changes animatedFraction, and that change shows up through the update
        // listener's invalidate.
        animator.start();
    }
}
