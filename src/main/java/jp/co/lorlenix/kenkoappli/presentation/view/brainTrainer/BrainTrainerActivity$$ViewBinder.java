package jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.view.BrainTrainerWebView;
import jp.co.neofirst.kenkoappli.R;

public class BrainTrainerActivity$$ViewBinder<T extends BrainTrainerActivity> implements e_2<T> {
    @Override
    public Unbinder a(final b_2 viewFinder, final T target, final Object o) {
        // Builds an unbinder whose constructor does the actual binding.
        return new BrainTrainerActivity$$ViewBinder.WebViewUnbinder<>(target, viewFinder, o);
    }

    protected static class WebViewUnbinder<T extends BrainTrainerActivity> implements Unbinder {
        protected T target;

        protected WebViewUnbinder(final T target, final b_2 finder, final Object source) {
            this.target = target;

            // Binds the required view with id BrainTrainerWebView; the layout must contain it as a
            // BrainTrainerWebView.
            target.webView = finder.i(source, R.id.BrainTrainerWebView, "field 'webView'", BrainTrainerWebView.class);
        }
    }
}
