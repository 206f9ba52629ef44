/*
 * Base class for one page of the premium-feature guide. onCreateView chooses one of three base
 * layouts from subclass flags, optionally inflates a content layout into it, sets the background
 * and overlay images and makes the whole root a tap target. A tap disables further clicks and
 * calls the subclass's onGuideTapped, which can drive the host through goToNextScreen,
 * openGuideItem or openFragment. Those helpers cast the activity to PremiumFuncGuideActivity, so
 * the fragment must be hosted there.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.model.CompletionStep;
import app.model.UserProfileModel;

import jp.co.lorlenix.kenkoappli.presentation.view.initial.PremiumFuncGuideActivity;
import jp.co.neofirst.kenkoappli.R;

/**
 * プレミアム機能利用案内画面のフラグメント
 */
public abstract class AbsPrmGuideFragment extends Fragment {

    private static final String TAG = AbsPrmGuideFragment.class.getSimpleName();

    @BindView(R.id.prmFuncGuideBackground)
    ImageView mBackgroundView;

    @BindView(R.id.prmFuncGuideOverlay)
    ImageView mOverlayView;

    protected abstract boolean isBottomLayout();

    protected abstract Integer getContentResId();

    protected abstract int getBackgroundResId();

    protected abstract Integer getOverlayResId();

    protected abstract boolean isFullBottomLayout();

    private final int getLayoutResId() {
        // The full-bottom flag is checked first and wins; if both flags are true, the
        // all_base_bottom layout is used.
        if (isFullBottomLayout()) {
            return R.layout.initial_fragment_prm_guide_all_base_bottom;
        }
        if (isBottomLayout()) {
            return R.layout.initial_fragment_prm_guide_base_bottom;
        } else {
            return R.layout.initial_fragment_prm_guide_base_top;
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself; the
        // container only supplies layout parameters.
        final ViewGroup rootView = (ViewGroup)inflater.inflate(getLayoutResId(), container, false);

        final Integer id = getContentResId();
        // A null content id leaves only the base layout; otherwise the content is inflated as a
        // child of the root.
        if (id != null) {
            inflater.inflate(id, rootView);
        }

        // Binding runs after all inflation so that every id is already in the tree.
        ButterKnife.bind(this, rootView);

        int bgId = getBackgroundResId();
        mBackgroundView.setImageResource(bgId);

        Integer olId = getOverlayResId();
        // With a null overlay id, the overlay view keeps whatever image its layout gives it.
        if (olId != null) mOverlayView.setImageResource(olId);

        // The whole page acts as one tap target, handled by onGuideClicked.
        rootView.setOnClickListener(this::onGuideClicked);

        return rootView;
    }

    /**
     * Empty hooks that subclasses may override; nothing in the base class calls them.
     */
    public void onPageShown() {}
    public void onHide() {}
    public void onShow() {}

    public void onEvent(UserProfileModel model) {}

    protected final void goToNextScreen() {
        ((PremiumFuncGuideActivity)getActivity()).reloadPage();
    }

    protected final void openGuideItem(CompletionStep step) {
        ((PremiumFuncGuideActivity)getActivity()).requestProgress(step);
    }

    protected final void openFragment(Fragment fragment) {
        ((PremiumFuncGuideActivity)getActivity()).replaceFragment(fragment);
    }

    private void onGuideClicked(View v) {
        // 二重タップ防止
        v.setClickable(false);
        // Clickable is never restored here, so each view instance accepts one tap until it is
        // recreated.
        onGuideTapped();
    }
    protected abstract void onGuideTapped();
}
