/*
 * ViewPager that keeps only the selected walkthrough page animating. On each page selection it
 * resumes the selected WalkThroughFragment's animation and stops the animations of the pages
 * directly before and after it. Pages are fetched from the adapter by position and cast to
 * WalkThroughFragment, so the adapter must supply that type. Positions outside the adapter's range
 * yield null and are skipped. For example, selecting page 0 stops only page 1.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.WalkThroughActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment.WalkThroughFragment;

public final class WalkThroughViewPager extends ViewPager {

    private static final String TAG = WalkThroughActivity.class.getSimpleName();

    public WalkThroughViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(final int i) {
                super.onPageSelected(i);
                final WalkThroughFragment pPage = getFragmentAt(WalkThroughViewPager.this, i);
                final WalkThroughFragment lPage = getFragmentAt(WalkThroughViewPager.this, i - 1);
                final WalkThroughFragment rPage = getFragmentAt(WalkThroughViewPager.this, i + 1);

                if (pPage != null) {
                    pPage.resumeAnimation();
                }
                if (lPage != null) {
                    lPage.stopAnimation();
                }
                if (rPage != null) {
                    rPage.stopAnimation();
                }
            }
        });
    }

    /**
     * Returns null for an index below 0 or at or past the adapter count; otherwise it asks the
     * adapter for the item at that position.
     */
    private WalkThroughFragment getPageAt(int index) {
        final PagerAdapter adapter = getAdapter();
        final int count = adapter.getCount();
        if (index < 0) {
            return null;
        } else if (index >= count) {
            return null;
        } else {
            return (WalkThroughFragment) adapter.instantiateItem(this, index);
        }
    }

    /**
     * Static entry point the page listener uses to reach getPageAt on a given pager.
     */
    static WalkThroughFragment getFragmentAt(final WalkThroughViewPager walkThroughViewPager, final int index) {
        return walkThroughViewPager.getPageAt(index);
    }

}
