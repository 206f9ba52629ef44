/*
 * Shows one page of the home stamp cards, a stamp card view that can flip to a bar graph of daily
 * steps, with an optional rope image and message when it is the top card. newInstance packs the
 * page index and two flags into arguments, and onCreate restores the flags. onCreateView then uses
 * them to pick the skin, and onActivityCreated loads the page's model from StampManager and fills
 * both views. Both child views report card events back to this fragment, which runs the flip
 * animation between them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.model.StampCardModel;
import jp.co.neofirst.kenkoappli.R;

public final class StampCardFragment extends AbsCardFragment implements BaseCardView.CardEventListener {

    private static final String TAG = StampCardFragment.class.getName();

    //offset subtracted from pageIndex in getCardModel()
    private static int pageIndex2;

    @BindView(R.id.homeBarGraph)
    BarGraphView mBarGraphView;
    @BindView(R.id.disneyMessageView)
    TextView mMessageView;
    @BindView(R.id.disneyRopeView)
    ImageView mRopeView;
    @BindView(R.id.homeStampView)
    StampCardView mStampCardView;

    private boolean isDisney;
    private boolean isTopCard;

    static Fragment newInstance(final int pageIndex, final boolean isTopCard, final boolean isDisney) {

        final Bundle bundle = new Bundle();
        bundle.putInt("KeyPageIndex", pageIndex);
        bundle.putBoolean("TopCard", isTopCard);
        bundle.putBoolean("IsDisney", isDisney);

        final Fragment fragment = new StampCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static void setPageIndex(int pageIndex) {
        StampCardFragment.pageIndex2 = pageIndex;
    }

    private void updateMessage() {

        if (!isDisney) {
            mMessageView.setVisibility(View.INVISIBLE);
            return;
        }

        // The message is only refreshed while visible. onResume makes it visible for the top card
        // before calling this.
        if (mMessageView.getVisibility() != View.VISIBLE) return;

        final Integer resId = DisneyAnimationResolver.INSTANCE.getMessageResId();
        if (resId != null) {
            mMessageView.setText(resId);
        } else {
            mMessageView.setText(null);
        }
    }

    @Override
    public void onCardEvent(final boolean show) {

        // When show is true the graph is reset at the start of the flip and animates its bars at
        // the end, so the bars rise only after the flip is done.
        final Animation anim = new FlipAnimation(mStampCardView, mBarGraphView, show);
        anim.setAnimationListener(new AnimationListenerAdapter() {

            @Override
            public void onAnimationEnd(final Animation animation) {

                if (show) {
                    mBarGraphView.animateBars();
                }

            }

            @Override
            public void onAnimationStart(final Animation animation) {

                if (show) {
                    mBarGraphView.reset();
                }

            }
        });
        // This requires the fragment's view to exist, so it only works between onCreateView and
        // the view's destruction.
        getView().startAnimation(anim);

    }

    @Override
    StampCardModel getCardModel() {
        // For example, a page index of 5 with an offset of 2 reads entry 2.
        final int pageIndex = this.pageIndex - pageIndex2;
        return StampManager.INSTANCE.getEntryAt(pageIndex);
    }

    @Override
    protected void onBindCard() {
        // The null check covers calls made before onCreateView has bound the views. The card
        // always starts with the stamp side showing.
        if (mBarGraphView != null && mStampCardView != null) {
            mBarGraphView.setVisibility(View.INVISIBLE);
            mStampCardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    void onReleaseCard() {

        if (isDisney) {
            updateMessage();
        }

    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final StampCardModel model = getCardModel();
        // When the page has no model, both views are left as inflated. An error card marks both
        // views as errors and skips binding data.
        if (model == null) return;

        if (model.isErrorCard()) {
            mStampCardView.setError(true);
            mBarGraphView.setError(true);
        } else {
            mStampCardView.setError(false);
            mBarGraphView.setError(false);
            mBarGraphView.bind(model, isDisney);
            mStampCardView.setStampData(model, isDisney);
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the arguments, because both hold the same keys. A
        // missing key defaults the skin flag to true and the top-card flag to false.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getArguments();
        }

        if (bundle != null) {
            isTopCard = bundle.getBoolean("TopCard", false);
            isDisney = bundle.getBoolean("IsDisney", true);
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.home_fragment_stamp_card, container, false);
        ButterKnife.bind(this, view);

        // This depends on onCreate having already read the skin flag, which Fragment guarantees by
        // calling onCreate before onCreateView.
        if (isDisney) {
            mRopeView.setImageResource(R.drawable.std_dis_story_board_base_long);
        } else {
            mRopeView.setImageResource(R.drawable.std_top_story_board_base);
        }

        mStampCardView.setSkinMode(isDisney);

        mStampCardView.setCardEventListener(this);
        mBarGraphView.setCardEventListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isTopCard) {
            mRopeView.setVisibility(View.VISIBLE);
            mMessageView.setVisibility(View.VISIBLE);
            updateMessage();
        } else {
            mRopeView.setVisibility(View.INVISIBLE);
            mMessageView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones onCreate reads first, so the flags survive recreation.
        outState.putBoolean("TopCard", isTopCard);
        outState.putBoolean("IsDisney", isDisney);
    }
}
