/*
 * View side for ImagePresenter; it is told for each target object when a bitmap is loaded or
 * released.
 */
package app.mvp;

import android.graphics.Bitmap;

import app.common.home.ControllerCallbacks;

public interface ImageLoadView extends ControllerCallbacks
{
	void onImageLoaded(Object target, Bitmap bmp);

	void onImageReleased(Object target);
}
