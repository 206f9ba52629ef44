/*
 * Surface view that drives the shared CameraManager preview from surface callbacks: creation binds
 * and starts it, each change calls startPreview, and destruction releases the camera. The
 * previewStarted flag lets startPreview and stopPreview act once per start. The camera must
 * already be opened through CameraManager, whose startPreview does nothing while closed.
 */
package jp.co.brisatia.ocr_lib;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder;
    /**
     * Set by startPreview and cleared by stopPreview; surfaceCreated leaves it alone.
     */
    private boolean previewStarted;
    private final String tag;

    public CameraPreview(Context context) {
        super(context);
        previewStarted = false;
        tag = CameraPreview.class.getSimpleName();

        holder = this.getHolder();

        holder.addCallback(this);

        //noinspection deprecation
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void startPreview(){
        if (!previewStarted) {
            CameraManager.getInstance().startPreview(holder);
            previewStarted = true;
        }
    }

    public void stopPreview(){
        if ( previewStarted ) {
            CameraManager.getInstance().release();
            previewStarted = false;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,int height) {
        Log.d(tag, "surfaceChanged");
        startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(tag, "surfaceCreated");
        this.holder = holder;
        CameraManager.getInstance().startPreview(this.holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(tag, "surfaceDestroyed");
        stopPreview();
        CameraManager.getInstance().release();
    }
}
