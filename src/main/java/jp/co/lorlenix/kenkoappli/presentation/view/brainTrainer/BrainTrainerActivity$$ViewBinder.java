/*
 * Binds BrainTrainerActivity's web view for ButterKnife: bind returns an unbinder whose
 * constructor looks up the required BrainTrainerWebView and stores it in the activity's webView
 * field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.view.BrainTrainerWebView;
import jp.co.neofirst.kenkoappli.R;

public class BrainTrainerActivity$$ViewBinder<T extends BrainTrainerActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder viewFinder, final T target, final Object o) {
        return new BrainTrainerActivity$$ViewBinder.WebViewUnbinder<>(target, viewFinder, o);
    }

    protected static class WebViewUnbinder<T extends BrainTrainerActivity> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected WebViewUnbinder(final T target, final Finder finder, final Object source) {
            this.target = target;

            // A required lookup fails rather than yielding null when the layout lacks this view,
            // so webView is set before onCreate uses it.
            target.webView = finder.findRequiredViewAsType(source, R.id.BrainTrainerWebView, "field 'webView'", BrainTrainerWebView.class);
        }
    }
}
