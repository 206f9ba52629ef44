/*
 * Binds CameraActivity's views for ButterKnife. The unbinder's constructor looks up the preview,
 * clipping image and advice view, then the retake, shutter, analyze and close buttons. It stores
 * each one in its activity field and attaches click listeners that call the matching handler. The
 * close button gets only a listener, because the activity has no field for it. unbind is empty, so
 * fields and listeners stay attached after unbinding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.common.CameraTextureView;
import jp.co.neofirst.kenkoappli.R;

public final class CameraActivity$$ViewBinder implements ViewBinder<CameraActivity> {
    @Override
    public Unbinder bind(Finder viewFinder, CameraActivity cameraActivity, Object obj) {
        return new CameraUnbinder(cameraActivity, viewFinder, obj);
    }

    private static final class CameraUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        /**
         * These hold the clickable views that the listeners were attached to.
         */
        private View analyzeButton;
        private View closeButton;
        private CameraActivity target;
        private View reTakeButton;
        private View shutterButton;

        /**
         * Each lookup is a required find, which fails when the view is missing from the layout;
         * the description string names the field or method to report.
         */
        CameraUnbinder(final CameraActivity cameraActivity, Finder viewFinder, Object obj) {
            this.target = cameraActivity;
            cameraActivity.mCameraView = viewFinder.findRequiredViewAsType(obj, R.id.calorieCameraPreview, "field 'mCameraView'", CameraTextureView.class);
            cameraActivity.mPreviewClipView = viewFinder.findRequiredViewAsType(obj, R.id.caloriePreviewClippingView, "field 'mPreviewClipView'", ImageView.class);
            cameraActivity.mAdviceView = viewFinder.findRequiredView(obj, R.id.characterAdviceView, "field 'mAdviceView'");
            View reTakeView = viewFinder.findRequiredView(obj, R.id.cameraReTakeButton, "field 'mReTakeButton' and method 'onReTakeClicked'");
            cameraActivity.mReTakeButton = reTakeView;
            this.reTakeButton = reTakeView;
            // DebouncingOnClickListener ignores further clicks on any debounced view until the
            // main thread posts its re-enable, so a quick double tap runs the handler once.
            reTakeView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    cameraActivity.onReTakeClicked();
                }
            });
            View shutterView = viewFinder.findRequiredView(obj, R.id.calorieCheckShutterButton, "field 'mShutterButton' and method 'onShutterClicked'");
            cameraActivity.mShutterButton = shutterView;
            this.shutterButton = shutterView;
            shutterView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    cameraActivity.onShutterClicked();
                }
            });
            View analyzeView = viewFinder.findRequiredView(obj, R.id.cameraAnalyze, "field 'mAnalyzeButton' and method 'onAnalyzeClicked'");
            cameraActivity.mAnalyzeButton = analyzeView;
            this.analyzeButton = analyzeView;
            analyzeView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    // Only the analyze handler receives the clicked view, which it uses to make
                    // itself unclickable.
                    cameraActivity.onAnalyzeClicked(view);
                }
            });
            View closeView = viewFinder.findRequiredView(obj, R.id.cameraViewClose, "method 'onCloseClicked'");
            this.closeButton = closeView;
            closeView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    cameraActivity.onCloseClicked();
                }
            });
        }
    }
}
