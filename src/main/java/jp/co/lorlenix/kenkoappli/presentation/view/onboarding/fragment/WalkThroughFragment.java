/*
 * Shows one walkthrough page. newInstance stores the page index and WalkThroughPage in the
 * arguments, and onCreate restores them from saved state or from those arguments. onCreateView
 * fills the title and message from the page's resources and shows the objective-steps link only on
 * STD_PAGE_4. The image is set only when the animation starts, either from onResume while a start
 * is pending or from resumeAnimation. stopAnimation halts a running animation, and
 * animationPending records whether a start is still owed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import page.WalkThroughPage;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

public final class WalkThroughFragment extends Fragment {


    private static final String TAG = WalkThroughFragment.class.getSimpleName();

    @BindView(R.id.walkThroughAnimation)
    ImageView mAnimationImageView;

    @BindView(R.id.walkThroughTitle)
    TextView mTitleView;

    @BindView(R.id.walkThroughMessage)
    TextView mMessageView;

    @BindView(R.id.aboutObjectiveStep)
    View mObjectiveSteps;

    private int imageResId;
    private WalkThroughPage page;
    private int pageIndex;
    /**
     * Starts true, so the first onResume plays the animation. startAnimation, and stopAnimation
     * once views are bound, clear it; resumeAnimation sets it when the fragment is not yet added.
     */
    private boolean animationPending = true;

    public static Fragment newInstance(int pageIndex, final WalkThroughPage page) {
        WalkThroughFragment fragment = new WalkThroughFragment();

        final Bundle args = new Bundle();
        args.putInt("PageIndex", pageIndex);
        args.putSerializable("WalkThroughPage", page);
        fragment.setArguments(args);
        return fragment;
    }

    // region override, handler methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is preferred over the creation arguments, and both use the same two keys.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getArguments();
        }
        if (bundle != null) {
            pageIndex = bundle.getInt("PageIndex");
            page = (WalkThroughPage) bundle.getSerializable("WalkThroughPage");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.onboarding_fragment_walk_through_page, container, false);
        ButterKnife.bind(this, rootView);

        // The page must be non-null by now. The image resource is kept for startAnimation, which
        // runs later and sets the image itself.
        imageResId = page.getImageResId();
        final int titleResId = page.getTitleResId();
        final int messageResId = page.getMessageResId();

        mTitleView.setText(titleResId);
        mMessageView.setText(messageResId);

        // Only this page changes the link's visibility; every other page keeps the visibility the
        // layout declares.
        if (page == WalkThroughPage.STD_PAGE_4) {
            mObjectiveSteps.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // For example, a page stopped through stopAnimation before its next resume does not replay
        // until resumeAnimation is called.
        if (animationPending) {
            startAnimation();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("PageIndex", pageIndex);
        outState.putSerializable("WalkThroughPage", page);
    }
    // endregion

    /**
     * ウォークスルーアニメーション再開
     */
    public void resumeAnimation() {
        // When the fragment is not added, the start is deferred by flagging it, and the next
        // onResume performs it.
        final boolean added = isAdded();
        if (added) {
            startAnimation();
        } else {
            animationPending = true;
        }
    }

    /**
     * ウォークスルーアニメーション停止
     */
    public void stopAnimation() {
        // Before the views are bound this does nothing, and it then leaves animationPending
        // unchanged.
        if (mAnimationImageView != null) {
            final Drawable drawable = mAnimationImageView.getDrawable();
            if (drawable instanceof Animatable) {
                final Animatable animatable = (Animatable) drawable;
                if (animatable.isRunning()) {
                    animatable.stop();
                }
            }
            animationPending = false;
        }
    }

    // region private methods
    private void startAnimation() {
        // Any running animation is stopped before the image is set again and started, so a
        // repeated call restarts it rather than leaving the old one running.
        stopAnimation();
        mAnimationImageView.setImageResource(imageResId);
        final Drawable drawable = mAnimationImageView.getDrawable();
        if (drawable instanceof Animatable) {
            final Animatable animatable = (Animatable) drawable;
            animatable.start();
        }
        animationPending = false;
    }
    // endregion

    // region layout handlers
    @OnClick(R.id.aboutObjectiveStep)
    void onObjectiveStepsClicked() {
        // The host must be a BaseHomeActivity, because the cast throws ClassCastException
        // otherwise. A detached fragment gets null here, which fails on the next line.
        final BaseHomeActivity activity = (BaseHomeActivity) getActivity();
        activity.showDialog(new TargetStepsInfoDialog());
    }
    // endregion
}
