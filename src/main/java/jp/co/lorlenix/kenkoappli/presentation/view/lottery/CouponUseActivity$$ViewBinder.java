/*
 * Binds the coupon screen's navigation bar and web view into the activity's fields, finding each
 * by its layout id through the supplied Finder. The returned unbinder keeps the target, but its
 * unbind does nothing, so both fields stay set after it is called.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public class CouponUseActivity$$ViewBinder<T extends CouponUseActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends CouponUseActivity> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected ViewUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // A required lookup throws when the id is absent from the layout, and the quoted field
            // name appears in the error message.
            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.webView = finder.findRequiredViewAsType(source, R.id.couponWebView, "field 'webView'", HealthyWebView.class);
        }

    }
}
