/*
 * Puts a home fragment's layout views into its fields, hooks its two buttons to their click
 * handlers, and undoes all of it on unbind. bind passes the work to FragmentUnbinder. Its
 * constructor finds each view in source through the Finder. Its unbind nulls the same fields and
 * removes the listeners. The unbinder keeps its own references to the two clickable views so it
 * can remove their listeners after the target's fields are gone. Subclass binders extend it to
 * bind extra views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

/**
 * Each bind call returns a new unbinder, so every binding has its own state to clear.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new FragmentUnbinder<>(target, finder, source);
    }

    /**
     * Protected and non-final so a subclass binder can call this constructor and then bind its own
     * views.
     */
    protected static class FragmentUnbinder<T extends HomeFragment> implements Unbinder {
        protected T target;

        private View healthyCheckButtonView;

        private View campaignButtonView;

        protected FragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.mFragmentRootView = finder.findRequiredView(source, R.id.homeFragmentRootView, "field 'mFragmentRootView'");
            target.mBackgroundView = finder.findRequiredViewAsType(source, R.id.homeFragmentBackground, "field 'mBackgroundView'", ImageView.class);
            target.mDimOverlayView = finder.findRequiredView(source, R.id.homeDimOverlay, "field 'mDimOverlayView'");
            target.mCardViewPager = finder.findRequiredViewAsType(source, R.id.stampCardViewPager, "field 'mCardViewPager'", CardViewPager.class);
            target.mBottomViewContainer = finder.findRequiredViewAsType(source, R.id.homeWeekViewContainer, "field 'mBottomViewContainer'", BottomViewContainer.class);
            target.mLotteryBadge = finder.findRequiredView(source, R.id.lottery_badge, "field 'mLotteryBadge'");
            // One lookup serves the field cast, the saved reference and the listener.
            // findRequiredView fails when the id is absent, so the layout must contain this
            // button.
            view = finder.findRequiredView(source, R.id.homeCampaignButton, "field 'mCampaignButton' and method 'onCampaignClicked'");
            target.mCampaignButton = finder.castView(view, R.id.homeCampaignButton, "field 'mCampaignButton'");
            campaignButtonView = view;
            // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCampaignClicked();
                }
            });
            view = finder.findRequiredView(source, R.id.homeMyHealthyCheckButton, "field 'mMyHealthyCheckButton' and method 'onPremiumButtonClicked'");
            target.mMyHealthyCheckButton = finder.castView(view, R.id.homeMyHealthyCheckButton, "field 'mMyHealthyCheckButton'");
            healthyCheckButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onPremiumButtonClicked();
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind finds target already null and throws, so each unbinder can be
            // unbound only once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.mFragmentRootView = null;
            target.mBackgroundView = null;
            target.mDimOverlayView = null;
            target.mCardViewPager = null;
            target.mBottomViewContainer = null;
            target.mLotteryBadge = null;
            target.mCampaignButton = null;
            target.mMyHealthyCheckButton = null;

            // Listeners are removed through the saved views, because the target fields were nulled
            // just above.
            campaignButtonView.setOnClickListener(null);
            campaignButtonView = null;
            healthyCheckButtonView.setOnClickListener(null);
            healthyCheckButtonView = null;

            // Clearing target last is what makes a repeated unbind throw.
            this.target = null;
        }
    }
}
