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
        // The position doubles as the page index into BmiRecordStore.
        return BmiGraphFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        // One page per stored month; with 0 months, no pages are created.
        return BmiRecordStore.INSTANCE.getMonthCount();
    }
}
