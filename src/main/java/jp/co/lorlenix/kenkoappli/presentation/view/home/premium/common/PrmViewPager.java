/*
 * A ViewPager that ignores all touch input, so pages change only through setCurrentItem, which
 * skips any index not below the adapter's item count.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class PrmViewPager extends ViewPager {

    public PrmViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        context.getResources();
    }

    @Override
    public void setCurrentItem(int item) {
        // An adapter must be set before this is called, since getAdapter() is used without a
        // check.
        if (item < getAdapter().getCount()) {
            super.setCurrentItem(item);
        }
    }

    /*
    スワイプ操作無効化
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
