/*
 * Last page of the organization guide. Unlike the first two pages it asks for the full bottom
 * layout. A tap leaves the organization pages and opens TutorialGuideFragment.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import jp.co.neofirst.kenkoappli.R;

public final class OrganizationGuideStep3Fragment extends AbsPrmGuideFragment {
    @Override
    protected @DrawableRes int getBackgroundResId() { return R.drawable.how_to_org_03; }

    @Override
    protected @Nullable Integer getOverlayResId()   { return R.drawable.how_to_org_03_overlay; }

    @Override
    protected @Nullable Integer getContentResId()   { return null; }

    /**
     * The only organization page that returns true here.
     */
    @Override
    protected boolean isFullBottomLayout()          { return true; }

    @Override
    protected boolean isBottomLayout()              { return true; }

    @Override
    protected void onGuideTapped() {
        final Fragment guideFragment = new TutorialGuideFragment();
        openFragment(guideFragment);
    }
}
