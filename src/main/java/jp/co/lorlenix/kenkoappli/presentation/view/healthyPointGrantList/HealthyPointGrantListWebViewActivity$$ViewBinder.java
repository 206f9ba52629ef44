/*
 * Assigns the grant list web view found by id to the activity's webView field and makes clicks on
 * the back image call onClickBack. bind does this by constructing a ViewUnbinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class HealthyPointGrantListWebViewActivity$$ViewBinder<T extends HealthyPointGrantListWebViewActivity>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends HealthyPointGrantListWebViewActivity> implements Unbinder {
        protected T target;

        private View backView;

        protected ViewUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;

            // Fails with an exception if the layout lacks this id or the view is not a
            // HealthyPointGrantListWebView.
            target.webView = finder.findRequiredViewAsType(source, R.id.healthyPointListWebView, "field 'webView'",
                    HealthyPointGrantListWebView.class);

            backView = finder.findRequiredView(source, R.id.img_back, "method 'onClickBack'");
            // Debounced so that rapid repeated taps do not each trigger onClickBack.
            backView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View v) {
                    target.onClickBack();
                }
            });
        }

        @Override
        public void unbind() {
            // unbind clears webView and drops the target; a repeat call finds target null and
            // throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.webView = null;
            target = null;
        }
    }
}
