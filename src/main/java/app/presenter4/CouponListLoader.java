/*
 * Second stage of the coupon sync. It rejects the coupon-list response with a CoreServerException
 * unless isSuccess accepts it. Otherwise it converts each CA022Result into a Coupon, appends it to
 * the list shared through its CouponSyncFlow, and then returns the CA117 response fetched with the
 * presenter's context, ownerId and authorization header.
 */
package app.presenter4;

import app.recipe.task.PromiseAsyncTask;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA117DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA022Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA117Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

import app.common.model.ApiStatus;
import app.model.Coupon;

class CouponListLoader extends PromiseAsyncTask<Void, Void, CACommonResponse<List<CA117Result>>> {
    final CouponSyncFlow sync;
    final CACommonResponse response;

    @Override
    protected CACommonResponse<List<CA117Result>> runInBackground(Void... params) throws IOException, CoreServerException {
        // Throwing here rejects the promise, so the CA117 request is never sent and the caller's
        // onRejected handler receives the error.
        if (!UserSessionManager.isSuccess(this.response)) {
            throw new CoreServerException(ApiStatus.API_ERROR, this.response);
        } else {
            // The response and list fields are raw-typed, so this cast supplies the element type.
            // The coupons must be appended before the return, because the caller reads the list
            // only once the CA117 result arrives.
            for (CA022Result item : (List<CA022Result>) this.response.getResult()) {
                Coupon coupon = new Coupon(item);
                this.sync.coupons.add(coupon);
            }

            return (new CA117DataSource(this.sync.presenter.context, this.sync.presenter.ownerId)).fetch(this.sync.presenter.getAuthorizationHeader());
        }
    }

    CouponListLoader(CouponSyncFlow sync, CACommonResponse response) {
        super();
        this.sync = sync;
        this.response = response;
    }
}
