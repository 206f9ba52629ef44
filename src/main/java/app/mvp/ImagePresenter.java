/*
 * Loads bitmaps by URI through an ImageCachePresenter that calls back here. The caller's target
 * object travels with each request and comes back unchanged with the result, and a load error is
 * passed on as onImageReleased.
 */
package app.mvp;

import android.content.Context;
import android.graphics.Bitmap;

import app.common.home.BaseController;
import app.presenter4.ImageCachePresenter;
import app.presenter4.PhotoView;

public final class ImagePresenter extends BaseController implements PhotoView
{
	private final ImageLoadView view;
	private final ImageCachePresenter imageLoader;


	public ImagePresenter(Context context, ImageLoadView view)
	{
		super(context, view);
		this.view = view;
		this.imageLoader = new ImageCachePresenter(context, this);
	}


	public void loadImage(Object target, String uri)
	{
		this.imageLoader.loadBitmap(target, uri);
	}


	@Override
	public void showImage(Object target, Bitmap bmp)
	{
		view.onImageLoaded(target, bmp);
	}

	@Override
	public void showError(Object target)
	{
		view.onImageReleased(target);
	}
}
