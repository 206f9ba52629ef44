package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import butterknife.Unbinder;

import binding.ViewBinder;
import binding.ViewFinder;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public class CouponUseActivity$$ViewBinder<T extends CouponUseActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(ViewFinder finder, T target, Object source) {
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends CouponUseActivity> implements Unbinder {
        protected T target;

        /**
         * Assigns the layout views to the activity fields, matching navBar and couponWebView by
         * their IDs.
         */
        protected ViewUnbinder(T target, ViewFinder finder, Object source) {
            this.target = target;

            target.navBar = finder.findRequiredViewAs(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.webView = finder.findRequiredViewAs(source, R.id.couponWebView, "field 'webView'", HealthyWebView.class);
        }

    }
}
