/*
 * Binds the terms detail screen's views for ButterKnife. bind creates a DetailUnbinder, and its
 * constructor looks up the nav bar, web view and agree-button area by id and writes them straight
 * into the activity's package-private fields. It then wires the agree button to the activity's
 * onAgreeButtonClicked. The unbind body is empty, so the stored target and button references are
 * not cleared by it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

final public class TermsPrivacyPolicyDetailActivity$$ViewBinder implements ViewBinder<TermsPrivacyPolicyDetailActivity>{

    @Override
    public Unbinder bind(Finder finder, final TermsPrivacyPolicyDetailActivity activity, Object context) {
        return new TermsPrivacyPolicyDetailActivity$$ViewBinder.DetailUnbinder(activity, finder, context);
    }

    private static final class DetailUnbinder implements Unbinder
    {
        @Override
        public void unbind() {
        }

        private TermsPrivacyPolicyDetailActivity target;
        private View agreeButton;

        DetailUnbinder(final TermsPrivacyPolicyDetailActivity activity, final Finder finder, final Object source)
        {
            this.target = activity;
            // The required lookups throw instead of returning null when the id is missing, and the
            // quoted description names the field in that error.
            activity.navBar = finder.findRequiredViewAsType(source, R.id.termsNavBar, "field 'navBar'", NavBar.class);
            activity.webView = finder.findRequiredViewAsType(source, R.id.termsDetailWebView, "field 'webView'", HealthyWebView.class);
            activity.agreeButtonArea = finder.findRequiredView(source, R.id.termsAgreeButtonArea, "field 'agreeButtonArea'");
            // Only the click handler uses this view, so the description names the handler method
            // rather than a field.
            View view = finder.findRequiredView(source, R.id.termsAgreeButton, "method 'onAgreeButtonClicked'");
            this.agreeButton = view;
            // The debouncing listener drops a second click that arrives before the next frame, so
            // a quick double tap calls onAgreeButtonClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    activity.onAgreeButtonClicked();
                }
            });
        }
    }
}
