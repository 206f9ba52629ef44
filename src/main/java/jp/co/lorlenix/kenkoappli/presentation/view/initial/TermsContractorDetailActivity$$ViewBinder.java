/*
 * Binds the nav bar, web view and agree-button area of the contractor terms screen into the fields
 * of TermsContractorDetailActivity. This binder sets no click listeners. Each lookup is required
 * and fails at bind time with the quoted field name if the view is missing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public final class TermsContractorDetailActivity$$ViewBinder implements ViewBinder<TermsContractorDetailActivity> {
	@Override
	public Unbinder bind(Finder finder, final TermsContractorDetailActivity target, Object source) {
		return new TermsBindingHolder(target, finder, source);
	}

	private static final class TermsBindingHolder implements Unbinder {
		@Override
		public void unbind() {
		}

		private TermsContractorDetailActivity activity;
		TermsBindingHolder(TermsContractorDetailActivity target, Finder finder, Object source) {
			this.activity = target;
			target.navBar = finder.findRequiredViewAsType(source, R.id.termsNavBar, "field 'navBar'", NavBar.class);
			target.webView = finder.findRequiredViewAsType(source, R.id.termsDetailWebView, "field 'webView'", HealthyWebView.class);
			target.agreeButtonArea = finder.findRequiredView(source, R.id.termsAgreeButtonArea, "field 'agreeButtonArea'");
		}
	}
}
