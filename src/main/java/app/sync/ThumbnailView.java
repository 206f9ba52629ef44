/*
 * Callbacks for a view that receives bitmaps by token and a selected coupon.
 */
package app.sync;

import android.graphics.Bitmap;

import app.common.home.ControllerCallbacks;
import app.model.Coupon;

public interface ThumbnailView extends ControllerCallbacks {

	void setImage(Object token, Bitmap bitmap);

	void onItemSelected(Coupon coupon);

}
