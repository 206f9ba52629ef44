/*
 * Second page of the organization guide, set up like the first page with its own background and
 * overlay drawables and no content layout. A tap opens the third page.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import jp.co.neofirst.kenkoappli.R;

public final class OrganizationGuideStep2Fragment extends AbsPrmGuideFragment {
    @Override
    protected @DrawableRes int getBackgroundResId() { return R.drawable.how_to_org_02; }

    @Override
    protected @Nullable Integer getOverlayResId()   { return R.drawable.how_to_org_02_overlay; }

    @Override
    protected @Nullable Integer getContentResId()   { return null; }

    @Override
    protected boolean isFullBottomLayout()          { return false; }

    @Override
    protected boolean isBottomLayout()              { return true; }

    @Override
    protected void onGuideTapped() {
        // A new third-page fragment is built on each tap.
        final Fragment guideFragment = new OrganizationGuideStep3Fragment();
        openFragment(guideFragment);
    }
}
