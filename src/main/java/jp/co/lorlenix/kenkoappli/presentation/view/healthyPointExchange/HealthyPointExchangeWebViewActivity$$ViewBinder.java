/*
 * Performs the view binding for HealthyPointExchangeWebViewActivity. The ViewUnbinder returned by
 * bind looks up the web view and header layout by id in its constructor and assigns them to the
 * target's fields. It also routes clicks on the back image to onClickBack.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointExchange;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class HealthyPointExchangeWebViewActivity$$ViewBinder<T extends HealthyPointExchangeWebViewActivity>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        return new ViewUnbinder<>(target, finder, source);
    }

    protected static class ViewUnbinder<T extends HealthyPointExchangeWebViewActivity> implements Unbinder {
        protected T target;

        private View backView;

        protected ViewUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;

            // findRequiredViewAsType throws when the id is absent or the view has another type;
            // the quoted text names the field in that error.
            target.webView = finder.findRequiredViewAsType(source, R.id.HealthyPointExchangeWebView, "field 'webView'",
                    HealthyPointExchangeWebView.class);
            target.headerView = finder
                    .findRequiredViewAsType(source, R.id.azs_webview_header, "field 'headerView'",
                            LinearLayout.class);


            backView = finder.findRequiredView(source, R.id.img_back, "method 'onClickBack'");
            // The debouncing listener drops clicks that follow one another too quickly, so a burst
            // of taps calls onClickBack once.
            backView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(final View v) {
                    target.onClickBack();
                }
            });
        }

        @Override
        public void unbind() {
            // unbind may run only once: the first call sets target to null, so a second call
            // throws here.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.webView = null;
            target.headerView = null;
            target = null;
        }
    }
}
