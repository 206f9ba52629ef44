/*
 * Supplies the walk-through pages for one style, chosen when the adapter is built; pagesOf picks
 * the page list, and each position becomes a WalkThroughFragment given its index and page.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment.WalkThroughFragment;
import page.WalkThroughPage;
import walkthrough.WalkThroughStyle;

/**
 * WalkThrough画面のページ: スタイルごとのページを順に WalkThroughFragment で表示する.
 * スタンダードはスタンダード用の4ページ、プレミアム (プライマリ・セカンダリ) はプレミアム用の4ページ.
 */
public final class WalkThroughPagerAdapter extends FragmentStatePagerAdapter {

    private final List<WalkThroughPage> pages;

    public WalkThroughPagerAdapter(final FragmentManager fragmentManager, final WalkThroughStyle style) {
        super(fragmentManager);
        // The read-only wrap keeps the page count fixed for the adapter's lifetime.
        pages = Collections.unmodifiableList(pagesOf(style));
    }

    /**
     * Any style other than STANDARD, including null, gets the premium pages.
     */
    private static List<WalkThroughPage> pagesOf(final WalkThroughStyle style) {
        if (style == WalkThroughStyle.STANDARD) {
            return Arrays.asList(WalkThroughPage.STD_PAGE_1, WalkThroughPage.STD_PAGE_2,
                    WalkThroughPage.STD_PAGE_3, WalkThroughPage.STD_PAGE_4);
        }
        return Arrays.asList(WalkThroughPage.PRM_PAGE_1, WalkThroughPage.PRM_PAGE_2,
                WalkThroughPage.PRM_PAGE_3, WalkThroughPage.PRM_PAGE_4);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(final int position) {
        // The pager asks only for positions from 0 to getCount() - 1, so the list lookup stays in
        // range.
        return WalkThroughFragment.newInstance(position, pages.get(position));
    }
}
