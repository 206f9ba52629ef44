/*
 * Shows a syncing indicator made of a label and an animated footprint icon. showProgress sets the
 * progress text, shows the view and starts the frame animation. showFailure sets the failure text,
 * stops the animation and hides the view 1500 ms later, and hide hides it and stops the animation.
 * Every start, stop and delayed hide is posted to a main-looper handler, so they run on the main
 * thread as their delays expire.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

/**
 * 歩数 同期中インジケータ
 */
public class StepSyncIndicator extends RelativeLayout {
    /**
     * フットプリントアイコン.
     */
    @BindView(R.id.icon_footprint) ImageView footPrintIcon;

    /** フットプリント アニメーション.  */
    private AnimationDrawable footPrintAnimation;

    /** ラベル表示用. */
    @BindView(R.id.label) TextView labelView;

    /** アニメーションのためのハンドラ. */
    private Handler handler;

    public StepSyncIndicator(Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context) {
        View view = inflate(context, R.layout.customview_view_step_sync_indicator, this);

        ButterKnife.bind(view);
        // The icon's drawable from the layout must be an AnimationDrawable, or this cast throws.
        footPrintAnimation = (AnimationDrawable) footPrintIcon.getDrawable();
        
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * インジケータ非表示.
     */
    public void hide() {
        setVisibility(GONE);
        stopAnimation();
    }

    public void showFailure() {
        labelView.setText(getContext().getResources().getString(R.string.step_sync_indicator_failure));

        setVisibility(VISIBLE);
        stopAnimation();

        // 一定時間の後非表示にする
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, 1500);
    }

    public void showProgress() {
        labelView.setText(getContext().getResources().getString(R.string.step_sync_indicator_progress));

        setVisibility(VISIBLE);
        startAnimation();
    }

    private void startAnimation() {
        // Start and stop share the same 50 ms delay, so a stop posted after a start still runs
        // after it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                footPrintAnimation.start();
            }
        }, 50);
    }

    private void stopAnimation() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                footPrintAnimation.stop();
            }
        }, 50);
    }
}
