/*
 * HomeFragment variant for the standard home screen, created through newInstance with three flags
 * stored as arguments. applyTheme sets the campaign, health-check, root and dim-overlay images,
 * picking the health-check button by premiumUser. refreshBackground does nothing here.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Fragment;
import android.os.Bundle;

import jp.co.neofirst.kenkoappli.R;

public final class StandardHomeFragment extends HomeFragment {

    private static final String TAG = StandardHomeFragment.class.getSimpleName();

    public static Fragment newInstance(boolean onExtraCard, boolean showLastWeek, boolean premiumUser) {
        // Storing the flags in the arguments Bundle lets them survive fragment recreation, unlike
        // constructor parameters.
        Bundle args = new Bundle();
        args.putBoolean("OnExtraCard", onExtraCard);
        args.putBoolean("ShowLastWeek", showLastWeek);
        args.putBoolean("PremiumUser", premiumUser);

        Fragment fragment = new StandardHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns false so child views stay clipped to their parents' bounds.
     */
    @Override
    protected boolean shouldUnclipChildren() {
        return false;
    }

    @Override
    protected void applyTheme() {
        mCampaignButton.setImageResource(R.drawable.selector_home_campaign_button_normal);
        // premiumUser is not declared here and comes from HomeFragment; premium users get the
        // renewal button image.
        if (premiumUser) {
            mMyHealthyCheckButton.setImageResource(R.drawable.selector_renewal_premium_button_disney);
        } else {
            mMyHealthyCheckButton.setImageResource(R.drawable.selector_home_healthy_check_button_normal);
        }
        mFragmentRootView.setBackgroundResource(R.drawable.bg_home);
        mDimOverlayView.setBackgroundResource(R.drawable.bg_archive);
    }

    /**
     * Left empty, so the background that applyTheme set stays in place.
     */
    @Override
    public void refreshBackground() {
    }
}
