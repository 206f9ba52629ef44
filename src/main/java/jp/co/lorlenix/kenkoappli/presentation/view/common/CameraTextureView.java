/*
 * Runs the legacy Camera preview on this view's surface and turns each shot into a Bitmap cut down
 * to the area under a chosen clipping view. The preview starts when the surface becomes available,
 * and the camera is released when the surface is destroyed or the view leaves the window.
 * takePicture leaves the preview stopped for the caller to restart, while capturePhoto restarts it
 * and reports when the next shot may be taken. Both decode the camera's JPEG, fall back to the
 * frame on screen, then clip.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import java.io.IOException;

import app.common.security.Logger;

/**
 * カメラのプレビューを表示し、撮影した画像をクリッピング用 View の範囲で切り出して返す TextureView。
 */
@SuppressWarnings("deprecation")
public class CameraTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = CameraTextureView.class.getSimpleName();

    /**
     * 撮影後プレビューを止めて、切り出した画像を受け取る。
     */
    public interface PhotoCaptureListener {
        void onPhotoCaptured(Bitmap bitmap);
    }

    /**
     * 撮影した画像を受け取り、プレビューが再開して次の撮影ができるようになったことを受け取る。
     */
    public interface CaptureCallback {
        void onBitmapCaptured(Bitmap bitmap);

        void onCaptureReady();
    }

    /**
     * Null until startPreview opens it, and set back to null whenever stopPreview or
     * onSurfaceTextureDestroyed releases it.
     */
    private Camera camera;
    private View clippingView;

    public CameraTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public CameraTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    /**
     * 撮影画像はこの View が重なっている範囲で切り出される。
     */
    public void setClippingView(View clippingView) {
        this.clippingView = clippingView;
    }

    public void startPreview() {
        try {
            // Any failure to open or start is only logged; if opening failed camera stays null,
            // which both capture methods check.
            if (camera == null) {
                camera = Camera.open();
            }
            // Without a surface yet, the preview starts with no target, and
            // onSurfaceTextureAvailable later calls this method again to attach the surface.
            if (isAvailable()) {
                camera.setPreviewTexture(getSurfaceTexture());
            }
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Logger.e(TAG, "startPreview failed: " + e.getMessage());
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Clearing the field makes the next startPreview open a fresh camera.
            camera = null;
        }
    }

    /**
     * 撮影してプレビューを止め、切り出した画像を渡す。プレビューの再開は startPreview で行う。
     */
    public void takePicture(final PhotoCaptureListener listener) {
        // A shot taken before any preview first tries to open the camera; if that still fails, the
        // call returns and the listener is not called.
        if (camera == null) {
            startPreview();
        }
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                Bitmap bitmap = clip(decode(data));
                cam.stopPreview();
                // The listener can receive null when neither the JPEG nor the on-screen frame
                // could be decoded.
                listener.onPhotoCaptured(bitmap);
            }
        });
    }

    /**
     * 撮影して切り出した画像を渡し、プレビューを再開する。
     */
    public void capturePhoto(final CaptureCallback callback) {
        if (camera == null) {
            startPreview();
        }
        if (camera == null) {
            // No camera could be opened: the next photo may be tried again.
            callback.onCaptureReady();
            return;
        }
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                Bitmap bitmap = clip(decode(data));
                // A failed decode skips onBitmapCaptured, but onCaptureReady still follows, so the
                // caller still learns that it may shoot again.
                if (bitmap != null) {
                    callback.onBitmapCaptured(bitmap);
                }
                // takePicture stops the preview; it is started again for the next photo.
                cam.startPreview();
                callback.onCaptureReady();
            }
        });
    }

    /**
     * The camera's JPEG, or the frame shown in this view when the camera gives no image data.
     */
    private Bitmap decode(byte[] data) {
        // Missing or empty data is not decoded, and getBitmap is tried only once the view has a
        // nonzero size.
        Bitmap bitmap = (data != null && data.length > 0) ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
        if (bitmap == null && getWidth() > 0 && getHeight() > 0) {
            bitmap = getBitmap();
        }
        return bitmap;
    }

    /**
     * Cuts out the part of the image under the clipping view, scaled from view to image
     * coordinates; without a laid-out clipping view the whole image is kept.
     */
    private Bitmap clip(Bitmap source) {
        if (source == null || clippingView == null || clippingView.getWidth() <= 0 || clippingView.getHeight() <= 0
                || getWidth() <= 0 || getHeight() <= 0) {
            return source;
        }
        // Both positions are taken in window coordinates, so their difference is the clipping
        // view's offset inside this view whatever their parents are.
        int[] self = new int[2];
        int[] clip = new int[2];
        getLocationInWindow(self);
        clippingView.getLocationInWindow(clip);
        // Example: a 1000x2000 image in a 500x1000 view gives a scale of 2, so a 300x300 clipping
        // view at offset (100, 200) maps to the rectangle (200, 400)-(800, 1000).
        float scaleX = (float) source.getWidth() / getWidth();
        float scaleY = (float) source.getHeight() / getHeight();
        Rect rect = new Rect(
                Math.round((clip[0] - self[0]) * scaleX),
                Math.round((clip[1] - self[1]) * scaleY),
                Math.round((clip[0] - self[0] + clippingView.getWidth()) * scaleX),
                Math.round((clip[1] - self[1] + clippingView.getHeight()) * scaleY));
        // intersect trims the rectangle to the image bounds in place; a clipping view lying wholly
        // outside the image returns the uncut image.
        if (!rect.intersect(0, 0, source.getWidth(), source.getHeight())) {
            return source;
        }
        return Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The preview shows as soon as there is a surface to draw on.
        startPreview();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // Returning true lets TextureView release the surface once the camera no longer draws to
        // it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onDetachedFromWindow() {
        // stopPreview does nothing here if the surface callback has already released the camera.
        stopPreview();
        super.onDetachedFromWindow();
    }
}
