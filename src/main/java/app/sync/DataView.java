/*
 * Callbacks that SyncPresenter forwards to its view: bitmaps by token, coupon detail, coupon lists
 * and a record's saved state.
 */
package app.sync;

import android.graphics.Bitmap;

import java.util.List;

import app.common.home.ControllerCallbacks;
import app.model.CouponDetailModel;
import app.model.CouponModel;

public interface DataView extends ControllerCallbacks {

	void setImage(Object token, Bitmap bitmap);

	void onResponse(CouponDetailModel response);

	void showItems(List<CouponModel> coupons);

	void onRecordSaved(Long id, boolean exists);

}
