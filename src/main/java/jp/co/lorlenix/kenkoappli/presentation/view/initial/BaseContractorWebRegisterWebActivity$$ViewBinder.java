/*
 * Butter Knife binder for the web registration screen. The unbinder constructor finds the nav bar
 * and web view in the source and assigns them to the activity, failing if either is missing. No
 * click handlers are wired here, and unbind does nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public class BaseContractorWebRegisterWebActivity$$ViewBinder<T extends BaseContractorWebRegisterWebActivity>
        implements ViewBinder<T> {

    protected static class ContractorUnbinder<T extends BaseContractorWebRegisterWebActivity>
            implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        protected ContractorUnbinder(T target, Finder finder, Object object) {
            this.target = target;

            target.navBar   = finder.findRequiredViewAsType(object, R.id.contractorWebRegNavBar , "field 'navBar'", NavBar.class);
            // The view is cast to the registration web view class, so a layout that uses another
            // view type fails at this point.
            target.webView = finder.findRequiredViewAsType(object, R.id.contractorWebRegWebView, "field 'webView'", ContractorWebRegisterWebView.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ContractorUnbinder<>(target, finder, source);
    }
}
