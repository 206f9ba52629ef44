/*
 * Guide page that decides the home screen. onEvent stores the user's profile and calls
 * openGuideItem with CompletionStep.INITIAL_TUTORIAL_COMP. onShow then goes to premium home when
 * the profile has any medical condition and to standard home otherwise.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.model.CompletionStep;

import app.model.UserProfileModel;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

public final class TutorialGuideFragment extends AbsPrmGuideFragment {
    /**
     * Null until onEvent runs; an onShow that comes before that does nothing.
     */
    private UserProfileModel tutorialState;

    @Override
    protected @DrawableRes int getBackgroundResId() { return R.drawable.how_to_07; }

    @Override
    protected @Nullable Integer getOverlayResId()   { return R.drawable.how_to_07_overlay; }

    @Override
    protected @Nullable Integer getContentResId()   { return null; }

    @Override
    protected boolean isFullBottomLayout()          { return false; }

    @Override
    protected boolean isBottomLayout()              { return true; }

    @Override
    public void onShow() {
        if (tutorialState==null) return;

        BaseHomeActivity activity = (BaseHomeActivity)getActivity();

        if (tutorialState.hasAnyMedicalCondition()) {
            activity.goPremiumHomeDirect();
        }
        else {
            activity.goStandardHome();
        }
    }

    @Override
    protected void onGuideTapped() {
        goToNextScreen();
    }

    @Override
    public void onEvent(@NonNull UserProfileModel tutorialState) {
        // The profile is stored before openGuideItem, so onShow sees it if that call leads to it.
        this.tutorialState = tutorialState;
        openGuideItem(CompletionStep.INITIAL_TUTORIAL_COMP);
    }
}
