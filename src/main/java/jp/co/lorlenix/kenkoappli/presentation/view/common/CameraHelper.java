/*
 * Wraps the legacy android.hardware.Camera API for portrait still capture. The constructor opens
 * the camera, rotates the display 90 degrees, picks the largest picture size and a matching
 * preview size, then applies them together with a focus mode. After releaseCamera, reopenCamera
 * restores the same sizes. Callers bind a preview with startPreview and then call
 * autoFocusAndCapture, which passes the JPEG result to the supplied PictureCallback.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;
import java.util.List;

import app.common.security.Logger;

/**
 * カメラ操作の実装を隠蔽する Helper クラス。
 */
final class CameraHelper {

    private static final String logTag = "w";
    /**
     * An empty shutter callback, passed to takePicture in place of null.
     */
    private final Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
        }
    };
    private final Camera.Size pictureSize;

    public Camera.Size getPictureSize() {
        return pictureSize;
    }

    private final Camera.Size previewSize;
    private Camera camera;

    /**
     * Camera.open() opens the first back-facing camera. Both sizes are measured on that camera
     * before applyParameters writes them.
     */
    CameraHelper(final Context context) {
        camera = Camera.open();
        camera.setDisplayOrientation(90);

        pictureSize = findLargestPictureSize(camera);
        previewSize = findPreviewSize(context, camera, pictureSize);

        applyParameters(camera, pictureSize, previewSize);
    }

    private static void applyParameters(final Camera camera, final Camera.Size pictureSize, final Camera.Size previewSize) {
        final Camera.Parameters cameraParameters = camera.getParameters();

        cameraParameters.setPictureSize(pictureSize.width, pictureSize.height);
        cameraParameters.setPreviewSize(previewSize.width, previewSize.height);

        final List<String> supportedFocusModes = cameraParameters.getSupportedFocusModes();
        // Auto focus is preferred because autoFocusAndCapture calls autoFocus. Continuous-picture
        // focus is the fallback. If neither mode is supported, the camera keeps its current mode.
        if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        } else if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }

        camera.setParameters(cameraParameters);
    }

    /**
     * Chooses by pixel area using a strict comparison, so on a tie the earlier entry wins, and an
     * empty list returns null. Example: 4000x3000 (12,000,000) beats 4032x2268 (9,144,576).
     */
    private static Camera.Size findLargestPictureSize(final Camera camera) {
        float maxAreaSize = 0;
        Camera.Size maxSize = null;
        for (final Camera.Size size : camera.getParameters().getSupportedPictureSizes()) {
            final float areaSize = size.height * (float) size.width;
            if (!(maxAreaSize < areaSize)) {
                continue;
            }

            maxAreaSize = areaSize;
            maxSize = size;
        }

        return maxSize;
    }

    /**
     * Keeps only sizes whose height is at least the screen width, because with the 90-degree
     * rotation a preview's height spans the screen's width. Among those it takes the size whose
     * height/width ratio is closest to the picture's. Example: a 4000x3000 picture gives 0.75. On
     * a 1080-wide screen, 1280x720 is skipped, 1920x1080 differs by 0.1875 and 1440x1080 differs
     * by 0, so 1440x1080 wins.
     */
    private static Camera.Size findPreviewSize(final Context context, final Camera camera, final Camera.Size pictureSize) {
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        final float pictureAspect = pictureSize.height / (float) pictureSize.width;
        final List<Camera.Size> previewSizes = camera.getParameters().getSupportedPreviewSizes();
        // Returned when no size passes the height filter.
        Camera.Size resultSize = previewSizes.get(0); // 保険
        float resultAspectDiff = Float.MAX_VALUE;
        for (final Camera.Size size : previewSizes) {
            if (size.height < screenWidth) {
                continue;
            }

            final float aspectDiff = Math.abs(size.height / (float) size.width - pictureAspect);

            if (aspectDiff < resultAspectDiff) {
                resultSize = size;
                resultAspectDiff = aspectDiff;
            }
        }

        return resultSize;
    }

    /**
     * Does nothing while a camera is held, so repeated calls open it only once. It reuses the
     * sizes chosen at construction.
     */
    void reopenCamera() {
        if (camera != null) {
            return;
        }

        camera = Camera.open();
        camera.setDisplayOrientation(90);
        applyParameters(camera, pictureSize, previewSize);
    }

    /**
     * Clearing the field lets reopenCamera open a new camera afterwards.
     */
    void releaseCamera() {
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    void startPreview(final SurfaceTexture previewSurface) {
        try {
            // Stopping first lets this be called again with a new surface while a preview is
            // running.
            camera.stopPreview();
            camera.setPreviewTexture(previewSurface);
            camera.startPreview();
        } catch (final IOException ex) {
            Logger.log(logTag, "Failed to start Camera preview with " + ex);
        }
    }

    private void takePictureAfterFocus(final Camera.PictureCallback pictureCallback, boolean success, final Camera cameraInstance) {
        camera.takePicture(shutterCallback, null, pictureCallback);
    }

    void autoFocusAndCapture(final Camera.PictureCallback pictureCallback) {
        // The capture runs inside the autoFocus callback whatever its success flag is, and it uses
        // this helper's camera field rather than the callback's camera argument.
        camera.autoFocus((success, camera1) -> takePictureAfterFocus(pictureCallback, success, camera1));
    }

}
