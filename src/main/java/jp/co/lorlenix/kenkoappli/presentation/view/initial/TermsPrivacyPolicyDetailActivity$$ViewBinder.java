package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.Unbinder;

import binding.ClickListener;
import binding.ViewBinder;
import binding.ViewFinder;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

/**
 * Wires the bound fields and the agree click for the detail screen; the layout must contain all
 * four ids or lookup fails.
 */
final public class TermsPrivacyPolicyDetailActivity$$ViewBinder implements ViewBinder<TermsPrivacyPolicyDetailActivity>{

    @Override
    public Unbinder bind(ViewFinder finder, final TermsPrivacyPolicyDetailActivity activity, Object context) {
        return new TermsPrivacyPolicyDetailActivity$$ViewBinder.DetailUnbinder(activity, finder, context);
    }

    private static final class DetailUnbinder implements Unbinder
    {
        private TermsPrivacyPolicyDetailActivity target;
        private View agreeButton;

        /**
         * Fields are assigned before the listener is attached, so a click cannot reach the
         * activity while its views are still unset.
         */
        DetailUnbinder(final TermsPrivacyPolicyDetailActivity activity, final ViewFinder finder, final Object source)
        {
            this.target = activity;
            activity.navBar = finder.findViewAsType(source, R.id.termsNavBar, "field 'navBar'", NavBar.class);
            activity.webView = finder.findViewAsType(source, R.id.termsDetailWebView, "field 'webView'", HealthyWebView.class);
            activity.agreeButtonArea = finder.findView(source, R.id.termsAgreeButtonArea, "field 'agreeButtonArea'");
            // The click goes to the button, while the area around it is what onCreate hides in
            // help mode.
            View view = finder.findView(source, R.id.termsAgreeButton, "method 'onAgreeButtonClicked'");
            this.agreeButton = view;
            view.setOnClickListener(new ClickListener() {
                @Override
                public void doClick(View view) {
                    activity.onAgreeButtonClicked();
                }
            });
        }
    }
}
