/*
 * Camera screen for taking a meal photo for calorie checking. onCreate clears the shared
 * CalorieImageHolder and builds the layout only once the camera permission is held, either at once
 * or after the request result for code 999. The shutter asks CameraTextureView for a picture;
 * onPhotoCaptured stores the bitmap in the holder, switches to preview controls and asks the
 * presenter to save. Analyze opens the result screen only when the holder has an image.
 * restorePreview on resume rebuilds the controls from whatever the holder contains.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import caloriepresenter.CameraPresenter;
import caloriepresenter.CameraView;

import app.common.security.DateUtils;
import app.common.sync.CloseDialog;
import app.model.DialogModel;

import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.CalorieImageHolder;
import jp.co.lorlenix.kenkoappli.presentation.view.common.CameraTextureView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

public final class CameraActivity extends BaseHomeActivity implements CameraTextureView.PhotoCaptureListener, CameraView {

    private static final String[] CAMERA_PERMISSIONS =
            {Manifest.permission.CAMERA};
    @BindView(R.id.calorieCameraPreview)
    CameraTextureView mCameraView;
    @BindView(R.id.caloriePreviewClippingView)
    ImageView mPreviewClipView;
    @BindView(R.id.characterAdviceView)
    View mAdviceView;
    @BindView(R.id.cameraReTakeButton)
    View mReTakeButton;
    @BindView(R.id.calorieCheckShutterButton)
    View mShutterButton;
    @BindView(R.id.cameraAnalyze)
    View mAnalyzeButton;
    private CameraPresenter presenter6;

    /**
     * Below Android M, permissions are granted at install, so true is returned without asking.
     * Otherwise a missing permission starts the request and returns false, leaving setup to
     * onRequestPermissionsResult.
     */
    private boolean hasCameraPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        if (checkSelfPermission(Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        // The request code 999 must match the case in onRequestPermissionsResult.
        requestPermissions(CAMERA_PERMISSIONS, 999);
        return false;
    }

    private void restorePreview() {

        // mPreviewClipView stays null until initCamera binds the views, for example when onResume
        // runs while the permission request is still pending.
        if (mPreviewClipView == null) {
            return;
        } // Views are not bound yet

        final CalorieImageHolder imageHolder = CalorieImageHolder.INSTANCE;
        final Bitmap clippedBitmap = imageHolder.getImage();
        // No stored photo means live capture mode; a stored bitmap is shown again together with
        // the retake and analyze controls.
        if (clippedBitmap == null) {
            showShutterControls();
            if (Build.VERSION.SDK_INT > 23) {
                mCameraView.startPreview();
            }

        } else {
            mPreviewClipView.setImageBitmap(clippedBitmap);
            showPreviewControls();
        }
    }

    /**
     * The two modes are exclusive: preview shows the clipped photo, retake and analyze, while
     * shutter mode shows the advice view and the shutter.
     */
    private void showPreviewControls() {
        mPreviewClipView.setVisibility(View.VISIBLE);
        mAdviceView.setVisibility(View.INVISIBLE);

        mReTakeButton.setVisibility(View.VISIBLE);
        mShutterButton.setVisibility(View.INVISIBLE);
        mAnalyzeButton.setVisibility(View.VISIBLE);
    }

    private void showShutterControls() {
        mPreviewClipView.setVisibility(View.INVISIBLE);
        mAdviceView.setVisibility(View.VISIBLE);

        mReTakeButton.setVisibility(View.INVISIBLE);
        mShutterButton.setVisibility(View.VISIBLE);
        mAnalyzeButton.setVisibility(View.INVISIBLE);
    }

    private void initCamera() {
        // Presenter, layout and binding are created here rather than in onCreate, so they wait for
        // the camera permission.
        presenter6 = new CameraPresenter(this, this);

        setContentView(R.layout.calorie_activity_check_camera);
        ButterKnife.bind(this);

        mCameraView.setClippingView(mPreviewClipView);

        restorePreview();
    }

    @Override
    public void onPhotoCaptured(Bitmap bitmap) {
        final CalorieImageHolder imageHolder = CalorieImageHolder.INSTANCE;
        imageHolder.setImage(bitmap);
        // The path is cleared here, and only onPhotoSaved sets it again.
        imageHolder.setImagePath(null);

        mPreviewClipView.setImageBitmap(bitmap);

        showPreviewControls();

        presenter6.saveImage();
    }

    @OnClick(R.id.cameraAnalyze)
    void onAnalyzeClicked(final View self) {
        if (CalorieImageHolder.INSTANCE.getImage() == null) {
            return;
        }
        // Disabling the button before starting the result activity keeps a second tap from opening
        // it twice while finish is pending.
        self.setClickable(false);

        startActivity(MealPhotoAnalysisResultActivity.createIntent(this, null));

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing first keeps a new camera screen from showing a photo left by an earlier visit,
        // since restorePreview reads the same holder.
        CalorieImageHolder.INSTANCE.clear();
        if (hasCameraPermission()) {
            initCamera();
        }
    }

    @OnClick(R.id.cameraReTakeButton)
    void onReTakeClicked() {
        showShutterControls();
        mCameraView.startPreview();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 999:
                // Setup continues only when the first entry is the camera permission and it was
                // granted. A denied or empty result instead shows the error dialog, whose close
                // finishes the screen.
                if (permissions.length > 0 && grantResults.length > 0 &&
                        TextUtils.equals(permissions[0], Manifest.permission.CAMERA) &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initCamera();
                } else {
                    final DialogModel dialog = new DialogModel(getString(R.string.camera_permission_error_title),
                            getString(R.string.camera_permission_error_message));
                    showErrorDialog(dialog, new CloseDialog.CloseCallback() {
                        @Override
                        public void onClose() {
                            finish();
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        restorePreview();
    }

    @OnClick(R.id.calorieCheckShutterButton)
    void onShutterClicked() {
        mCameraView.takePicture(this);
        // All buttons stay hidden until the capture callback switches to the preview controls.
        mAdviceView.setVisibility(View.INVISIBLE);

        mReTakeButton.setVisibility(View.INVISIBLE);
        mShutterButton.setVisibility(View.INVISIBLE);
        mAnalyzeButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPhotoSaved() {
        // The stored path is the current time as formatted by DateUtils.
        String imagePath = DateUtils.format(DateUtils.now());
        CalorieImageHolder.INSTANCE.setImagePath(imagePath);
    }

    @OnClick(R.id.cameraViewClose)
    void onCloseClicked() {
        finish();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void resetControls() {
        showShutterControls();
    }
}
