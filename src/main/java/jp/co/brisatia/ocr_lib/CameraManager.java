/*
 * Holds one process-wide Android camera behind a static instance and prepares it for preview.
 * openCamera opens the default camera, chooses a focus mode, picks a preview size from a
 * width/height hint, rotates the display for portrait, tunes frame rate, white balance and
 * antibanding, then registers one reusable frame buffer. Each frame passes through
 * PreviewCallbackForwarder, which re-queues that buffer and hands the frame to the callback given
 * to setPreviewCallback. init must run before openCamera, and release closes the camera and drops
 * the buffer so the next open sizes a new one.
 */
package jp.co.brisatia.ocr_lib;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class CameraManager {
    /**
     * Target size as (longer side, shorter side), used only when the hint reaches it on both
     * sides.
     */
    private static final int IDEAL_IMAGE_WIDTH = 1920;
    private static final int IDEAL_IMAGE_HEIGHT = 1080;
    /**
     * Fallback target, and also the least an exact match to the hint must reach before it is
     * taken.
     */
    private static final int REAL_LOWER_LIMIT_IMAGE_WIDTH = 1280;
    private static final int REAL_LOWER_LIMIT_IMAGE_HEIGHT = 720;

    private Camera camera;
    private boolean continuousFocusSupported;
    private final FocusState focusState;
    private final String tag;
    private static final CameraManager instance;
    private Context context;
    private Camera.PreviewCallback previewCallback;
    /**
     * Allocated in openCamera from the chosen preview size and format, queued to the camera, and
     * reused for every frame.
     */
    private byte[] previewBuffer;

    CameraManager(){
        camera = null;
        continuousFocusSupported = false;
        focusState = new FocusState();
        tag = CameraManager.class.getSimpleName();
        context = null;
        previewBuffer = null;
    }
    static{
        instance = new CameraManager();
    }

    public static CameraManager getInstance(){
        return instance;
    }

    /**
     * Compares the hint regardless of orientation. Example: hint 1080x2340 gives longer 2340 and
     * shorter 1080, so the target is 1920x1080; hint 720x1280 falls short and targets 1280x720.
     */
    private void chooseResolution(int width, int height) {
        int longer = Math.max(width, height);
        int shorter = Math.min(width, height);
        if((IDEAL_IMAGE_WIDTH <= longer) && (IDEAL_IMAGE_HEIGHT <= shorter)){
            findBestPreviewSize(width, height, IDEAL_IMAGE_WIDTH, IDEAL_IMAGE_HEIGHT);
        }else{
            findBestPreviewSize(width, height, REAL_LOWER_LIMIT_IMAGE_WIDTH, REAL_LOWER_LIMIT_IMAGE_HEIGHT);
        }
        return;
    }

    /**
     * Sizes are compared as (longer, shorter), so portrait and landscape entries match alike. A
     * size equal to the hint and at least 1280x720 is applied at once and ends the loop. Otherwise
     * the last size equal to the ideal wins, else the covering fit candidate, else the largest.
     * Example: ideal 1920x1080 with sizes 1280x720, 2560x1440, 1920x1080 and no hint match selects
     * 1920x1080.
     */
    private void findBestPreviewSize(int widthHint, int heightHint, int idealWidth, int idealHeight){
        if ( camera == null ) return;

        List<Camera.Size> supportedSizes = camera.getParameters().getSupportedPreviewSizes();

        final int MinSupportedImageWidth = REAL_LOWER_LIMIT_IMAGE_WIDTH;
        final int MinSupportedImageHeight = REAL_LOWER_LIMIT_IMAGE_HEIGHT;
        int exactIndex = -1, fitIndex = -1, largestIndex = 0;
        int minFittableWidth = 0, minFittableHeight = 0, largestWidth = 0, largestHeight = 0;
        int longer = Math.max(widthHint, heightHint);
        int shorter = Math.min(widthHint, heightHint);

        // Declared outside the loop so the check after it can tell a break, which leaves idx below
        // the size, from a full pass.
        int idx;
        for (idx=0; idx<supportedSizes.size(); idx++){
            Camera.Size supportedSz = supportedSizes.get(idx);
            int supportedWidth = Math.max(supportedSz.width, supportedSz.height);
            int supportedHeight = Math.min(supportedSz.width, supportedSz.height);
            if ((supportedWidth == longer) && (supportedHeight == shorter) && (MinSupportedImageWidth <= supportedWidth) && (MinSupportedImageHeight <= supportedHeight)){
                setPreviewSize(supportedSz);
                break;
            }
            if ((supportedWidth == idealWidth) && (supportedHeight == idealHeight)) {
                exactIndex = idx;
            }
            // The first size that covers the ideal seeds the fit below; a later covering size
            // replaces it only when strictly smaller on both sides.
            if (((0 < minFittableWidth) && (0 < minFittableHeight)) &&
                ((idealWidth <= supportedWidth) && (idealHeight <= supportedHeight)) &&
                ((supportedWidth < minFittableWidth) && (supportedHeight < minFittableHeight))) {
                    fitIndex = idx;
                    minFittableWidth = supportedWidth;
                    minFittableHeight = supportedHeight;
            }
            if (((0 == minFittableWidth) || (0 == minFittableHeight)) &&
                    ((idealWidth <= supportedWidth) && (idealHeight <= supportedHeight))) {
                minFittableWidth = supportedWidth;
                minFittableHeight = supportedHeight;
                fitIndex = idx;
            }
            // A size larger on either side replaces the largest, so with 1920x1080 then 1600x1200
            // the latter wins.
            if ((largestWidth < supportedWidth) || (largestHeight < supportedHeight)) {
                largestIndex = idx;
                largestWidth = supportedWidth;
                largestHeight = supportedHeight;
            }
        }
        // 画面と一致するサイズが無かった場合
        if (idx == supportedSizes.size()){
            // With an empty list the loop runs zero times and get(0) throws, which openCamera's
            // catch turns into a failed open.
            int selected;
            if ( 0 <= exactIndex )
                selected = exactIndex;
            else if (0 <= fitIndex)
                selected = fitIndex;
            else
                selected = largestIndex;
            setPreviewSize(supportedSizes.get(selected));
        }
        return;
    }

    /**
     * Expects an open camera; builds a one-entry focus-area list with weight 1 only when the
     * device reports any focus areas.
     */
    private void configureFocusArea(){
        Camera.Parameters params = camera.getParameters();
        if( params.getMaxNumFocusAreas() > 0 ) {
            List<Camera.Area> focusAreas = new ArrayList<>();
            Rect areaRect1 = new Rect(0, 0, 0, 0);
            focusAreas.add( new Camera.Area(areaRect1, 1) );
            params.setFocusAreas(focusAreas);
        }
        return;
    }

    /**
     * Trims each listed mode before comparing and prefers continuous-picture focus; without it the
     * recorded mode is auto focus and the camera's focus mode is left as is. A null list leaves
     * both untouched.
     */
    private void configureFocus(){
        if (camera == null) return;

        Camera.Parameters params = camera.getParameters();

        // check Focus Mode
        List<String> supportedFocusModes = params.getSupportedFocusModes();
        if ( supportedFocusModes == null ) return;

        for (int idx = 0; idx < supportedFocusModes.size(); idx++) {
            String mode = supportedFocusModes.get(idx).trim();
            if (mode.compareTo(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == 0) {
                continuousFocusSupported = true;
                continue;
            }
            if (mode.compareTo(Camera.Parameters.FOCUS_MODE_AUTO) == 0) {
                continue;
            }
        }

        if ( continuousFocusSupported ) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            focusState.setMode(FocusState.MODE_CONTINUOUS_PICTURE);
        }else{
            focusState.setMode(FocusState.MODE_AUTO_FOCUS);
        }

        configureFocusArea();

        camera.setParameters(params);
        return;
    }

    /**
     * Two separate writes: frame rate first, then white balance and antibanding on freshly read
     * parameters. Example: listed rates 15, 24 and 30 set 30.
     */
    private void configureParameters(){
        if ( camera == null ) return;

        Camera.Parameters params = camera.getParameters();

        // check FrameRsate
        List<Integer> supportedPreviewFrameRates = params.getSupportedPreviewFrameRates();
        if (supportedPreviewFrameRates != null) {
            int maxFps = Collections.max(supportedPreviewFrameRates);
            params.setPreviewFrameRate(maxFps);
            camera.setParameters(params);
        }

        // check WhiteBalance and Anti-Banding
        params = camera.getParameters();
        params.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
        params.setAntibanding(Camera.Parameters.ANTIBANDING_AUTO);
        camera.setParameters(params);

        return;
    }
    
    /**
     * Must run before openCamera, which reads the orientation through this context; without it
     * openCamera fails inside its try and returns false.
     */
    void init(Context context){
        this.context = context;
    }

    /**
     * The forwarder reads this field on each frame, so it can be set before or after opening; null
     * drops frames while the buffer is still re-queued.
     */
    void setPreviewCallback(Camera.PreviewCallback callback){
        previewCallback = callback;
    }

    /**
     * Does nothing while closed; an IOException from binding the surface is logged and the preview
     * stays stopped.
     */
    void startPreview(SurfaceHolder holder){
       if ( camera == null ) return;

        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Log.e(tag, "error occurred in setPreviewDisplay. e: " + e.getMessage());
        }
        return;
    }
    
    /**
     * Returns true at once when a camera is already open, without applying the new hint. The
     * buffer size is read after chooseResolution and configureParameters, so it matches the final
     * preview size. Any exception releases what was opened and returns false.
     */
    synchronized boolean openCamera(final Camera.ErrorCallback onError, int width, int height){
        boolean opened = true;

        if(camera == null) {
            try {
                camera = Camera.open();
                camera.setErrorCallback(onError);

                configureFocus();

                chooseResolution(width, height);

                // Portrait rotates the display 90 degrees; any other orientation keeps the
                // default.
                int degrees = 0;
                int orientation = context.getApplicationContext().getResources().getConfiguration().orientation;
                if ( orientation == Configuration.ORIENTATION_PORTRAIT ) {
                    degrees = 90;
                }
                if ( 0 < degrees)
                    camera.setDisplayOrientation(degrees);

                configureParameters();

                Camera.Parameters params = camera.getParameters();

                // Bytes are width x height x bits per pixel / 8; 1920x1080 at 12 bits gives
                // 3,110,400.
                if (previewBuffer == null){
                    previewBuffer = new byte[params.getPreviewSize().width * params.getPreviewSize().height * ImageFormat.getBitsPerPixel(params.getPreviewFormat()) / 8];
                }

                // With a buffer callback the camera fills only queued buffers, so this single
                // buffer receives every frame.
                camera.setPreviewCallbackWithBuffer( new PreviewCallbackForwarder() );
                camera.addCallbackBuffer( previewBuffer );
            } catch (Exception e) {
                Log.e(tag, "error occurred in open. e:" + e.getMessage());
                release();
                opened = false;
            }
        }

        return(opened);
    }

    /**
     * Returns false when the camera is closed or has no parameters.
     */
    boolean setPreviewSize(Camera.Size size){
        if ( camera == null ) return false;
        Camera.Parameters params = camera.getParameters();
        if ( params == null ) return false;

        params.setPreviewSize(size.width, size.height);
        camera.setParameters(params);
        return true;
    }

    /**
     * Null when closed or when reading the parameters throws.
     */
    public synchronized Camera.Size getPreviewSize() {
        if ( camera == null ) {
            Log.d(tag, "camera is null");
            return(null);
        }

        try {
            Camera.Parameters params = camera.getParameters();
            Camera.Size size = params.getPreviewSize();
            return(size);
        } catch (Exception e) {
            Log.d(tag, "error occureed getPreviewSize. e:" + e.getMessage());
            return(null);
        }
    }

    /**
     * Stops autofocus and preview and detaches both callbacks before releasing the hardware. If
     * any step throws, the rest are skipped and the fields keep the old camera.
     */
    synchronized void release(){
        if(camera != null) {
            try{
                camera.cancelAutoFocus();
                camera.stopPreview();
                camera.setErrorCallback(null);
                camera.setPreviewCallbackWithBuffer(null);
                camera.release();

                camera = null;
                previewBuffer = null;
                focusState.setMode(FocusState.MODE_DISABLED);
            }catch (Exception e) {
                Log.e(tag, "error occurred in release. e:" + e.getMessage());
            }
        }
    }

    private class PreviewCallbackForwarder implements Camera.PreviewCallback {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Re-queues the buffer before forwarding so the camera can deliver the next frame.
            camera.addCallbackBuffer(previewBuffer);
            if ( previewCallback != null ){
                previewCallback.onPreviewFrame(data, camera);
            }
        }
    }

    private class FocusState {
        static final int MODE_DISABLED = 0;
        static final int MODE_AUTO_FOCUS = 1;
        static final int MODE_CONTINUOUS_PICTURE = 2;

        private void setMode(int mode) {   /* NOP */}
    }
}
