/*
 * Supplies the ViewPager2 with one BmiGraphFragment per month in the shared record store, using
 * the page position as the month index. Item ids are the identity hashes of the month objects, and
 * containsItem checks an id against every current position. A page whose month object is no longer
 * in the store is therefore treated as gone, and its fragment is dropped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiRecordStore;

/**
 * 月ごとのBMIグラフページを提供するアダプタ
 */
public final class BmiGraphPagerAdapter extends FragmentStateAdapter {
    public BmiGraphPagerAdapter(final FragmentActivity fm) {
        super(fm);
    }

    @Override
    public Fragment createFragment(final int position) {
        return BmiGraphFragment.newInstance(position);
    }

    @Override
    public long getItemId(final int position) {
        // A reload makes new month objects, so its pages replace the ones of the old data.
        return System.identityHashCode(BmiRecordStore.INSTANCE.getMonth(position));
    }

    @Override
    public boolean containsItem(final long itemId) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return BmiRecordStore.INSTANCE.getMonthCount();
    }
}
