package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.lorlenix.kenkoappli.presentation.view.common.CameraTextureView;
import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the camera views and routes each button click to its handler on the activity.
 */
public final class CameraActivity$$ViewBinder implements e_2<CameraActivity> {
    @Override
    public Unbinder a(b_2 viewFinder, CameraActivity cameraActivity, Object obj) {
        return new CameraUnbinder(cameraActivity, viewFinder, obj);
    }

    private static final class CameraUnbinder implements Unbinder {
        private View analyzeButton;
        private View closeButton;
        private CameraActivity target;
        private View reTakeButton;
        private View shutterButton;

        CameraUnbinder(final CameraActivity cameraActivity, b_2 viewFinder, Object obj) {
            this.target = cameraActivity;
            // The camera preview and clip views are bound with their exact types, the remaining
            // views as plain View.
            cameraActivity.mCameraView = viewFinder.i(obj, R.id.calorieCameraPreview, "field 'mCameraView'", CameraTextureView.class);
            cameraActivity.mPreviewClipView = viewFinder.i(obj, R.id.caloriePreviewClippingView, "field 'mPreviewClipView'", ImageView.class);
            cameraActivity.mAdviceView = viewFinder.h(obj, R.id.characterAdviceView, "field 'mAdviceView'");
            View reTakeView = viewFinder.h(obj, R.id.cameraReTakeButton, "field 'mReTakeButton' and method 'onReTakeClicked'");
            cameraActivity.mReTakeButton = reTakeView;
            this.reTakeButton = reTakeView;
            reTakeView.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    cameraActivity.onReTakeClicked();
                }
            });
            View shutterView = viewFinder.h(obj, R.id.calorieCheckShutterButton, "field 'mShutterButton' and method 'onShutterClicked'");
            cameraActivity.mShutterButton = shutterView;
            this.shutterButton = shutterView;
            shutterView.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    cameraActivity.onShutterClicked();
                }
            });
            View analyzeView = viewFinder.h(obj, R.id.cameraAnalyze, "field 'mAnalyzeButton' and method 'onAnalyzeClicked'");
            cameraActivity.mAnalyzeButton = analyzeView;
            this.analyzeButton = analyzeView;
            analyzeView.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    cameraActivity.onAnalyzeClicked(view);
                }
            });
            // The close button has no field; it is kept only so its listener is tied to this
            // unbinder.
            View closeView = viewFinder.h(obj, R.id.cameraViewClose, "method 'onCloseClicked'");
            this.closeButton = closeView;
            closeView.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    cameraActivity.onCloseClicked();
                }
            });
        }
    }
}
