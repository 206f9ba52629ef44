/*
 * Joins the two requests of syncCouponsWithCampaigns. Passed to then, its map runs a
 * CouponListLoader on a new SerialAsyncTask and returns that task's promise, so the CA117 result
 * continues the chain.
 */
package app.presenter4;

import app.recipe.task.SerialAsyncTask;
import app.task.Promise;
import app.task.ValueMapper;

import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA117Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class CouponSyncFlow implements ValueMapper<CACommonResponse<List<CA022Result>>,
        CACommonResponse<List<CA117Result>>, Throwable, Void> {
    final CouponPresenter presenter;
    /**
     * The same list instance the presenter later shows. It is raw-typed and filled with Coupon
     * objects by CouponListLoader.
     */
    final List coupons;

    CouponSyncFlow(CouponPresenter presenter, List coupons) {
        this.presenter = presenter;
        this.coupons = coupons;
    }

    @Override
    public Promise<CACommonResponse<List<CA117Result>>, Throwable, Void> map(CACommonResponse<List<CA022Result>> response) {
        return (new SerialAsyncTask()).executeTask(new CouponListLoader(this, response));
    }
}
