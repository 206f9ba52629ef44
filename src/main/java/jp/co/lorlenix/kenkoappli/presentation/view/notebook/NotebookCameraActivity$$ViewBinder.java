/*
 * Wires the camera activity's views by id. It stores the preview texture view, the clipping image
 * view and the shutter button in the activity's fields. It also attaches click listeners, so the
 * shutter button calls onShutterClicked and the close button calls onCameraActivityClose. The type
 * parameter lets a subclass of the activity reuse the same binding, and unbind does nothing, so
 * the listeners stay attached.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.notebook;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.common.CameraTextureView;
import jp.co.neofirst.kenkoappli.R;

/**
 * Code generated view binder.
 *
 */
public class NotebookCameraActivity$$ViewBinder<T extends NotebookCameraActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new CameraViewUnbinder<>(target, finder, source);
    }

    protected static class CameraViewUnbinder<T extends NotebookCameraActivity> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        /**
         * Hold the two clickable views for the unbinder's lifetime; nothing else in the class
         * reads them.
         */
        private View shutterView;
        private View closeView;

        protected CameraViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.cameraView = finder.findRequiredViewAsType(source, R.id.cameraPreview, "field 'cameraView'", CameraTextureView.class);
            target.previewClipView = finder.findRequiredViewAsType(source, R.id.previewClippingView, "field 'previewClipView'",
                    ImageView.class);
            view = finder.findRequiredView(source, R.id.cameraShutterButton, "field 'shutterButton' and method 'onShutterClicked'");
            target.shutterButton = view;
            this.shutterView = view;
            // DebouncingOnClickListener drops clicks that arrive in quick succession, which works
            // with the activity's shutterReady flag against double captures.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onShutterClicked();
                }
            });
            view = finder.findRequiredView(source, R.id.cameraViewClose, "method 'onCameraActivityClose'");
            this.closeView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onCameraActivityClose();
                }
            });
        }

    }
}
