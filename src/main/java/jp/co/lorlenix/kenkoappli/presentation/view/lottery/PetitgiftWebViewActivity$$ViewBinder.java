/*
 * Binds the gift web view onto its activity with a single required lookup cast to the project's
 * PetitgiftWebView type.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.PetitgiftWebView;
import jp.co.neofirst.kenkoappli.R;

/**********************************
 プチギフトWebViewActivity　パターン(Unbinder)
 ***********************************/
public final class PetitgiftWebViewActivity$$ViewBinder
        implements ViewBinder<PetitgiftWebViewActivity> {

    @Override
    public Unbinder bind(
            final Finder finder,
            final PetitgiftWebViewActivity activity,
            Object source) {

        // The binding constructor does the lookup before this returns.
        return new PetitgiftWebViewBinding(activity, finder, source);
    }

    private static final class PetitgiftWebViewBinding implements Unbinder {
        @Override
        public void unbind() {
        }


        private PetitgiftWebViewActivity activity;

        PetitgiftWebViewBinding(
                PetitgiftWebViewActivity activity,
                final Finder finder,
                Object source) {

            this.activity = activity;

            // Throws if the layout lacks this id or if the view there is not a PetitgiftWebView.
            activity.mPetitgiftWebView = finder.findRequiredViewAsType(source, R.id.petitGiftWebView, "field 'mPetitgiftWebView'", PetitgiftWebView.class);
        }
    }
}
