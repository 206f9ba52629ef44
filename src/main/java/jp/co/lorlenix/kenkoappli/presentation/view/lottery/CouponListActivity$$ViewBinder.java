/*
 * Binds the coupon list screen's navigation bar and list view into CouponListActivity or a
 * subclass by id. No click handlers are wired here, since list item events reach the activity
 * through its adapter.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.widget.ListView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

/**
 * 特典情報選択 リスト Binder
 *
 */
public class CouponListActivity$$ViewBinder<T extends CouponListActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new CouponListUnbinder<>(target, finder, source);
    }

    /**
     * 特典情報選択 リスト Binder
     *
     * @param <T> CouponListActivity
     */
    protected static class CouponListUnbinder<T extends CouponListActivity> implements Unbinder {
        @Override
        public void unbind() {
        }


        /** CouponListActivity */
        protected T target;

        /**
         * Both lookups are required and typed, so a layout missing either id, or holding another
         * view type there, fails during bind.
         */
        protected CouponListUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Navigator bar
            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            // 特典情報選択リスト
            target.couponListView = finder.findRequiredViewAsType(source, R.id.couponList, "field 'couponListView'", ListView.class);
        }
    }
}
