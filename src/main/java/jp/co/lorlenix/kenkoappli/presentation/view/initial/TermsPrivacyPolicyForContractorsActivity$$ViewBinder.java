/*
 * Binds the contractor terms screen for ButterKnife. bind creates a ContractorsUnbinder, and its
 * constructor assigns the nav bar into the activity's package-private field. It then attaches
 * debounced click listeners to three buttons: premium terms, contractor terms and agree. Each
 * listener calls the activity method of the same purpose. The button views are kept in fields, but
 * the unbind body is empty.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

final public class TermsPrivacyPolicyForContractorsActivity$$ViewBinder
        implements ViewBinder<TermsPrivacyPolicyForContractorsActivity>
{

    @Override
    public Unbinder bind(Finder finder, final TermsPrivacyPolicyForContractorsActivity activity, Object context) {
        return new TermsPrivacyPolicyForContractorsActivity$$ViewBinder.ContractorsUnbinder(activity, finder, context);
    }

    private static final class ContractorsUnbinder implements Unbinder
    {
        @Override
        public void unbind() {
        }

        private TermsPrivacyPolicyForContractorsActivity target;
        private View premiumTermsButton;
        private View contractorTermsButton;
        private View contractorAgreeButton;

        ContractorsUnbinder(final TermsPrivacyPolicyForContractorsActivity activity, final Finder finder, final Object source)
        {
            this.target = activity;
            activity.navBar = finder.findRequiredViewAsType(source, R.id.contractorTermsNavBar, "field 'navBar'", NavBar.class);
            // Only the click is bound for this view, so the description names the handler method
            // it feeds.
            View view = finder.findRequiredView(source, R.id.premiumTermsButton, "method 'onPremiumTermsButton'");
            this.premiumTermsButton = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    activity.onPremiumTermsButton();
                }
            });
            // The one local view variable is reused for each button, and each view is stored in
            // its own field before the next lookup.
            view = finder.findRequiredView(source, R.id.contractorTermsButton, "method 'onContractorTermsButton'");
            this.contractorTermsButton = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    activity.onContractorTermsButton();
                }
            });
            // This listener calls onAgreeButtonClicked, which chooses the next registration
            // screen.
            view = finder.findRequiredView(source, R.id.contractorTermsAgreeButton, "method 'onAgreeButtonClicked'");
            this.contractorAgreeButton = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    activity.onAgreeButtonClicked();
                }
            });
        }
    }
}
