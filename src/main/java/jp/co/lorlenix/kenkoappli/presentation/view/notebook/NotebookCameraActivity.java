/*
 * Shows a camera preview and captures one photo when the shutter is pressed, then hands the bitmap
 * to an upload presenter. When that presenter reports a file, the activity returns it to the
 * caller as the activity result and finishes. A shutterReady flag, shared by the click handler and
 * the capture callbacks, keeps a second capture from starting while one is running. Closing the
 * view returns RESULT_CANCELED instead.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.notebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;

import app.presenter2.FileCallback;
import app.presenter2.ImageUploadPresenter;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CameraTextureView;
import jp.co.neofirst.kenkoappli.R;

/**
 * Activity used to take a photo.
 *
 */
public class NotebookCameraActivity extends BaseHomeActivity implements
        CameraTextureView.CaptureCallback, FileCallback {
    public static final String EXTRA_PHOTO_FILE = NotebookCameraActivity.class.getName() + ".INTENT_PHOTO_FILE";

    /**
     * False from a shutter press until onBitmapCaptured or onCaptureReady sets it back; onCreate
     * sets it to true.
     */
    private boolean shutterReady;

    @BindView(R.id.previewClippingView)
    ImageView previewClipView;
    @BindView(R.id.cameraShutterButton)
    View shutterButton;
    @BindView(R.id.cameraPreview)
    CameraTextureView cameraView;

    private ImageUploadPresenter presenter;

    @Override
    public void onBitmapCaptured(Bitmap bmp) {
        presenter.uploadBitmap(bmp);
        shutterReady = true;
    }

    @OnClick(R.id.cameraViewClose)
    void onCameraActivityClose() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.notebook_activity_notebook_camera);
        ButterKnife.bind(this);

        presenter = new ImageUploadPresenter(this.getApplicationContext(), this);

        // Hands the overlay image view to the camera view once per create, before the shutter
        // becomes usable.
        cameraView.setClippingView(previewClipView);
        shutterReady = true;
    }

    @OnClick(R.id.cameraShutterButton)
    void onShutterClicked() {
        if (!shutterReady) {
            return;
        }
        // Cleared before capturePhoto, so a repeat tap during capture returns early above.
        shutterReady = false;
        cameraView.capturePhoto(this);
    }

    @Override
    public void onFileReady(boolean isSuccess, File photoFile) {
        Intent resultIntent = new Intent();
        if (isSuccess) {
            // The file goes in as a Serializable extra; NotebookActivity reads it back with
            // getSerializableExtra under the same key and uploads it.
            resultIntent.putExtra(EXTRA_PHOTO_FILE, photoFile);
            setResult(Activity.RESULT_OK, resultIntent);
        } else {
            // any code other than OK or CANCELED is reported as a failure by NotebookActivity
            setResult(-99, resultIntent);
        }
        finish();
    }

    @Override
    public void onCaptureReady() {
        shutterReady = true;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, NotebookCameraActivity.class);
    }
}
