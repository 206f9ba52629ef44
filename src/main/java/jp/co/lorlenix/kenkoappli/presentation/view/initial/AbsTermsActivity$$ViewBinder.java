/*
 * Butter Knife binder for the terms screen. bind builds an unbinder whose constructor looks up the
 * nav bar, agree area, agree button and web view from the source and stores them in the activity's
 * fields, failing if any is missing. It also routes agree-button clicks to agreeButtonClicked.
 * unbind is empty, so the fields and the click listener stay in place after unbinding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public class AbsTermsActivity$$ViewBinder<T extends AbsTermsActivity> implements ViewBinder<T> {

    protected static class TermsUnbinder<T extends AbsTermsActivity> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;
        @SuppressWarnings("FieldCanBeLocal")
        private View agreeButtonView;

        protected TermsUnbinder(final T target, Finder finder, Object object) {
            this.target = target;

            View view;

            target.navBar = finder.findRequiredViewAsType(object, R.id.termsNavBar, "field 'navBar'", NavBar.class);
            target.agreeButtonArea = finder.findRequiredView(object, R.id.termsAgreeButtonArea, "field 'agreeButtonArea'");
            // A single lookup serves both the button field and the click listener, and the
            // description names both for the error message when the view is missing.
            view = finder.findRequiredView(object, R.id.termsAgreeButton, "field 'agreeButton' and method 'agreeButtonClicked'");
            target.agreeButton = (Button) finder.castView(view, R.id.termsAgreeButton, "field 'agreeButton'");

            agreeButtonView = view;
            // The debouncing listener drops clicks that arrive before the next frame, so a quick
            // double tap runs the agree action only once.
            agreeButtonView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.agreeButtonClicked(v);
                }
            });

            target.webView = finder.findRequiredViewAsType(object, R.id.termsDetailWebView, "field 'webView'", HealthyWebView.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new TermsUnbinder<>(target, finder, source);
    }
}
