/*
 * First page of the organization guide. It gives the shared guide base its background and overlay
 * drawables, no content layout, and the bottom layout in non-full form. A tap on the page opens
 * the second page as a new fragment.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import jp.co.neofirst.kenkoappli.R;

public final class OrganizationGuideStep1Fragment extends AbsPrmGuideFragment {
    @Override
    protected @DrawableRes int getBackgroundResId() { return R.drawable.how_to_org_01; }

    @Override
    protected @Nullable Integer getOverlayResId()   { return R.drawable.how_to_org_01_overlay; }

    @Override
    protected @Nullable Integer getContentResId()   { return null; }

    @Override
    protected boolean isFullBottomLayout()          { return false; }

    @Override
    protected boolean isBottomLayout()              { return true; }

    @Override
    protected void onGuideTapped() {
        // Each tap builds a new page fragment rather than reusing one.
        final Fragment guideFragment = new OrganizationGuideStep2Fragment();
        openFragment(guideFragment);
    }
}
