package jp.co.lorlenix.kenkoappli.presentation.view.notebook;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.lorlenix.kenkoappli.presentation.view.common.CameraTextureView;
import jp.co.neofirst.kenkoappli.R;

/**
 * Code generated view binder.
 *
 */
public class NotebookCameraActivity$$ViewBinder<T extends NotebookCameraActivity> implements e_2<T> {
    @Override
    public Unbinder a(b_2 finder, T target, Object source) {
        return new CameraViewUnbinder<>(target, finder, source);
    }

    protected static class CameraViewUnbinder<T extends NotebookCameraActivity> implements Unbinder {
        protected T target;

        private View shutterView;
        private View closeView;

        protected CameraViewUnbinder(T target, b_2 finder, Object source) {
            this.target = target;

            View view;
            target.cameraView = finder.i(source, R.id.cameraPreview, "field 'cameraView'", CameraTextureView.class);
            target.previewClipView = finder.i(source, R.id.previewClippingView, "field 'previewClipView'",
                    ImageView.class);
            // The shutter is kept both as a field on the activity and here.
            view = finder.h(source, R.id.cameraShutterButton, "field 'shutterButton' and method 'onShutterClicked'");
            target.shutterButton = view;
            this.shutterView = view;
            view.setOnClickListener(new i1.a_2() {
                @Override
                public void a(View v) {
                    target.onShutterClicked();
                }
            });
            // The close button has no field on the activity; only the listener is wired.
            view = finder.h(source, R.id.cameraViewClose, "method 'onCameraActivityClose'");
            this.closeView = view;
            view.setOnClickListener(new i1.a_2() {
                @Override
                public void a(View v) {
                    target.onCameraActivityClose();
                }
            });
        }

    }
}
