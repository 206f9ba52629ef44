/*
 * A recipe task card whose lower area holds a set of smaller eat cards. setPhase rebuilds that
 * area from one of two layouts and collects the eat cards it contains. updateContent passes the
 * model into each eat card, and a tap goes to the first eat card that contains the point.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import java.util.Collection;
import java.util.LinkedList;

import jp.co.neofirst.kenkoappli.R;

import app.model.HomeTopModel;

/**
 * 食事カード
 */
public class PrmTaskCardEat extends AbsPrmTaskCard {
    private static final String TAG = PrmTaskCardEat.class.getSimpleName();

    private final Collection<AbsPrmEatCard> eatCards;

    private ViewGroup eatCardsContainer;

    private boolean expanded;

    public PrmTaskCardEat(Context context, AttributeSet attrs) {
        super(context, attrs);

        eatCards = new LinkedList<>();
    }

    @Override
    void updateContent() {
        // This has no effect until setPhase has run, because eatCards is filled only there.
        for (AbsPrmEatCard card : eatCards) {
            card.setData(model);
        }
    }

    @Override
    void setPhase(boolean runScreen) {
        expanded = runScreen;

        final Context context = getContext();
        // The old content and list are cleared first, so repeated phase changes replace the layout
        // instead of stacking copies.
        mBottomContent.removeAllViews();
        eatCards.clear();

        mTitleImageView.setImageResource(R.drawable.prm_top_header_recipe);
        mBackgroundView.setBackgroundResource(R.drawable.prm_top_card_recipe_background);

        eatCardsContainer = ButterKnife.findById(
                runScreen
                        ? FrameLayout.inflate(context, R.layout.premium_layout_task_card_content_eat_2nd, mBottomContent)
                        : FrameLayout.inflate(context, R.layout.premium_layout_task_card_content_eat_1st, mBottomContent),
                R.id.eatCardsContainer
        );

        final int n = eatCardsContainer.getChildCount();
        for (int i = 0; i < n; ++i) {
            View sub = eatCardsContainer.getChildAt(i);
            // Only direct children of the container that are eat cards are collected, and other
            // views in it are skipped.
            if (sub instanceof AbsPrmEatCard) {
                AbsPrmEatCard card = (AbsPrmEatCard) sub;
                eatCards.add(card);
                card.setPhase(expanded);
            }
        }

        setupCards();
    }

    @Override
    void onCardTouched(final float x, final float y) {
        for (AbsPrmEatCard card : eatCards) {
            if (AbsPrmTaskCard.isTouchInside(x, y, card)) {
                card.openDetail();
                // The loop stops at the first hit, so a point covered by overlapping cards opens
                // only one detail.
                break;
            }
        }
    }

    private void setupCards() {

    }

    @Override
    boolean isAchieved() {
        // With no model the card counts as not achieved.
        return model != null && model.hasCompleted(HomeTopModel.CompletionType.EAT);
    }
}
