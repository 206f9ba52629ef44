/*
 * First page of the premium guide. A tap shows GuideQueryDialogFragment through the host
 * BaseHomeActivity. When that dialog closes it calls onQueryAnswered here, and onQueryAnswered
 * picks the next page.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.common.home.BaseController;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

public final class PremiumGuideStartFragment extends AbsPrmGuideFragment {
    private static final String TAG25 = PremiumGuideStartFragment.class.getSimpleName();

    @Override
    protected @DrawableRes int getBackgroundResId() { return R.drawable.how_to_01; }

    @Override
    protected @Nullable Integer getOverlayResId()   { return R.drawable.how_to_01_overlay; }

    @Override
    protected @Nullable Integer getContentResId()   { return null; }

    @Override
    protected boolean isFullBottomLayout()          { return false; }

    @Override
    protected boolean isBottomLayout()              { return true; }

    @Override
    protected void onGuideTapped() {
        // The answer comes back through the activity's current fragment, so this page must still
        // be current when the dialog is dismissed.
        GuideQueryDialogFragment dialog = new GuideQueryDialogFragment();
        ((BaseHomeActivity)getActivity()).showDialog(dialog);
    }

    void onQueryAnswered(final boolean yesOrNo) {
        // true leads to the organization guide in debug mode and straight to the tutorial page
        // otherwise; false leads to PrmGuideFragment2.
        Fragment fragment = (yesOrNo)
                ? (BaseController.isDebugMode() ? new OrganizationGuideStep1Fragment() : new TutorialGuideFragment())
                : new PrmGuideFragment2();

        openFragment(fragment);
    }
}
