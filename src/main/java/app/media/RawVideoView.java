/*
 * Plays one bundled raw video resource on this view's own surface. The constructor picks the
 * resource id from the download flag and service plan and builds an android.resource URI for it.
 * The surface callbacks drive the player: surfaceCreated creates, prepares, seeks and starts a new
 * MediaPlayer, and surfaceDestroyed stops and releases it. A caller can keep playback going across
 * surface recreation by calling pauseAndGetPosition and then setPlayPosition. The listener and the
 * position must be set before the surface is created to take effect.
 */
package app.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.Locale;

import jp.co.neofirst.kenkoappli.R;

import app.common.model.ServicePlan;

public final class RawVideoView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = RawVideoView.class.getSimpleName();
    private final Uri videoUri;
    private MediaPlayer player;
    private MediaPlayer.OnCompletionListener completionListener;

    /**
     * Start point in milliseconds for each surfaceCreated; it stays 0 unless setPlayPosition is
     * called.
     */
    private int playPosition = 0;

    public RawVideoView(Context context, boolean isDownload, ServicePlan servicePlan) {
        super(context);
        // Registers this view for its own surface lifecycle, which is what creates and releases
        // the player.
        this.getHolder().addCallback(this);
        int i = this.getRawResourceId(isDownload, servicePlan);
        String pkg = context.getPackageName();
        this.videoUri = Uri.parse(String.format(Locale.ROOT, "android.resource://%s/%d", pkg, i));
    }

    public int pauseAndGetPosition() {
        // Needs a live player, so call it only between surfaceCreated and surfaceDestroyed. The
        // position is read before pausing.
        int result = this.player.getCurrentPosition();
        this.player.pause();
        return result;
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // A fresh player is made each time because surfaceDestroyed releases the previous one.
        this.player = new MediaPlayer();
        // The listener is applied only here, so a listener set later reaches only the next player.
        if (this.completionListener != null) {
            this.player.setOnCompletionListener(this.completionListener);
        }

        try {
            Context context = this.getContext();
            this.player.setDataSource(context, this.videoUri);
            // prepare is synchronous and blocks the callback thread until the player is ready;
            // seekTo needs this prepared state.
            this.player.prepare();
            this.player.seekTo(this.playPosition);
            this.player.setDisplay(holder);
            this.player.start();
        } catch (IOException e) {
            // On failure the error is recorded and nothing plays, but the unprepared player is
            // still assigned.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        this.player.stop();
        this.player.release();
        this.player = null;
    }

    private int getRawResourceId(boolean isDownload, ServicePlan servicePlan) {
        // The download flag wins over the plan. For example, isDownload true with PREMIUM still
        // gives chusen_dl.
        return isDownload ? R.raw.chusen_dl : (servicePlan == ServicePlan.PREMIUM ? R.raw.chusen_premium : R.raw.chusen);
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    /**
     * Takes effect at the next surfaceCreated and does not seek a player that is already running.
     */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }
}
