/*
 * Pages the home screen: the first positions hold the fixed cards, and every later position holds
 * one stamp entry from StampManager.INSTANCE. The card list is fixed at construction, but the
 * stamp count is read live in getCount. onChanged re-reads it through notifyDataSetChanged, and
 * getItemPosition returns POSITION_NONE so every page fragment is rebuilt after such a change. The
 * helper methods convert between pager positions and stamp indexes by subtracting the card count.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Fragment;
import android.app.FragmentManager;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import androidx.legacy.app.FragmentStatePagerAdapter;

final class CardPagerAdapter extends FragmentStatePagerAdapter implements StampManager.ChangeListener {

    private final List<CardType> cards = new LinkedList<>();
    private final boolean isDisney;

    CardPagerAdapter(FragmentManager fragmentManager, Collection<CardType> cards, boolean isDisney) {
        super(fragmentManager);

        // Cards are added in a fixed order, HEALTHY_CARD then FUN_CARD, whatever order the given
        // collection has, and each type is added at most once.
        if (cards.contains(CardType.HEALTHY_CARD)) {
            this.cards.add(CardType.HEALTHY_CARD);
        }
        if (cards.contains(CardType.FUN_CARD)) {
            this.cards.add(CardType.FUN_CARD);
        }

        this.isDisney = isDisney;
    }

    private Fragment createCardFragment(int position) {
        if (position >= getCardCount()) {
            throw new IllegalArgumentException("Not implemented yet : page=" + position);
        }
        Fragment fragment;
        CardType cardType = cards.get(position);
        switch (cardType) {
            case HEALTHY_CARD:
                fragment = ExtraCardFragment.newInstance(position);
                break;
            case FUN_CARD:
                fragment = FunContentCard.newInstance(position);
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }

    /**
     * Returns null for a card position, true for the first stamp page and false for later stamp
     * pages; with two cards, position 1 gives null, 2 gives true and 3 gives false.
     */
    Boolean checkStampPage(int position) {
        int lastCardIndex = getCardCount();
        if (position < lastCardIndex) {
            return null;
        } else {
            return position == lastCardIndex;
        }
    }

    @Override
    public int getCount() {
        return getCardCount() + StampManager.INSTANCE.getEntryCount();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        int lastCardIndex = getCardCount();
        if (position < lastCardIndex) {
            return createCardFragment(position);
        }
        // With two cards, position 3 maps to stamp index 1; if StampManager has no entry there,
        // the page is null.
        int stampIndex = toStampIndex(position);
        if (StampManager.INSTANCE.getEntryAt(stampIndex) == null) {
            return null;
        }
        // The second argument is true only for the first stamp page, the same test checkStampPage
        // makes.
        return StampCardFragment.newInstance(position, position == lastCardIndex, isDisney);
    }

    private int getCardCount() {
        return cards.size();
    }

    /**
     * True only past the first stamp page; with two cards, positions 3 and up.
     */
    boolean isPastCards(int position) {
        return position > getCardCount();
    }

    @Override
    public void onChanged() {
        notifyDataSetChanged();
    }

    int toStampIndex(int position) {
        return position - getCardCount();
    }

    int getStampStartIndex() {
        return getCardCount();
    }
}
